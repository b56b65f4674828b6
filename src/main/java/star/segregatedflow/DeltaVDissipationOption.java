/*
 * Enumerated option that switches delta-V dissipation on or off; the nested Type enum gives each
 * choice a stable integer value and a localized display name.
 */
package star.segregatedflow;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarField;

public class DeltaVDissipationOption extends EnumeratedOption<DeltaVDissipationOption.Type>
{
  public enum Type implements Localizable, SerializableEnum {
    @StarField("On")
    ON (0),
    @StarField("Off")
    OFF (1);

    private final int _value;
    private final String _presentationName;

    Type(int value) {
      _value = value;
      _presentationName = Localizer.getField(name());
    }

    public int getValue() {
      return _value;
    }

    public String getPresentationName() {
      return _presentationName;
    }
  }

  /**
   * Equal to the getValue of Type.ON and Type.OFF, for callers that compare integer selections.
   */
  @Deprecated
  public static final int ON = 0;

  @Deprecated
  public static final int OFF = 1;

  public DeltaVDissipationOption( ClientServerObjectKey key )
  {
    super( key );
  }
}
