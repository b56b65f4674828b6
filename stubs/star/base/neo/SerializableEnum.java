// Stand-in for STAR-CCM+'s SerializableEnum: an enum constant with the int the server keeps.
package star.base.neo;

public interface SerializableEnum
{
  int getValue();
}
