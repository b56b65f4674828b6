// Stand-in for STAR-CCM+'s PressureReferencePointManager: the pressure reference points.
package star.flow;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class PressureReferencePointManager extends ClientServerObject
{
  public PressureReferencePointManager( ClientServerObjectKey key )
  {
    super( key );
  }
}
