// Stand-in for STAR-CCM+'s GeneralUpwindParameters: the general-upwind scheme's parameters.
package star.flow;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class GeneralUpwindParameters extends ClientServerObject
{
  public GeneralUpwindParameters( ClientServerObjectKey key )
  {
    super( key );
  }
}
