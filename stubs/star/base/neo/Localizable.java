// Stand-in for STAR-CCM+'s Localizable: a thing with a localized name.
package star.base.neo;

public interface Localizable
{
  String getPresentationName();
}
