package star.segregatedflow;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;
import star.common.HighOrderTemporalDiscretizationOption;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Solver;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * The segregated flow solver, parent of the velocity and pressure solvers.
 **/
@StarBean(display="Segregated Flow", hint="Segregated flow solver")
public class SegregatedFlowSolver extends Solver
{
  /**
   * Children are fetched by name through getClientServerObject, so the names in the getters below
   * must match the ones this object's children are held under.
   */
  public SegregatedFlowSolver(final ClientServerObjectKey key)
  {
    super(key);
  }

  /**
   * Returns the velocity solver
   *
   * @return the velocity solver
   */
  public VelocitySolver getVelocitySolver()
  {
    // The cast throws ClassCastException if the child under "VelocitySolver" is of another type.
    return (VelocitySolver)getClientServerObject("VelocitySolver");
  }


  /**
   * Returns the pressure solver.
   *
   * @return the pressure solver
   */
  public PressureSolver getPressureSolver()
  {
    return (PressureSolver)getClientServerObject("PressureSolver");
  }

  /**
   * Returns the continuity initializer.
   *
   * @return the continuity initializer
   */
  public ContinuityInitializer getContinuityInitializer()
  {
    return (ContinuityInitializer)getClientServerObject("ContinuityInitializer");
  }

  /**
   * The argument is ignored. Observers are notified with no details of which child changed.
   */
  public void notifyChildrenChanged(final NeoProperty args)
  {
    getChangedObservable().notifyObservers();
  }

  public void setFreezeFlow(final boolean newValue)
  {
    set(PROP_FLOW_FREEZE, newValue);
  }

  @StarBeanProperty(expert=false, display="Freeze Flow", hint="Flow variables remain frozen at their current value.")
  public boolean getFreezeFlow()
  {
    return getBoolean(PROP_FLOW_FREEZE);
  }

  /**
   * Turns flow freeze on and off.
   *
   * @param newValue - true turns on the freeze, false turns it off.
   * @deprecated Use setFreezeFlow instead
   */
  @Deprecated
  public void setFrozen(final boolean newValue)
  {
    // Delegates so that the old and new accessor names read and write the same "FreezeFlow"
    // property.
    setFreezeFlow(newValue);
  }

  /**
   * Returns the state of frozen.
   *
   * @deprecated Use getFreezeFlow instead
   */
  @Deprecated
  public boolean getFrozen()
  {
    return getFreezeFlow();
  }

  public void setReconFreeze(final boolean newValue)
  {
    set(PROP_RECON_FREEZE, newValue);
  }

  @StarBeanProperty(expert=true, display="Reconstruction Frozen", hint="Reconstruction gradients remain frozen at their existing value.")
  public boolean getReconFreeze()
  {
    return getBoolean(PROP_RECON_FREEZE);
  }

  public void setReconZero(final boolean newValue)
  {
    set(PROP_RECON_ZERO, newValue);
  }

  @StarBeanProperty(expert=true, display="Reconstruction Zeroed", hint="Reconstruction gradients maintained at zero.")
  public boolean getReconZero()
  {
    return getBoolean(PROP_RECON_ZERO);
  }

  private static final String PROP_RECON_FREEZE = "ReconFreeze";

  private static final String PROP_RECON_ZERO = "ReconZero";

  /**
   * This public string is the key of the stored property, so renaming it changes which value is
   * read and written.
   */
  public static final String BAD_CELL_ROBUSTNESS_TREATMENT =
                             "BadCellRobustnessTreatment";
  @StarBeanProperty(display="Enable Enhanced Stability Treatment", hint="Enable solver special treatment to enhance numeric stability on bad meshes")
  public boolean getBadCellRobustnessTreatment()
  {
    return getBoolean(BAD_CELL_ROBUSTNESS_TREATMENT);
  }
  public void setBadCellRobustnessTreatment(boolean newValue)
  {
    set(BAD_CELL_ROBUSTNESS_TREATMENT, newValue);
  }

  public static final String PRESSURE_GRADIENT_IDW = "PressureGradientInverseDistanceWeighting";

  @StarBeanProperty(display="Pressure Gradient Inverse Distance Weighting", hint="Use inverse distance weighting of face pressures in pressure gradient calculation", hidden=true)
  public boolean getPressureGradientInverseDistanceWeighting()
  {
    return getBoolean(PRESSURE_GRADIENT_IDW);
  }

