// Stand-in for STAR-CCM+'s simulation: holds the solver manager.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class Simulation extends ClientServerObject
{
  public Simulation( ClientServerObjectKey key )
  {
    super( key );
  }

  public SolverManager getSolverManager()
  {
    return (SolverManager)getClientServerObject( "SolverManager" );
  }
}
