/*
 * Client-side node for the segregated flow pressure-correction solver, giving access to its
 * under-relaxation quantity, AMG linear solver, ramp manager, pressure reference settings and PISO
 * AMG options, each fetched by name from the server object. Which under-relaxation quantity is
 * live depends on the TimeMode property. getChildren decides which of these appear in the tree,
 * and journalChild maps each back to the getter a journal would call. An inner observer registered
 * in the constructor turns any change of the reference location option into a property change on
 * this solver, and disconnect ends it.
 */
package star.segregatedflow;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoObserver;
import star.base.neo.NeoSubject;
import star.common.AMGLinearSolver;
import star.common.EnumeratedOptionInput;
import star.common.PisoAMGOptions;
import star.common.PisoUnsteadySolver;
import star.common.RampCalculatorManager;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Solver;
import star.flow.PressureReferenceLocationOption;
import star.flow.PressureReferencePointManager;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display="Pressure",
  hint="Pressure correction solver for segregated flow",
  inherit=false,
  visualId="AmgSolverNodeIcon")
public class PressureSolver extends Solver
{
  private final PressureReferenceLocationChangedObserver _prlChangedObserver =
    new PressureReferenceLocationChangedObserver( this );

  private static final String PROP_NON_ORTH = "NumNonOrthogonalCorrectors";

  private static final String STDY_URF_PROP = "SteadyUrfQuantity";

  private static final String UNSTDY_URF_PROP = "UnsteadyUrfQuantity";

  private static final String PISO_URF_PROP = "PisoUrfQuantity";

  public PressureSolver( ClientServerObjectKey key )
  {
    super( key );
    // Registered here so a change made directly on the reference location option, not through this
    // solver's setter, still refreshes this solver's listeners.
    getSelectedPressureReferenceLocationOption().getChangedObservable().addObserver( _prlChangedObserver );
  }

  @Override
  public void disconnect()
  {
    super.disconnect();
    // Stops the observer once the solver is disconnected, so later option changes no longer reach
    // this solver.
    _prlChangedObserver.finish();
  }

  private int getTimeMode() {
    return getInt("TimeMode");
  }

  public ScalarPhysicalQuantity getUrfQuantity()
  {
    // TimeMode 1 selects the unsteady quantity and 2 the PISO one; 0 or any other value falls back
    // to the steady quantity, so the UI property, the deprecated accessors and the journal all
    // follow the current mode.
    switch(getTimeMode()) {
      case 1:
        return (ScalarPhysicalQuantity)getClientServerObject(UNSTDY_URF_PROP);
      case 2:
        return (ScalarPhysicalQuantity) getClientServerObject(PISO_URF_PROP);
      default:
        return (ScalarPhysicalQuantity)getClientServerObject(STDY_URF_PROP); 
    }
  }

  @StarBeanProperty(display="Under-Relaxation Factor",
    hint="Explicit under-relaxation: Proportion of pressure update to use.")
  public ScalarPhysicalQuantityInput getUrfQuantityInput()
  {
    return getUrfQuantity().getInput();
  }

  public void setUrfQuantityInput(ScalarPhysicalQuantityInput v)
  {
    getUrfQuantity().setInput(v);
  }

  @Deprecated
  public void setUrf( double newValue )
  {
    getUrfQuantity().setValue( newValue );
  }

  @Deprecated
  public double getUrf()
  {
    return getUrfQuantity().getRawValue();
  }

  @StarBeanProperty(display="Number of Non-Orthogonality Correctors", hidden=true,
    hint="The number of Non-Orthogonality corrector loops.")
  public int getNumNonOrthogonalCorrectors(){
    return getInt(PROP_NON_ORTH);
  }
  public void setNumNonOrthogonalCorrectors(int i){
    set(PROP_NON_ORTH, i);
  }

  /**
   * Localized name, resolved once when the class loads, under which the under-relaxation ramp
   * manager is looked up.
   */
  @StarField("Under-Relaxation Factor Ramp")
  private static final String RAMP_NAME = Localizer.getField("RAMP_NAME");

  public RampCalculatorManager getRampCalculatorManager() {
    return getNamedRampCalculatorManager(RAMP_NAME);
  }

  public AMGLinearSolver getAMGLinearSolver()
  {
    return( (AMGLinearSolver)getClientServerObject( "linearSolver" ) );
  }

  public PressureReferenceLocationOption getSelectedPressureReferenceLocationOption()
  {
    return (PressureReferenceLocationOption)getClientServerObject( "PressureReferenceLocationOption" );
  }

  @StarBeanProperty(expert=true,
    display="Pressure Reference Location",
    hint="Method for evaluating pressure reference location")
  public EnumeratedOptionInput getPressureReferenceLocationOption()
  {
    return getSelectedPressureReferenceLocationOption().getSelectedInput();
  }
  public void setPressureReferenceLocationOption( EnumeratedOptionInput newValue )
  {
    getSelectedPressureReferenceLocationOption().setSelectedInput(newValue);
  }

  public PressureReferencePointManager getPressureReferencePointManager()
  {
    return (PressureReferencePointManager)getClientServerObject("PressureReferencePointManager");
  }

  /**
   * Always reports that the node has content.
   */
  public boolean isEmpty()
  {
    return false;
  }

  public PisoAMGOptions getPisoAMGOptions()
  {
    return (PisoAMGOptions)getClientServerObject("PisoAMGOptions");
  }

  @Override
  public Collection<Object> getChildren()
  {
    Vector<Object> keys = new Vector<>( super.getChildren() );
    keys.add( getRampCalculatorManager() );
    keys.add( getAMGLinearSolver() );
    // The point manager is listed only when the reference location option's selection is 1;
    // otherwise it stays out of the tree.
    if (getSelectedPressureReferenceLocationOption().getSelected()==1) {
      keys.add( getPressureReferencePointManager() );
    }
                   
    // The PISO AMG options are listed only when the solver manager reports a PISO unsteady solver.
    if(getSimulation().getSolverManager().hasSolver(PisoUnsteadySolver.class) != null) {
      keys.add( getPisoAMGOptions() );
    }
    return(keys);
  }

  @Override
  public String journalChild(ClientServerObject object)
  {
    String j = asJournalSymbol() + ".";
    // Comparisons are by reference against each getter's current object; the URF quantity compared
    // is the one for the current TimeMode, so an inactive mode's quantity falls through to the
    // superclass.
    if(object == getRampCalculatorManager()) {
      j += "getRampCalculatorManager()";
    } else if(object == getAMGLinearSolver()) {
      j += "getAMGLinearSolver()";
    } else if(object == getUrfQuantity()) {
      j += "getUrfQuantity()";
    } else if(object == getSelectedPressureReferenceLocationOption()) {
      j += "getSelectedPressureReferenceLocationOption()";
    } else if(object == getPressureReferencePointManager()) {
      j += "getPressureReferencePointManager()";
    } else if(object == getPisoAMGOptions()) {
      j += "getPisoAMGOptions()";
    } else {
      j = super.journalChild(object);
    }
    return(j);
  }

  @Override
  protected void firePropertyChange( String property )
  {
    super.firePropertyChange( property );
    // Also notifies this solver's changed observers, so every property change, including the
    // forwarded reference location change, reaches them.
    getChangedObservable().notifyObservers();
  }

  private class PressureReferenceLocationChangedObserver extends NeoObserver
  {
    private final PressureSolver _solver;

    public PressureReferenceLocationChangedObserver( PressureSolver solver )
    {
      _solver = solver;
    }

    public void update( NeoSubject subject, Object obj )
    {

      _solver.firePropertyChange("PressureReferenceLocationOption");

    }
  }
}
