// Stand-in for STAR-CCM+'s PisoUnsteadySolver: a solver whose class tells that PISO is in use.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class PisoUnsteadySolver extends Solver
{
  public PisoUnsteadySolver( ClientServerObjectKey key )
  {
    super( key );
  }
}
