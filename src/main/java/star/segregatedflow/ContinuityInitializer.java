/*
 * Holds the settings for a continuity-equation initialization of a flow field: an iteration count,
 * a convergence tolerance and a cap on AMG cycles. Each getter and setter pair reads or writes one
 * named property of the client-server object, and the annotations label them for property editing.
 */
package star.segregatedflow;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Continuity Initialization",
  hint="Initializes flow field by solving continuity equation. (Steady only)")
public class ContinuityInitializer extends ClientServerObject
{
  public ContinuityInitializer( ClientServerObjectKey key )
  {
    super( key );
  }

  @StarBeanProperty(display="Continuity Initialization Iterations",
    hint="Number of times continuity equation is solved during intialization.")
  public int getIterations() {
    // The key string must match the one in setIterations, or the getter and setter address
    // different properties.
    return getInt("Iterations");
  }
  public void setIterations(int v) {
    set("Iterations", v);
  }

  @StarBeanProperty(display="Continuity Initialization Tolerance",
    hint="Tolerance to which continuity be converged for initialization.")
  public double getTolerance() {
    return getDouble("Tolerance");
  }
  public void setTolerance(double v) {
    set("Tolerance", v);
  }

  @StarBeanProperty(display="Continuity Initialization Max Cycles",
    hint="Maximum number of AMG cycles for continuity initialization.")
  public int getMaxCycles() {
    return getInt("MaxCycles");
  }
  public void setMaxCycles(int v) {
    set("MaxCycles", v);
  }
}
