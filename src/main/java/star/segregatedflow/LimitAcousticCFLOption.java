/*
 * Enumerated option choosing whether the limiting acoustic CFL is given per model or per region,
 * with each Type carrying an integer value and a localized name.
 */
package star.segregatedflow;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarField;

public class LimitAcousticCFLOption extends EnumeratedOption<LimitAcousticCFLOption.Type>
{
   public enum Type implements Localizable, SerializableEnum {
     @StarField("Per-Model")
     PER_MODEL (0),
     @StarField("Per-Region")
     PER_REGION (1);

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
   * Equal to PER_MODEL's getValue; SegregatedFlowModel compares getSelected against this to decide
   * whether to show its own LimitAcousticCFLValue child.
   */
  @Deprecated
  public static final int PER_MODEL = 0;

  @Deprecated
  public static final int PER_REGION = 1;

  public LimitAcousticCFLOption( ClientServerObjectKey key )
  {
    super( key );
  }
}
