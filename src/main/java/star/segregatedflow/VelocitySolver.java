package star.segregatedflow;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.AMGLinearSolver;
import star.common.RampCalculatorManager;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Solver;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

/**
 * Velocity solver of the segregated flow solver.
 *
 **/
@StarBean(display="Velocity", hint="Velocity solver for segregated flow", inherit=false, visualId="AmgSolverNodeIcon")
public class VelocitySolver extends Solver
{

  public VelocitySolver(ClientServerObjectKey key)
  {
    super(key);
  }

  /**
   * Read as an int. Values above 0 select the unsteady quantity, and 0 or below selects the steady
   * one.
   */
  private int getTimeMode()
  {
    return getInt("TimeMode");
  }

  /**
   * The steady and unsteady factors are separate quantities. A value set in one time mode is not
   * seen in the other.
   */
  public ScalarPhysicalQuantity getUrfQuantity()
  {
    if (getTimeMode() > 0)
    {
      return (ScalarPhysicalQuantity)getClientServerObject(UNSTDY_URF_PROP);
    }
    else
    {
      return (ScalarPhysicalQuantity)getClientServerObject(STDY_URF_PROP);
    }
  }
  private static final String STDY_URF_PROP = "SteadyUrfQuantity";
  private static final String UNSTDY_URF_PROP = "UnsteadyUrfQuantity";

  /**
   * Returns the velocity relaxation factor urf used for implicit
   * under-relaxation.
   *
   * @return the velocity relaxation factor
   */
  @StarBeanProperty(display = "Under-Relaxation Factor", hint = "Implicit under-relaxation: Improves stability and convergence of the linear system.")
  public ScalarPhysicalQuantityInput getUrfQuantityInput()
  {
    return getUrfQuantity().getInput();
  }

  public void setUrfQuantityInput(ScalarPhysicalQuantityInput v)
  {
    // Writes to whichever quantity the current time mode selects.
    getUrfQuantity().setInput(v);
  }

  /**
   * Sets the velocity relaxation factor urf used for implicit
   * under-relaxation
   *
   * @param newValue the velocity relaxation factor
   * @deprecated Use setUrfQuantityInput instead
   */
  @Deprecated
  public void setUrf(double newValue)
  {
    // Sets the value directly on the mode-selected quantity and bypasses its input.
    getUrfQuantity().setValue(newValue);
  }

  /**
   * Returns the velocity relaxation factor urf used for implicit
   * under-relaxation.
   *
   * @return velocity relaxation factor
   * @deprecated Use getUrfQuantityInput instead
   */
  @Deprecated
  public double getUrf()
  {
    // Returns the raw value of the quantity for the current time mode.
    return getUrfQuantity().getRawValue();
  }


  /**
   * The ramp manager is looked up by this localized name, so it must resolve to the name the
   * manager is held under.
   */
  @StarField("Under-Relaxation Factor Ramp")
  private static final String RAMP_NAME = Localizer.getField("RAMP_NAME");

  public RampCalculatorManager getRampCalculatorManager()
  {
    return getNamedRampCalculatorManager(RAMP_NAME);
  }

  public AMGLinearSolver getAMGLinearSolver()
  {
    return (AMGLinearSolver)getClientServerObject("linearSolver");
  }

  /**
   * Returns the flag on whether a dynamic local relaxation factor is calculated.
   *
   * @return flag true if the local dynamic relaxation factor is calculated
   */
  @StarBeanProperty(expert=true, display="Dynamic Local Under-Relaxation", hint="Compute dynamic local under-relaxation factor (unsteady only)")
  public boolean getUseDynamicLocalUrf()
  {
    return getBoolean(USE_DYNAMIC_LOCAL_URF);
  }

  /**
   * Turns on/off the dynamic local under relaxation calculations.
   *
   * @param newValue the status of the dynamic relaxation calculation
   */
  public void setUseDynamicLocalUrf(boolean newValue)
  {
    set(USE_DYNAMIC_LOCAL_URF, newValue);
  }

  public boolean isEmpty()
  {
    return false;
  }

  /**
   * Only the ramp manager and the linear solver are listed. The under-relaxation quantity is not
   * listed, although journalChild handles it.
   */
  @Override
  public Collection<Object> getChildren()
  {
    Vector<Object> keys = new Vector<Object>(super.getChildren());
    keys.add(getRampCalculatorManager());
    keys.add(getAMGLinearSolver());
    return keys;
  }

  /**
   * The under-relaxation quantity is journaled as getUrfQuantity(), which resolves through the
   * time mode at replay. A journal written in steady mode therefore replays against the unsteady
   * quantity if the mode has changed.
   */
  @Override
  public String journalChild(final ClientServerObject child)
  {
    String j = asJournalSymbol() + ".";
    // Matching uses ==. Unmatched children fall back to the superclass result, which replaces the
    // prefix built above.
    if (child == getRampCalculatorManager())
    {
      j = j + "getRampCalculatorManager()";
    }
    else if (child == getUrfQuantity())
    {
      j = j + "getUrfQuantity()";
    } 
    else if (child == getAMGLinearSolver())
    {
      j = j + "getAMGLinearSolver()";
    }
    else
    {
      j = super.journalChild(child);
    }
    return j;
  }

  private static final String USE_DYNAMIC_LOCAL_URF = "UseDynamicLocalUrf";
}
