// Stand-in for STAR-CCM+'s ScalarPhysicalQuantity: a scalar value with its input (no units here).
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ScalarPhysicalQuantity extends ClientServerObject
{
  public ScalarPhysicalQuantity( ClientServerObjectKey key )
  {
    super( key );
  }

  public ScalarPhysicalQuantityInput getInput()
  {
    return new ScalarPhysicalQuantityInput( getRawValue() );
  }

  public void setInput( ScalarPhysicalQuantityInput input )
  {
    setValue( input.getValue() );
  }

  public void setValue( double value )
  {
    set( "Value", value );
  }

  public double getRawValue()
  {
    return getDouble( "Value" );
  }
}
