// Stand-in for STAR-CCM+'s NeoProperty: the named arguments of a command.
package star.base.neo;

import java.util.LinkedHashMap;

public class NeoProperty extends LinkedHashMap<String, Object>
{
}
