// Stand-in for STAR-CCM+'s BooleanOption: an option that is on or off.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class BooleanOption extends ClientServerObject
{
  public BooleanOption( ClientServerObjectKey key )
  {
    super( key );
  }

  public boolean getOptionEnabled()
  {
    return getBoolean( "OptionEnabled" );
  }
}
