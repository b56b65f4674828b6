// Stand-in for STAR-CCM+'s Localizer: gives the text of a field's @StarField.
package star.locale;

import java.lang.StackWalker.Option;

import star.locale.annotation.StarField;

public class Localizer
{
  /** @return the @StarField text on the calling class's field of that name */
  public static String getField( String name )
  {
    Class<?> caller = StackWalker.getInstance( Option.RETAIN_CLASS_REFERENCE ).getCallerClass();
    try {
      return caller.getDeclaredField( name ).getAnnotation( StarField.class ).value();
    } catch (NoSuchFieldException e) {
      throw new IllegalArgumentException( caller.getName() + " has no field " + name, e );
    }
  }
}
