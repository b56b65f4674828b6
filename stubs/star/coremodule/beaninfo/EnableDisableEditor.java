// Stand-in for STAR-CCM+'s EnableDisableEditor: the property sheet's on/off editor (no GUI here).
package star.coremodule.beaninfo;

public class EnableDisableEditor
{
}
