// Stand-in for STAR-CCM+'s EnumeratedOption: an option whose selection is an int, one of the
// values of its Type.
package star.common;

import java.lang.reflect.ParameterizedType;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.SerializableEnum;

public class EnumeratedOption<T extends SerializableEnum> extends ClientServerObject
{
  private static final String SELECTED = "Selected";

  public EnumeratedOption( ClientServerObjectKey key )
  {
    super( key );
  }

  public int getSelected()
  {
    return getInt( SELECTED );
  }

  /** @return the constant of this option's Type whose value is the selection, or null */
  @SuppressWarnings("unchecked")
  public T getSelectedElement()
  {
    Class<?> option = getClass();
    while (option.getSuperclass() != EnumeratedOption.class) {
      option = option.getSuperclass();
    }
    Class<?> type = (Class<?>)((ParameterizedType)option.getGenericSuperclass()).getActualTypeArguments()[0];
    Object[] elements = type.isEnum() ? type.getEnumConstants() : new Object[0];
    for (Object element : elements) {
      if (((T)element).getValue() == getSelected()) {
        return (T)element;
      }
    }
    return null;
  }

  public EnumeratedOptionInput getSelectedInput()
  {
    return new EnumeratedOptionInput( getSelected() );
  }

  public void setSelectedInput( EnumeratedOptionInput input )
  {
    set( SELECTED, input.getValue() );
  }
}
