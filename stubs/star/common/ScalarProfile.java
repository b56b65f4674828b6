// Stand-in for STAR-CCM+'s ScalarProfile: a scalar profile.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ScalarProfile extends ClientServerObject
{
  public ScalarProfile( ClientServerObjectKey key )
  {
    super( key );
  }
}
