// Stand-in for STAR-CCM+'s StarBeanProperty: how the property sheet shows a property.
package star.locale.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StarBeanProperty
{
  String display();
  String hint();
  boolean expert() default false;
  boolean hidden() default false;
  String link() default "";
  Class<?> editor() default Object.class;
}
