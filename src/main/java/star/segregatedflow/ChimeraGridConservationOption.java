package star.segregatedflow;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

/**
 * Class to hold the conservation option for a Chimera Grid connection
 */
@StarBean(display = "Conservation Option", hint = "Chimera Grid Conservation Option")
public class ChimeraGridConservationOption extends EnumeratedOption<ChimeraGridConservationOption.Type> {
  /**
   * These deprecated ints carry the same numbers as the matching Type constants (0, 1, 2) and must
   * stay in step with them.
   */
  @Deprecated
  public static final int NONE = 0;
  @Deprecated
  public static final int SOURCE_TERM = 1;
  @Deprecated
  public static final int FLUX_CORRECTION = 2;

  /**
   * Class holding all the possible chimera grid conservation options
   */
  public enum Type implements Localizable, SerializableEnum {
    /**
     * No conservation used.
     */
    @StarField("None")
    NONE(0),

    /**
     * Conservation through a source term
     */
    @StarField("Source Term")
    SOURCE_TERM(1),

    /**
     * Conservation through flux correction
     */
    @StarField("Flux Correction")
    FLUX_CORRECTION(2);

    private final int value;
    private final String presentationName;

    /** @return int value of the chimera grid conservation option */
    public int getValue() {
      return value;
    }

    /** @return presentation name of the chimera grid conservation option */
    @Override
    public String getPresentationName() {
      return presentationName;
    }

    Type(int value) {
      this.value = value;
      // The name is looked up once, when the enum class loads, using the constant's name() as the
      // key, so renaming a constant changes which localized field it reads.
      presentationName = Localizer.getField(name());
    }
  }

  public ChimeraGridConservationOption(final ClientServerObjectKey key) {
    super(key);
  }

  /** @return true if the chimera grid conservation option is to be verbose */
  @StarBeanProperty(expert = true, display = "Verbose", hint = "Enable additional output")
  public boolean getVerbose() {
    // The "Verbose" key must match the one used in setVerbose, or the getter and setter address
    // different properties.
    return getBoolean("Verbose");
  }

  /**
   * Setter for verbosity
   *
   * @param newValue true if verbosity should be turned on, false otherwise
   */
  public void setVerbose(final boolean newValue) {
    set("Verbose", newValue);
  }
}
