/*
 * Scalar profile bean for the limiting acoustic CFL, adding only its display name and hint to the
 * inherited profile.
 */
package star.segregatedflow;

import star.base.neo.ClientServerObjectKey;
import star.common.ScalarProfile;
import star.locale.annotation.StarBean;

@StarBean(display="Limit Acoustic CFL",
    hint="Profile for Limit Acoustic CFL")
public class LimitAcousticCFLProfile extends ScalarProfile {
  public LimitAcousticCFLProfile( ClientServerObjectKey key )
  {
    super( key );
  }
}
