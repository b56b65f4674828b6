// Stand-in for STAR-CCM+'s solver manager: the solvers the host added to a simulation.
package star.common;

import java.util.ArrayList;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class SolverManager extends ClientServerObject
{
  private final List<Solver> _solvers = new ArrayList<>();

  public SolverManager( ClientServerObjectKey key )
  {
    super( key );
  }

  public void add( Solver solver )
  {
    _solvers.add( solver );
  }

  /** @return the solver of that class, or null */
  public Solver hasSolver( Class<?> type )
  {
    return _solvers.stream().filter( type::isInstance ).findFirst().orElse( null );
  }
}
