// Stand-in for STAR-CCM+'s MarsSchemeParameters: the MARS scheme's parameters.
package star.flow;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class MarsSchemeParameters extends ClientServerObject
{
  public MarsSchemeParameters( ClientServerObjectKey key )
  {
    super( key );
  }
}