  public void setPressureGradientInverseDistanceWeighting(boolean newValue)
  {
    set(PRESSURE_GRADIENT_IDW, newValue);
  }

  private static final String PROP_LEAVE_TEMPORARY_STORAGE = "LeaveTemporaryStorage";

  @StarBeanProperty(expert=true, display="Temporary Storage Retained", hint="Temporary storage retained after an iteration")
  public boolean getLeaveTemporaryStorage()
  {
    return getBoolean(PROP_LEAVE_TEMPORARY_STORAGE);
  }

  public void setLeaveTemporaryStorage(boolean newValue)
  {
    set(PROP_LEAVE_TEMPORARY_STORAGE, newValue);
  }

  /**
   * Gets additional scaling on bad cells.
   *
   * @return the minimum scale bad cells pressure correction is multiplied by.
   */
  public static final String MIN_PRESSURE_CORRECTION_SCALE =
                             "MinPressureCorrectionScale";
  @StarBeanProperty(expert=true, display="Pressure Corrections: Bad Cell Minimum Scaling", hint="Set the minimum additional scale, to damp the bad cells pressure correction")
  public double getMinPressureCorrectionScale()
  {
    return getDouble(MIN_PRESSURE_CORRECTION_SCALE);
  }
  public void setMinPressureCorrectionScale(double newValue)
  {
    set(MIN_PRESSURE_CORRECTION_SCALE, newValue);
  }

  /**
   * Gets the acceptable pressure correction acceptable volume change.
   *
   * @return the acceptable cell volume change.
   */
  public static final String ACCEPTABLE_VOLUME_CHANGE =
                             "AcceptableVolumeChange";
  @StarBeanProperty(expert=true, display="Pressure Corrections: Acceptable Cell Volume Change", hint="Values below the acceptable cell volume change will trigger additional pressure corrections damping")
  public double getAcceptableVolumeChange()
  {
    return getDouble(ACCEPTABLE_VOLUME_CHANGE);
  }
  public void setAcceptableVolumeChange(double newValue)
  {
    set(ACCEPTABLE_VOLUME_CHANGE, newValue);
  }

  /**
   * Return the max velocity value above which we have to start to take care of the
   * velocity rate change control.
   *
   * @return the velocity value
   */
  public static final String ACCEPTABLE_VELOCITY_CHANGE_FACTOR = "AcceptableVelocityChangeFactor";
  /**
   * This is a child quantity object, not a plain property. Its value is reached through getInput
   * and setInput.
   */
  public ScalarPhysicalQuantity getMaximumUnlimitedVelocity()
  {
    return (ScalarPhysicalQuantity)getClientServerObject(MAXIMUM_UNLIMITED_VELOCITY);
  }

  @StarBeanProperty(expert=true, display="Velocity Corrections: Maximum Unlimited Velocity", hint="No damping is applied to the velocity rate of increase when velocity magnitude is below this maximum 'safe' value")
  public ScalarPhysicalQuantityInput getMaximumUnlimitedVelocityInput()
  {
    return getMaximumUnlimitedVelocity().getInput();
  }

  public void setMaximumUnlimitedVelocityInput(ScalarPhysicalQuantityInput v)
  {
    // The input is set on the child quantity, so this solver fires its own change event under the
    // quantity's name. Without that event, listeners of this solver would not hear of the change.
    getMaximumUnlimitedVelocity().setInput(v);
    firePropertyChange(MAXIMUM_UNLIMITED_VELOCITY);
  }

  public static final String MAXIMUM_UNLIMITED_VELOCITY = "MaximumUnlimitedVelocity";

  /**
   * Return the factor by which the velocity is allowed to increase
   * between iterations, after it reaches the velocity value above which
   * we take care of the velocity rate change.
   */
  @StarBeanProperty(expert=true, display="Velocity Corrections: Acceptable Velocity Increase Rate [<1]", hint="Set the velocity maximum rate increase, when velocity magnitude is larger than the maximum unlimited velocity.")
  public double getAcceptableVelocityChangeFactor()
  {
    return getDouble(ACCEPTABLE_VELOCITY_CHANGE_FACTOR);
  }

