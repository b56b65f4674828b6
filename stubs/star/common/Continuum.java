// Stand-in for STAR-CCM+'s continuum, the one that a model belongs to.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public abstract class Continuum extends ClientServerObject
{
  public Continuum( ClientServerObjectKey key )
  {
    super( key );
  }

  public abstract PhysicsContinuum getPhysicsContinuum();
}
