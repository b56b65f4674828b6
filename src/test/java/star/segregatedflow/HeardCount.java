package star.segregatedflow;

import star.base.neo.NeoObserver;
import star.base.neo.NeoSubject;

/** Counts the changes that an observed object reports. */
class HeardCount extends NeoObserver
{
  int _count = 0;

  /**
   * Counts every update alike; the subject and hint are ignored.
   */
  public void update( NeoSubject subject, Object hint )
  {
    _count++;
  }
}