  public void setAcceptableVelocityChangeFactor(double newValue)
  {
    set(ACCEPTABLE_VELOCITY_CHANGE_FACTOR, newValue);
  }

  /**
   * Always reports non-empty.
   */
  public boolean isEmpty()
  {
    return false;
  }

  /**
   * Return true if we need to initialize the continuity solver.
   *
   * @return true for using the initialization of the continuity solver.
   */
  @StarBeanProperty(expert=true, display="Continuity Initialization", hint="Initializes flow field by solving continuity equation. (Steady only)")
  public boolean getContinuityInitialization()
  {
    return getBoolean(CONTINUITY_INITIALIZATION);
  }

  /**
   * Set the continuity initilization property.
   *
   * @param newValue true or false to activate the method.
   */
  public void setContinuityInitialization(boolean newValue)
  {
    set(CONTINUITY_INITIALIZATION, newValue);
  }

  /**
   * Return the number of iterations before the solver stops.
   *
   * @return the number of iterations to perform in the method.
   */
  public int getContinuityInitIterations()
  {
    // Delegates to the initializer whether or not continuity initialization is on. Iterations and
    // tolerance can therefore be set while it is off.
    return getContinuityInitializer().getIterations();
  }

  /**
   * Set the number of iterations before the solver stops.
   *
   * @param newValue the number of iterations for the initialization method.
   */
  public void setContinuityInitIterations(int newValue)
  {
    getContinuityInitializer().setIterations(newValue);
  }

  /**
   * Return the error tolerance above which the solver stops.
   *
   * @return the tolerance for the initialization method.
   */
  public double getContinuityInitTolerance()
  {
    return getContinuityInitializer().getTolerance();
  }

  /**
   * Set the error tolerance above which the solver stops.
   *
   * @param newValue the tolerance for the initialization method.
   */
  public void setContinuityInitTolerance(double newValue)
  {
    getContinuityInitializer().setTolerance(newValue);
  }

  public HighOrderTemporalDiscretizationOption getHighOrderTemporalDiscretizationOption()
  {
    return (HighOrderTemporalDiscretizationOption)getClientServerObject("HighOrderTemporalDiscretizationOption");
  }


  /**
   * The result is built in this order: superclass children, then the continuity initializer (only
   * when initialization is on), then the velocity and pressure solvers, then the temporal option
   * (only when it is visible). The maximum unlimited velocity quantity is never listed, although
   * journalChild handles it.
   */
  @Override
  public Collection<Object> getChildren()
  {
    // Copies into a new Vector so the superclass collection is not modified by the adds.
    Vector<Object> keys = new Vector<Object>(super.getChildren());
    if (getContinuityInitialization())
    {
      keys.add(getContinuityInitializer());
    }
    keys.add(getVelocitySolver());
    keys.add(getPressureSolver());

    if (getHighOrderTemporalDiscretizationOption().isVisible())
    {
      keys.add(getHighOrderTemporalDiscretizationOption());
    }
    return keys;
  }

  @Override
  public String journalChild(final ClientServerObject child)
  {
    // Builds "<symbol>.<getter>()". For example, if the symbol were "s", the velocity child gives
    // "s.getVelocitySolver()". Each string names a public getter, so renaming a getter means
    // updating its string here.
    String j = asJournalSymbol() + ".";
    // Matching uses ==, so only the exact instance returned by each getter is recognised.
    if (child == getVelocitySolver())
    {
      j = j + "getVelocitySolver()";
    }
    else if (child == getPressureSolver())
    {
      j = j + "getPressureSolver()";
    }
    else if (child == getContinuityInitializer())
    {
      j = j + "getContinuityInitializer()";
    }
    else if (child == getMaximumUnlimitedVelocity())
    {
      j = j + "getMaximumUnlimitedVelocity()";
    }
    else if (child == getHighOrderTemporalDiscretizationOption())
    {
      j= j + "getHighOrderTemporalDiscretizationOption()";
    }
    else
    {
      // The superclass result replaces the prefix built above rather than being appended to it.
      j = super.journalChild(child);
    }
    return j;
  }

  private static final String CONTINUITY_INITIALIZATION =
                               "ContinuityInitialization";
  private static final String PROP_FLOW_FREEZE = "FreezeFlow";
}
