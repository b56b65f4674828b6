// Stand-in for STAR-CCM+'s ClientServerObjectKey: the server side of one object, which the
// host fills before it makes the client object.
package star.base.neo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientServerObjectKey
{
  private final String _journalName;
  private final Map<String, Object> _properties = new HashMap<>();
  private final Map<String, ClientServerObject> _children = new HashMap<>();
  private final List<Map.Entry<String, NeoProperty>> _executed = new ArrayList<>();
  private final List<String> _journal = new ArrayList<>();

  public ClientServerObjectKey( String journalName )
  {
    _journalName = journalName;
  }

  public String getJournalName()
  {
    return _journalName;
  }

  /** @return the property's value, or null if it was never set */
  public Object getProperty( String name )
  {
    return _properties.get( name );
  }

  public void setProperty( String name, Object value )
  {
    _properties.put( name, value );
  }

  /** @return the child of that name, or null */
  public ClientServerObject getChild( String name )
  {
    return _children.get( name );
  }

  public ClientServerObjectKey putChild( String name, ClientServerObject child )
  {
    _children.put( name, child );
    return this;
  }

  /** @return the commands executed on this object, each with its arguments */
  public List<Map.Entry<String, NeoProperty>> getExecuted()
  {
    return _executed;
  }

  /** @return the journal lines written for this object */
  public List<String> getJournal()
  {
    return _journal;
  }
}
