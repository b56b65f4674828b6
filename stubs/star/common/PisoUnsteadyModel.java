// Stand-in for STAR-CCM+'s PisoUnsteadyModel: a model whose class tells that the time is PISO unsteady.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class PisoUnsteadyModel extends Model
{
  public PisoUnsteadyModel( ClientServerObjectKey key )
  {
    super( key );
  }
}
