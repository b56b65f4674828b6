/*
 * Client-side node for the segregated flow model, exposing discretization settings: convection
 * scheme, secondary gradients, delta-V dissipation, unsteady flux dissipation and acoustic CFL
 * limiting, plus several scalar and boolean tuning properties. Most settings are named child
 * option objects fetched from the server, while numeric and boolean ones are plain named
 * properties. The convection option and the acoustic CFL option together decide which parameter
 * children getChildren shows and whether isEmpty reports the node as empty. Observers forward
 * option changes into this model's changed observable so dependent views refresh.
 */
package star.segregatedflow;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoObserver;
import star.base.neo.NeoProperty;
import star.base.neo.NeoSubject;
import star.common.EnumeratedOptionInput;
import star.common.ImplicitUnsteadyModel;
import star.common.Model;
import star.common.PisoUnsteadyModel;
import star.common.ScalarPhysicalQuantity;
import star.flow.BoundedCentralParameters;
import star.flow.FlowUpwindOption;
import star.flow.GeneralUpwindParameters;
import star.flow.MarsSchemeParameters;
import star.flow.MinimumAllowableAbsolutePressure;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.metrics.SecondaryGradientOption;

@StarBean(display="Segregated Flow",
  hint="Segregated flow model")
public class SegregatedFlowModel extends Model
{
  /**
   * Created lazily by the first getUpwindOption call and registered on the convection option; it
   * stays null until then.
   */
  private NeoObserver _boundedDifferencingOptionObserver = null;

  public SegregatedFlowModel( ClientServerObjectKey key )
  {
    super( key );
  }
  private class BoundedDifferencingOptionObserver extends NeoObserver
  {
    /**
     * Forwards any change of the convection option to this model's own observers, which matters
     * because the child list depends on the selected scheme.
     */
    public void update( NeoSubject neoSubject, Object hint )
    {
      SegregatedFlowModel.this.getChangedObservable().notifyObservers();
    }
  }

  private class InterfaceChangedObserver extends NeoObserver
  {
    /**
     * Forwards a notification from whatever subject it observes to this model's observers.
     */
    public void update(NeoSubject subject, Object hint)
    {
      SegregatedFlowModel.this.getChangedObservable().notifyObservers();
    }
  }

  @Override
  public void disconnect()
  {
    // The null check covers a model whose convection option was never fetched, so no observer was
    // ever registered.
    if(_boundedDifferencingOptionObserver != null) {
      _boundedDifferencingOptionObserver.finish();
    }
    super.disconnect();
  }

  @Deprecated
  public ScalarPhysicalQuantity getMinAbsolutePressure()
  {
    // Looks the value up in the physics continuum's reference values by class rather than holding
    // it on this model.
    return (ScalarPhysicalQuantity)
      getContinuum().getPhysicsContinuum().getReferenceValues().get(MinimumAllowableAbsolutePressure.class);
  }

  @StarBeanProperty(expert=true,
    display="Positivity Rate Limit",
    hint="Set maximum allowable rate of change for positive definite quantities")
  public double getPositivityRate()
  {
    return getDouble("PositivityRate");
  }
  public void setPositivityRate(double v)
  {
    set("PositivityRate", v);
  }

  @StarBeanProperty(expert=true, hidden=true,
    display="Flux Update Dissipation Factor",
    hint="Set factor multiplying dissipation of value less than 1 ")
  public double getDissipationFactor() {
    return getDouble("DissipationFactor");
  }
  public void setDissipationFactor(double factor)
  {
    set("DissipationFactor", factor);
  }

  /**
   * Any child change is forwarded unchanged to this model's observers; the note itself is not
   * inspected.
   */
  public void ChildrenChanged(NeoProperty note)
  {
    getChangedObservable().notifyObservers();
  }

  private boolean isUnsteady()
  {
    // Unsteady means either the implicit or the PISO unsteady model is present in the model
    // manager.
    return getModelManager().hasModel(ImplicitUnsteadyModel.class) != null ||
           getModelManager().hasModel(PisoUnsteadyModel.class) != null;
  }

  private boolean showAcousticCFLLimit()
  {
    // True only when dissipation corrections are effectively on, which already requires an
    // unsteady model, and the per-model CFL choice is selected; with PER_REGION the model has no
    // CFL value of its own to show.
    return getUnsteadyFluxDissipationCorrections() &&
           getLimitAcousticCFLOption().getSelected() == LimitAcousticCFLOption.PER_MODEL;
  }

