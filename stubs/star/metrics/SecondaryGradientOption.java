// Stand-in for STAR-CCM+'s SecondaryGradientOption: whether secondary gradients are used.
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;

public class SecondaryGradientOption extends EnumeratedOption<SerializableEnum>
{
  public SecondaryGradientOption( ClientServerObjectKey key )
  {
    super( key );
  }
}
