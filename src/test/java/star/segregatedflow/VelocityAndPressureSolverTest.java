/*
 * Checks the velocity and pressure sub-solvers of a fresh example solver. It covers which
 * under-relaxation quantity each uses in each time mode, and confirms that a value written in one
 * mode stays with that mode's quantity. It also checks how the ramp manager is found, and which
 * extra children appear under which settings. Finally it checks that a reference-location change
 * is heard until disconnect, and how children are named in the journal. Time mode is written as a
 * raw int property named TimeMode.
 */
package star.segregatedflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOptionInput;
import star.common.PisoUnsteadySolver;
import star.segregatedflow.example.SegregatedFlowExample;

class VelocityAndPressureSolverTest
{
  private final SegregatedFlowSolver _solver = SegregatedFlowExample.build().solver();
  private final VelocitySolver _velocity = _solver.getVelocitySolver();
  private final PressureSolver _pressure = _solver.getPressureSolver();

  @Test
  void velocityUnderRelaxationFollowsTheTimeMode()
  {
    // Time mode starts as steady, so the steady quantity is the one in use.
    assertEquals( "velocitySteadyUrf", _velocity.getUrfQuantity().asJournalSymbol() );
    _velocity.setUrf( 0.6 );
    _velocity.set( "TimeMode", 2 );
    // In mode 2 the unsteady quantity is used instead, and it reads 1.0, not the 0.6 just written
    // in steady mode.
    assertEquals( "velocityUnsteadyUrf", _velocity.getUrfQuantity().asJournalSymbol() );
    assertEquals( 1.0, _velocity.getUrf() );
    _velocity.set( "TimeMode", 0 );
    // Back in steady mode the earlier 0.6 is still there, so each mode keeps its own value.
    assertEquals( 0.6, _velocity.getUrf() );
  }

  @Test
  void pressureUnderRelaxationFollowsTheTimeMode()
  {
    // The array index is the time mode: 0 steady, 1 unsteady, 2 PISO.
    String[] quantities = { "pressureSteadyUrf", "pressureUnsteadyUrf", "pressurePisoUrf" };
    for (int mode = 0; mode < quantities.length; mode++) {
      _pressure.set( "TimeMode", mode );
      assertEquals( quantities[mode], _pressure.getUrfQuantity().asJournalSymbol() );
    }
    // The loop left the mode at 2, so 0.9 goes to the PISO quantity.
    _pressure.setUrf( 0.9 );
    assertEquals( 0.9, _pressure.getUrf() );
    _pressure.set( "TimeMode", 0 );
    // The steady quantity still holds 0.3, unaffected by the write made in PISO mode.
    assertEquals( 0.3, _pressure.getUrf() );
  }

  @Test
  void rampManagerIsFoundByItsLocalizedName()
  {
    assertNotNull( _velocity.getRampCalculatorManager() );
    // The manager is the very same object stored as the child under RAMP_NAME.
    assertSame( _velocity.getClientServerObject( SegregatedFlowExample.RAMP_NAME ), _velocity.getRampCalculatorManager() );
    assertNotNull( _pressure.getRampCalculatorManager() );
    assertSame( _pressure.getClientServerObject( SegregatedFlowExample.RAMP_NAME ), _pressure.getRampCalculatorManager() );
  }

  @Test
  void referencePointsAreAChildOnlyWithSelectionOneAndTheChangeIsHeard()
  {
    HeardCount heard = new HeardCount();
    _pressure.getChangedObservable().addObserver( heard );
    assertFalse( _pressure.getChildren().contains( _pressure.getPressureReferencePointManager() ) );
    // Selecting location option 1 both adds the reference point manager to the children and is
    // heard exactly once.
    _pressure.setPressureReferenceLocationOption( new EnumeratedOptionInput( 1 ) );
    assertEquals( 1, heard._count );
    assertTrue( _pressure.getChildren().contains( _pressure.getPressureReferencePointManager() ) );
    _pressure.disconnect();
    _pressure.setPressureReferenceLocationOption( new EnumeratedOptionInput( 0 ) );
    // After disconnect, going back to selection 0 is not heard, so the count stays at 1.
    assertEquals( 1, heard._count );
  }

  @Test
  void pisoAmgOptionsAreAChildOnlyWithAPisoSolver()
  {
    assertFalse( _pressure.getChildren().contains( _pressure.getPisoAMGOptions() ) );
    // Adding a PISO solver to the simulation's solver manager is enough to expose the PISO AMG
    // options.
    _pressure.getSimulation().getSolverManager().add( new PisoUnsteadySolver( new ClientServerObjectKey( "piso" ) ) );
    assertTrue( _pressure.getChildren().contains( _pressure.getPisoAMGOptions() ) );
  }

  @Test
  void journalChildNamesEachChildAndFallsBackToTheObjectsSymbol()
  {
    // Velocity names three children and pressure six, each prefixed with its sub-solver's journal
    // symbol. Map.of rejects duplicate keys, so the children must be distinct objects.
    Map.of( _velocity.getRampCalculatorManager(), "getRampCalculatorManager()",
            _velocity.getUrfQuantity(), "getUrfQuantity()",
            _velocity.getAMGLinearSolver(), "getAMGLinearSolver()" )
      .forEach( ( child, call ) -> assertEquals( "velocitySolver." + call, _velocity.journalChild( child ) ) );
    Map.of( _pressure.getRampCalculatorManager(), "getRampCalculatorManager()",
            _pressure.getAMGLinearSolver(), "getAMGLinearSolver()",
            _pressure.getUrfQuantity(), "getUrfQuantity()",
            _pressure.getSelectedPressureReferenceLocationOption(), "getSelectedPressureReferenceLocationOption()",
            _pressure.getPressureReferencePointManager(), "getPressureReferencePointManager()",
            _pressure.getPisoAMGOptions(), "getPisoAMGOptions()" )
      .forEach( ( child, call ) -> assertEquals( "pressureSolver." + call, _pressure.journalChild( child ) ) );
    // One foreign object serves both sub-solvers, and each falls back to the object's own symbol.
    ClientServerObject other = new ClientServerObject( new ClientServerObjectKey( "other" ) );
    assertEquals( "other", _velocity.journalChild( other ) );
    assertEquals( "other", _pressure.journalChild( other ) );
  }
}