  public boolean isEmpty() {
    final FlowUpwindOption upwindOption = getUpwindOption();
    // The node is empty only when no CFL value is shown and the convection scheme has no parameter
    // child: selections 4 to 7 and MARS each add one in getChildren, so these two methods must
    // stay in step.
    return !showAcousticCFLLimit() &&
           upwindOption.getSelected() != 4 &&
           upwindOption.getSelected() != 5 &&
           upwindOption.getSelected() != 6 &&
           upwindOption.getSelected() != 7 &&
           upwindOption.getSelectedElement() != FlowUpwindOption.Type.MARS;
  }

  @StarBeanProperty(expert=true,
    display="Flow Boundary Diffusion",
    hint="Enable/disable diffusion at fluid flow boundaries")
  public boolean getFlowBoundariesDiffusionEnabled()
  {
    return getBoolean("FlowBoundariesDiffusionEnabled");
  }
  public void setFlowBoundariesDiffusionEnabled(boolean enabled)
  {
    set("FlowBoundariesDiffusionEnabled", enabled);
  }

  @StarBeanProperty(expert=true,
    display="Unsteady Flux Dissipation Corrections",
    hint="Enable/disable mass flux dissipation corrections for unsteady simulations")
  public boolean getUnsteadyFluxDissipationCorrections()
  {
    // The stored flag is combined with isUnsteady, so a steady run reads false even when true was
    // set; the setter does not check the time model.
    return getBoolean("UnsteadyFluxDissipationCorrections") && isUnsteady();
  }

  public void setUnsteadyFluxDissipationCorrections(boolean applyDissipationCorrection)
  {
    set("UnsteadyFluxDissipationCorrections", applyDissipationCorrection);
  }

  public LimitAcousticCFLValue getLimitAcousticCFLValue()
  {
    return (LimitAcousticCFLValue)getClientServerObject("LimitAcousticCFLValue");
  }

  @StarBeanProperty(expert=true,
    display="Limit Acoustic-CFL Option",
    hint="Select option to set the Limit Acoustic-CFL",
    link="LimitAcousticCFLValue")
  public EnumeratedOptionInput getLimitAcousticCFL()
  {
    return getLimitAcousticCFLOption().getSelectedInput();
  }

  public void setLimitAcousticCFL(EnumeratedOptionInput limAcCflOption)
  {
    getLimitAcousticCFLOption().setSelectedInput(limAcCflOption);
    // The option is changed first, then the property change fires so listeners read the new
    // selection.
    firePropertyChange( "LimitAcousticCFL" );
  }

  public LimitAcousticCFLOption getLimitAcousticCFLOption()
  {
    return (LimitAcousticCFLOption)getClientServerObject("LimitAcousticCFLOption");
  }

  public boolean getRCTimeStepCorrection()
  {
    // Like the dissipation flag, this reads false in a steady run whatever is stored.
    return getBoolean("RCTimeStepCorrection") && isUnsteady();
  }

  public void setRCTimeStepCorrection(boolean applyRCTimeStepCorrection)
  {
    set("RCTimeStepCorrection", applyRCTimeStepCorrection);
  }

  public boolean getUseLargeToSmallCellDissipation()
  {
    return getBoolean("UseLargeToSmallCellDissipation");
  }

  public void setUseLargeToSmallCellDissipation(boolean useLargeToSmallCellDissipation)
  {
    set("UseLargeToSmallCellDissipation", useLargeToSmallCellDissipation);
  }

  public SecondaryGradientOption getSecondaryGradientOption()
  {
    return (SecondaryGradientOption)getClientServerObject("SecondaryGradientOption");
  }
  @StarBeanProperty(expert=true,
    display="Secondary Gradients",
    hint="Enable/disable secondary gradients (cross diffusion)",
    link="SecondaryGradientOption")
  public EnumeratedOptionInput getSecondaryGradients()
  {
    return getSecondaryGradientOption().getSelectedInput();
  }
  public void setSecondaryGradients(EnumeratedOptionInput secondaryGradientsOption)
  {
    getSecondaryGradientOption().setSelectedInput(secondaryGradientsOption);
    firePropertyChange( "SecondaryGradients" );
  }

  public FlowUpwindOption getUpwindOption()
  {
    final FlowUpwindOption option =
      (FlowUpwindOption)getClientServerObject("FlowUpwindOption");

    // Registers the observer only on the first call, so repeated calls add no duplicates; this
    // getter is the only place it gets registered.
    if(_boundedDifferencingOptionObserver == null) {
      _boundedDifferencingOptionObserver = new BoundedDifferencingOptionObserver();
      option.getChangedObservable().addObserver(_boundedDifferencingOptionObserver);
    }

    return option;
  }

  @StarBeanProperty(display="Convection", hint="Convection scheme",
    link="FlowUpwindOption")
  public EnumeratedOptionInput getUpwind()
  {
    return getUpwindOption().getSelectedInput();
  }

