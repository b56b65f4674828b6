// Stand-in for STAR-CCM+'s model manager: the models the host enabled in a continuum.
package star.common;

import java.util.ArrayList;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ModelManager extends ClientServerObject
{
  private final List<Model> _models = new ArrayList<>();

  public ModelManager( ClientServerObjectKey key )
  {
    super( key );
  }

  public void add( Model model )
  {
    _models.add( model );
  }

  /** @return the model of that class, or null */
  public Model hasModel( Class<?> type )
  {
    return _models.stream().filter( type::isInstance ).findFirst().orElse( null );
  }
}
