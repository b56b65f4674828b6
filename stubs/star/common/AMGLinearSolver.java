// Stand-in for STAR-CCM+'s AMGLinearSolver: a solver's algebraic multigrid settings.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class AMGLinearSolver extends ClientServerObject
{
  public AMGLinearSolver( ClientServerObjectKey key )
  {
    super( key );
  }
}
