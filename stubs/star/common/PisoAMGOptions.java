// Stand-in for STAR-CCM+'s PisoAMGOptions: the AMG options of a PISO solve.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class PisoAMGOptions extends ClientServerObject
{
  public PisoAMGOptions( ClientServerObjectKey key )
  {
    super( key );
  }
}
