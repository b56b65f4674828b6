/*
 * Client-server object holding a single double, the limiting acoustic CFL for unsteady runs, which
 * SegregatedFlowModel lists as a child when its per-model option applies.
 */
package star.segregatedflow;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Limiting Acoustic-CFL",
          hint="Specification of limiting acoustic CFL")
public class LimitAcousticCFLValue extends ClientServerObject
{
  /**
   * Shared key so setValue and getValue address the same stored property.
   */
  public static final String VALUE_TAG = "Value";

  public LimitAcousticCFLValue( ClientServerObjectKey key ) {
    super( key );
  }

  public void setValue(double value) {
    set(VALUE_TAG, value);
  }

  @StarBeanProperty(display="Limiting Acoustic-CFL",
           hint="Limiting acoustic CFL used for unsteady simulations to scale the mass flux dissipation")
  public double getValue() {
    return getDouble(VALUE_TAG);
  }
}
