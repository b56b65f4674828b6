// Stand-in for STAR-CCM+'s FlowUpwindOption: the convection scheme of the flow. Selection 4 is
// general upwind and 5 to 7 bounded central; MARS has the value this stand-in gives it.
package star.flow;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;

public class FlowUpwindOption extends EnumeratedOption<FlowUpwindOption.Type>
{
  public enum Type implements SerializableEnum
  {
    MARS(3);

    private final int _value;

    Type( int value )
    {
      _value = value;
    }

    public int getValue()
    {
      return _value;
    }
  }

  public FlowUpwindOption( ClientServerObjectKey key )
  {
    super( key );
  }
}
