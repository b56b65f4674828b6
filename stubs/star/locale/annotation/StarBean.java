// Stand-in for STAR-CCM+'s StarBean: how the property sheet shows an object.
package star.locale.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StarBean
{
  String display();
  String hint();
  String visualId() default "";
  boolean inherit() default true;
}
