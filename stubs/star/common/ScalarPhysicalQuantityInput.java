// Stand-in for STAR-CCM+'s ScalarPhysicalQuantityInput: the input of a scalar quantity.
package star.common;

public class ScalarPhysicalQuantityInput
{
  private final double _value;

  public ScalarPhysicalQuantityInput( double value )
  {
    _value = value;
  }

  public double getValue()
  {
    return _value;
  }
}
