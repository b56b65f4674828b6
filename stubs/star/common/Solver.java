// Stand-in for STAR-CCM+'s Solver: a solver of a simulation.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class Solver extends ClientServerObject
{
  public Solver( ClientServerObjectKey key )
  {
    super( key );
  }

  public RampCalculatorManager getNamedRampCalculatorManager( String name )
  {
    return (RampCalculatorManager)getClientServerObject( name );
  }

  public Simulation getSimulation()
  {
    return (Simulation)getClientServerObject( "Simulation" );
  }
}
