// Stand-in for STAR-CCM+'s NeoSubject: tells its observers of a change.
package star.base.neo;

import java.util.ArrayList;
import java.util.List;

public class NeoSubject
{
  private final List<NeoObserver> _observers = new ArrayList<>();

  public void addObserver( NeoObserver observer )
  {
    _observers.add( observer );
  }

  public void notifyObservers()
  {
    for (NeoObserver observer : new ArrayList<>( _observers )) {
      if (!observer.isFinished()) {
        observer.update( this, null );
      }
    }
  }
}
