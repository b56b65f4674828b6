// Stand-in for STAR-CCM+'s EnumeratedOptionInput: the value of an option's selection.
package star.common;

public class EnumeratedOptionInput
{
  private final int _value;

  public EnumeratedOptionInput( int value )
  {
    _value = value;
  }

  public int getValue()
  {
    return _value;
  }
}
