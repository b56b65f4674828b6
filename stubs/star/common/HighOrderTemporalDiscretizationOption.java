// Stand-in for STAR-CCM+'s HighOrderTemporalDiscretizationOption: shown when the server says so.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class HighOrderTemporalDiscretizationOption extends ClientServerObject
{
  public HighOrderTemporalDiscretizationOption( ClientServerObjectKey key )
  {
    super( key );
  }

  public boolean isVisible()
  {
    return getBoolean( "Visible" );
  }
}
