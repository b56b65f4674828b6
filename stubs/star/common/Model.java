// Stand-in for STAR-CCM+'s Model: a physics model of a continuum.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class Model extends ClientServerObject
{
  public Model( ClientServerObjectKey key )
  {
    super( key );
  }

  public ModelManager getModelManager()
  {
    return (ModelManager)getClientServerObject( "ModelManager" );
  }

  public Continuum getContinuum()
  {
    return (Continuum)getClientServerObject( "Continuum" );
  }
}
