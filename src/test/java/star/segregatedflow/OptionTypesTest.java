/*
 * Checks two things about the segregated flow model's three option enums: the names they present,
 * and the lookup from a stored selection back to its enum constant. The first test reads only the
 * constants. The second sets two options on a fresh example model and one chimera option created
 * on its own key.
 */
package star.segregatedflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.common.EnumeratedOptionInput;
import star.segregatedflow.example.SegregatedFlowExample;

class OptionTypesTest
{
  @Test
  void presentationNamesAreTheStarFieldTexts()
  {
    // Each values() array is one element of the stream, and flatMap(Stream::of) flattens them in
    // declaration order: chimera, then delta-V, then acoustic CFL. The expected list therefore
    // depends on that order.
    List<String> names = Stream.of( ChimeraGridConservationOption.Type.values(), DeltaVDissipationOption.Type.values(),
                                    LimitAcousticCFLOption.Type.values() )
      .flatMap( Stream::of ).map( Localizable::getPresentationName ).toList();
    assertEquals( List.of( "None", "Source Term", "Flux Correction", "On", "Off", "Per-Model", "Per-Region" ), names );
  }

  @Test
  void selectedElementIsTheTypeWithTheSelectedValue()
  {
    SegregatedFlowModel model = SegregatedFlowExample.build().model();
    model.setDeltaVDissipation( new EnumeratedOptionInput( DeltaVDissipationOption.OFF ) );
    // The selection is stored as an int, so this checks the way back from that int to the matching
    // Type constant. assertSame works because enum constants are singletons.
    assertSame( DeltaVDissipationOption.Type.OFF, model.getDeltaVDissipationOption().getSelectedElement() );
    model.setLimitAcousticCFL( new EnumeratedOptionInput( LimitAcousticCFLOption.PER_REGION ) );
    assertSame( LimitAcousticCFLOption.Type.PER_REGION, model.getLimitAcousticCFLOption().getSelectedElement() );
    // This option is built on its own key rather than taken from the example model, so only its
    // own stored selection is involved.
    ChimeraGridConservationOption chimera = new ChimeraGridConservationOption( new ClientServerObjectKey( "chimera" ) );
    chimera.setSelectedInput( new EnumeratedOptionInput( ChimeraGridConservationOption.FLUX_CORRECTION ) );
    assertSame( ChimeraGridConservationOption.Type.FLUX_CORRECTION, chimera.getSelectedElement() );
  }
}
