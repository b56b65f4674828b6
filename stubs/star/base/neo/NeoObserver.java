// Stand-in for STAR-CCM+'s NeoObserver: hears a NeoSubject until it is finished.
package star.base.neo;

public abstract class NeoObserver
{
  private boolean _finished = false;

  public abstract void update( NeoSubject subject, Object hint );

  /** Stops this observer from hearing any more. */
  public void finish()
  {
    _finished = true;
  }

  boolean isFinished()
  {
    return _finished;
  }
}
