// Stand-in for STAR-CCM+'s physics continuum: holds the reference values.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class PhysicsContinuum extends Continuum
{
  public PhysicsContinuum( ClientServerObjectKey key )
  {
    super( key );
  }

  @Override
  public PhysicsContinuum getPhysicsContinuum()
  {
    return this;
  }

  public ReferenceValues getReferenceValues()
  {
    return (ReferenceValues)getClientServerObject( "ReferenceValues" );
  }
}
