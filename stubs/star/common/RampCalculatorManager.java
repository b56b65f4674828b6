// Stand-in for STAR-CCM+'s RampCalculatorManager: a solver's ramps.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class RampCalculatorManager extends ClientServerObject
{
  public RampCalculatorManager( ClientServerObjectKey key )
  {
    super( key );
  }
}