  public void setUpwind(EnumeratedOptionInput flowUpwindOption)
  {
    getUpwindOption().setSelectedInput(flowUpwindOption);
    firePropertyChange( "FlowUpwindOption" );
  }

  public void addGeneralUpwindOption() {
    NeoProperty args = new NeoProperty();
    args.put("Continuum", getContinuum());
    // Runs the named server command with this model's continuum as its argument, then records the
    // call in the journal; the two sibling methods differ only in the command and journal names.
    execute("AddGeneralUpwindOption", args);
    methodToJournal("addGeneralUpwindOption");
  }

  public void addBoundedCentralOption() {
    NeoProperty args = new NeoProperty();
    args.put("Continuum", getContinuum());
    execute("AddBoundedCentralOption", args);
    methodToJournal("addBoundedCentralOption");
  }

  public void addMARSOption() {
    NeoProperty args = new NeoProperty();
    args.put("Continuum", getContinuum());
    execute("AddMARSOptionToFlow", args);
    methodToJournal("addMARSOption");
  }

  public GeneralUpwindParameters getGeneralUpwindParameters()
  {
    return (GeneralUpwindParameters)getClientServerObject("GeneralUpwindParameters");
  }

  public BoundedCentralParameters getBoundedCentralParameters()
  {
    return (BoundedCentralParameters)getClientServerObject("BoundedCentralParameters");
  }

  public MarsSchemeParameters getMarsSchemeParameters()
  {
    return (MarsSchemeParameters)getClientServerObject("MarsSchemeParameters");
  }

  @Override
  public Collection<Object> getChildren()
  {
    Vector<Object> keys = new Vector<>( super.getChildren() );

    final FlowUpwindOption upwindOption = getUpwindOption();
    // Example: selection 4 adds the general upwind parameters; 5, 6 or 7 add the bounded central
    // ones; a MARS element adds the MARS parameters; any other scheme adds none.
    if(upwindOption.getSelected() == 4) {
      keys.add(getGeneralUpwindParameters());
    } else if(upwindOption.getSelected() == 5 ||
              upwindOption.getSelected() == 6 ||
              upwindOption.getSelected() == 7) {
      keys.add(getBoundedCentralParameters());
    } else if(upwindOption.getSelectedElement() == FlowUpwindOption.Type.MARS) {
      keys.add(getMarsSchemeParameters());
    }

    // The CFL value appears only under the same condition that keeps isEmpty false.
    if(showAcousticCFLLimit()) {
      keys.add(getLimitAcousticCFLValue());
    }

    return(keys);
  }

  @StarBeanProperty(expert=true,
    display="Delta-V Dissipation",
    hint="Enable/disable delta-V dissipation",
    link="DeltaVDissipationOption")
  public EnumeratedOptionInput getDeltaVDissipation()
  {
    return getDeltaVDissipationOption().getSelectedInput();
  }
  public void setDeltaVDissipation(EnumeratedOptionInput deltaVDissipationOption)
  {
    getDeltaVDissipationOption().setSelectedInput(deltaVDissipationOption);
    firePropertyChange( "DeltaVDissipation" );
  }

  public DeltaVDissipationOption getDeltaVDissipationOption()
  {
    return (DeltaVDissipationOption)getClientServerObject("DeltaVDissipationOption");
  }

  @Override
  public String journalChild(ClientServerObject object)
  {
    // Each child is matched by reference against the current getter result and journaled as a call
    // on this model's symbol; unmatched objects go to the superclass.
    String j = asJournalSymbol() + ".";
    if(object == getUpwindOption()) {
      j += "getUpwindOption()";
    } else if(object == getSecondaryGradientOption()) {
      j += "getSecondaryGradientOption()";
    } else if(object == getMinAbsolutePressure()) {
      // This branch compares against the reference value held by the continuum, not a child of
      // this model.
      j += "getMinAbsolutePressure()";
    } else if(object == getGeneralUpwindParameters()) {
      j += "getGeneralUpwindParameters()";
    } else if(object == getBoundedCentralParameters()) {
      j += "getBoundedCentralParameters()";
    } else if(object == getMarsSchemeParameters()) {
      j += "getMarsSchemeParameters()";
    } else if(object == getDeltaVDissipationOption()) {
      j += "getDeltaVDissipationOption()";
    } else if(object == getLimitAcousticCFLValue()) {
      j += "getLimitAcousticCFLValue()";
    } else if(object == getLimitAcousticCFLOption()) {
      j += "getLimitAcousticCFLOption()";
    } else {
      j = super.journalChild(object);
    }
    return(j);
  }
}
