/*
 * Exercises the derived behaviour of the segregated flow model on a fresh example. It checks which
 * sub-objects appear as children for each convection scheme and unsteady setting, and whether
 * observers hear scheme changes before and after disconnect. It also checks which commands and
 * journal lines the add-option calls produce, and how child objects are named in the journal.
 * Options are set through the model's setters and read back through getChildren, isEmpty and the
 * getters, while the stubs record executed commands and journal lines on the model's key.
 */
package star.segregatedflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;
import star.common.EnumeratedOptionInput;
import star.common.ImplicitUnsteadyModel;
import star.common.Model;
import star.common.PisoUnsteadyModel;
import star.flow.FlowUpwindOption;
import star.segregatedflow.example.SegregatedFlowExample;

class SegregatedFlowModelTest
{
  /**
   * JUnit Jupiter makes a new test instance for each test method by default, so every test gets
   * its own example and no state carries over between tests.
   */
  private final SegregatedFlowExample.Setup _setup = SegregatedFlowExample.build();
  private final SegregatedFlowModel _model = _setup.model();

  /**
   * Selects a convection scheme by its raw int and compares the exact, ordered child list. isEmpty
   * must be true exactly when that list is empty.
   */
  private void assertScheme( int selection, List<Object> children )
  {
    _model.setUpwind( new EnumeratedOptionInput( selection ) );
    assertEquals( children, _model.getChildren() );
    assertEquals( children.isEmpty(), _model.isEmpty() );
  }

  @Test
  void convectionSchemeShowsItsParameters()
  {
    // Selection 0 exposes no parameter object, so the model reports itself empty. Selection 4
    // gives general upwind, 5 through 7 all give bounded central, and MARS is selected through its
    // Type value rather than a literal.
    assertScheme( 0, List.of() );
    assertScheme( 4, List.of( _model.getGeneralUpwindParameters() ) );
    for (int selection = 5; selection <= 7; selection++) {
      assertScheme( selection, List.of( _model.getBoundedCentralParameters() ) );
    }
    assertScheme( FlowUpwindOption.Type.MARS.getValue(), List.of( _model.getMarsSchemeParameters() ) );
  }

  @Test
  void observerHearsSchemeChangesUntilDisconnect()
  {
    HeardCount heard = new HeardCount();
    _model.getChangedObservable().addObserver( heard );
    _model.setUpwind( new EnumeratedOptionInput( 4 ) );
    // A single setUpwind call is heard exactly once.
    assertEquals( 1, heard._count );
    _model.disconnect();
    _model.setUpwind( new EnumeratedOptionInput( 5 ) );
    // After disconnect the same kind of change no longer reaches the observer, so the count stays
    // at 1.
    assertEquals( 1, heard._count );
  }

  @Test
  void addOptionsSendTheirCommandWithTheContinuumAndJournalIt()
  {
    _model.addGeneralUpwindOption();
    _model.addBoundedCentralOption();
    _model.addMARSOption();
    // The stubs record each executed command, with its argument map, on the model's key in call
    // order.
    List<Map.Entry<String, NeoProperty>> executed = _setup.modelKey().getExecuted();
    // Command names need not match method names: addMARSOption sends AddMARSOptionToFlow, while
    // its journal line below uses the method name.
    assertEquals( List.of( "AddGeneralUpwindOption", "AddBoundedCentralOption", "AddMARSOptionToFlow" ),
      executed.stream().map( Map.Entry::getKey ).toList() );
    // Every command carries the model's own continuum under the Continuum argument.
    executed.forEach( command -> assertSame( _model.getContinuum(), command.getValue().get( "Continuum" ) ) );
    assertEquals( List.of( "segregatedFlowModel.addGeneralUpwindOption();",
      "segregatedFlowModel.addBoundedCentralOption();", "segregatedFlowModel.addMARSOption();" ),
      _setup.modelKey().getJournal() );
  }

  /** A new model with both unsteady corrections asked for, in a continuum with that time model, if any. */
  private static SegregatedFlowModel withCorrections( Model timeModel )
  {
    SegregatedFlowModel model = SegregatedFlowExample.build().model();
    // A null time model adds nothing, leaving the continuum steady.
    if (timeModel != null) {
      model.getModelManager().add( timeModel );
    }
    model.setUnsteadyFluxDissipationCorrections( true );
    model.setRCTimeStepCorrection( true );
    return model;
  }

  @Test
  void unsteadyCorrectionsNeedAnUnsteadyModel()
  {
    SegregatedFlowModel steady = withCorrections( null );
    // Both corrections were requested, yet in a steady continuum neither reads back as on.
    assertFalse( steady.getUnsteadyFluxDissipationCorrections() || steady.getRCTimeStepCorrection() );
    // Both an implicit and a PISO unsteady model let both corrections stay on.
    for (Model timeModel : List.of( new ImplicitUnsteadyModel( new ClientServerObjectKey( "implicit" ) ),
                                    new PisoUnsteadyModel( new ClientServerObjectKey( "piso" ) ) )) {
      SegregatedFlowModel unsteady = withCorrections( timeModel );
      assertTrue( unsteady.getUnsteadyFluxDissipationCorrections() && unsteady.getRCTimeStepCorrection() );
    }
  }

  @Test
  void acousticCflValueIsAChildOnlyPerModelWithCorrections()
  {
    // Without an unsteady model the corrections are off, and the acoustic CFL value is not a
    // child.
    assertTrue( withCorrections( null ).getChildren().isEmpty() );
    SegregatedFlowModel model = withCorrections( new ImplicitUnsteadyModel( new ClientServerObjectKey( "implicit" ) ) );
    // With corrections on in an implicit unsteady continuum, the acoustic CFL value is the only
    // child, so the model is not empty.
    assertEquals( List.of( model.getLimitAcousticCFLValue() ), model.getChildren() );
    assertFalse( model.isEmpty() );
    // Switching to per-region removes that value, leaving no children.
    model.setLimitAcousticCFL( new EnumeratedOptionInput( LimitAcousticCFLOption.Type.PER_REGION.getValue() ) );
    assertEquals( List.of(), model.getChildren() );
    assertTrue( model.isEmpty() );
  }

  @Test
  void journalChildNamesEachChildAndFallsBackToTheObjectsSymbol()
  {
    // Map.of accepts at most ten pairs and rejects duplicate keys, so these nine children must be
    // distinct objects. Each one is named by its getter call, prefixed with the model's journal
    // symbol.
    Map.of( _model.getUpwindOption(), "getUpwindOption()",
            _model.getSecondaryGradientOption(), "getSecondaryGradientOption()",
            _model.getMinAbsolutePressure(), "getMinAbsolutePressure()",
            _model.getGeneralUpwindParameters(), "getGeneralUpwindParameters()",
            _model.getBoundedCentralParameters(), "getBoundedCentralParameters()",
            _model.getMarsSchemeParameters(), "getMarsSchemeParameters()",
            _model.getDeltaVDissipationOption(), "getDeltaVDissipationOption()",
            _model.getLimitAcousticCFLValue(), "getLimitAcousticCFLValue()",
            _model.getLimitAcousticCFLOption(), "getLimitAcousticCFLOption()" )
      .forEach( ( child, call ) -> assertEquals( "segregatedFlowModel." + call, _model.journalChild( child ) ) );
    // An object the model does not own falls back to its own journal symbol, here its key's name.
    assertEquals( "other", _model.journalChild( new ClientServerObject( new ClientServerObjectKey( "other" ) ) ) );
  }
}
