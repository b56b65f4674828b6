// Stand-in for STAR-CCM+'s ClientServerObject: a client object whose properties and children
// live in its key.
package star.base.neo;

import java.util.Collection;
import java.util.Map;
import java.util.Vector;

public class ClientServerObject
{
  private final ClientServerObjectKey _key;
  private final NeoSubject _changedObservable = new NeoSubject();

  public ClientServerObject( ClientServerObjectKey key )
  {
    _key = key;
  }

  public int getInt( String name )
  {
    Object value = _key.getProperty( name );
    return value == null ? 0 : ((Number)value).intValue();
  }

  public double getDouble( String name )
  {
    Object value = _key.getProperty( name );
    return value == null ? 0.0 : ((Number)value).doubleValue();
  }

  public boolean getBoolean( String name )
  {
    return Boolean.TRUE.equals( _key.getProperty( name ) );
  }

  public void set( String name, boolean value )
  {
    store( name, value );
  }

  public void set( String name, int value )
  {
    store( name, value );
  }

  public void set( String name, double value )
  {
    store( name, value );
  }

  /** Stores the value and reports the change back, as the server does. */
  private void store( String name, Object value )
  {
    _key.setProperty( name, value );
    _changedObservable.notifyObservers();
  }

  public ClientServerObject getClientServerObject( String name )
  {
    return _key.getChild( name );
  }

  public NeoSubject getChangedObservable()
  {
    return _changedObservable;
  }

  public Collection<Object> getChildren()
  {
    return new Vector<>();
  }

  public String journalChild( ClientServerObject object )
  {
    return object.asJournalSymbol();
  }

  public String asJournalSymbol()
  {
    return _key.getJournalName();
  }

  /** The host's property sheet listens here; this stand-in has none. */
  protected void firePropertyChange( String property )
  {
  }

  public void execute( String command, NeoProperty args )
  {
    _key.getExecuted().add( Map.entry( command, args ) );
  }

  public void methodToJournal( String method )
  {
    _key.getJournal().add( asJournalSymbol() + "." + method + "();" );
  }

  /** The host drops the client object here; this stand-in holds nothing to release. */
  public void disconnect()
  {
  }
}
