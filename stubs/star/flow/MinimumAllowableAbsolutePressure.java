// Stand-in for STAR-CCM+'s MinimumAllowableAbsolutePressure: a reference value of the continuum.
package star.flow;

import star.base.neo.ClientServerObjectKey;
import star.common.ScalarPhysicalQuantity;

public class MinimumAllowableAbsolutePressure extends ScalarPhysicalQuantity
{
  public MinimumAllowableAbsolutePressure( ClientServerObjectKey key )
  {
    super( key );
  }
}
