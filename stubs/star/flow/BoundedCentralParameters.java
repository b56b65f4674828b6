// Stand-in for STAR-CCM+'s BoundedCentralParameters: the bounded-central scheme's parameters.
package star.flow;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class BoundedCentralParameters extends ClientServerObject
{
  public BoundedCentralParameters( ClientServerObjectKey key )
  {
    super( key );
  }
}
