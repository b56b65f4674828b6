// Stand-in for STAR-CCM+'s PressureReferenceLocationOption: how the pressure reference location
// is found; selection 1 uses the reference points.
package star.flow;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;

public class PressureReferenceLocationOption extends EnumeratedOption<SerializableEnum>
{
  public PressureReferenceLocationOption( ClientServerObjectKey key )
  {
    super( key );
  }
}
