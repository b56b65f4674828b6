// Stand-in for STAR-CCM+'s reference values of a physics continuum.
package star.common;

import java.util.ArrayList;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ReferenceValues extends ClientServerObject
{
  private final List<ClientServerObject> _values = new ArrayList<>();

  public ReferenceValues( ClientServerObjectKey key )
  {
    super( key );
  }

  public void add( ClientServerObject value )
  {
    _values.add( value );
  }

  /** @return the reference value of that class, or null */
  public ClientServerObject get( Class<?> type )
  {
    return _values.stream().filter( type::isInstance ).findFirst().orElse( null );
  }
}
