// Stand-in for STAR-CCM+'s ImplicitUnsteadyModel: a model whose class tells that the time is implicit unsteady.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class ImplicitUnsteadyModel extends Model
{
  public ImplicitUnsteadyModel( ClientServerObjectKey key )
  {
    super( key );
  }
}
