/*
 * Boolean option that turns flow stop on or off for a region; it adds only bean metadata to the
 * inherited option.
 */
package star.segregatedflow;

import star.base.neo.ClientServerObjectKey;
import star.common.BooleanOption;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Flow Stop Option",
  hint="Flow stop option",
  visualId="BoundaryConditionNodeIcon",
  inherit=false)
public class FlowStopOption extends BooleanOption
{
  public FlowStopOption( ClientServerObjectKey key )
  {
    super( key );
  }

  /**
   * Overridden only to attach the enable/disable editor and labels; the value still comes from the
   * inherited getter.
   */
  @Override
  @StarBeanProperty(
    editor=EnableDisableEditor.class,
    display="Flow Stop Option",
    hint="Flow stop option in the region")
  public boolean getOptionEnabled() {
    return super.getOptionEnabled();
  }
}
