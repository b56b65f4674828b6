/*
 * Checks the segregated flow solver on a fresh example. It covers two property names that share
 * one value, which sub-solvers and options are listed as children under which settings, and
 * whether continuity-initialization settings reach the initializer. It also checks how the
 * solver's children are named in the journal.
 */
package star.segregatedflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.segregatedflow.example.SegregatedFlowExample;

class SegregatedFlowSolverTest
{
  private final SegregatedFlowSolver _solver = SegregatedFlowExample.build().solver();

  @Test
  void freezeFlowAndFrozenAreOneProperty()
  {
    _solver.setFrozen( true );
    // Setting through one name and reading through the other, in both directions, shows that
    // freeze-flow and frozen are a single stored value.
    assertTrue( _solver.getFreezeFlow() );
    _solver.setFreezeFlow( false );
    assertFalse( _solver.getFrozen() );
  }

  @Test
  void continuityInitializerIsAChildOnlyWhenOnAndHoldsItsSettings()
  {
    List<Object> solvers = List.of( _solver.getVelocitySolver(), _solver.getPressureSolver() );
    // With continuity initialization off, only the velocity and pressure solvers are children, in
    // that order.
    assertEquals( solvers, _solver.getChildren() );
    _solver.setContinuityInitialization( true );
    ContinuityInitializer initializer = _solver.getContinuityInitializer();
    // Turning initialization on puts the initializer first, ahead of the two solvers.
    assertEquals( List.of( initializer, solvers.get( 0 ), solvers.get( 1 ) ), _solver.getChildren() );
    // The values are set through the solver and read back through both the initializer and the
    // solver, so both paths must see 5 and 1.0E-3.
    _solver.setContinuityInitIterations( 5 );
    _solver.setContinuityInitTolerance( 1.0E-3 );
    assertEquals( 5, initializer.getIterations() );
    assertEquals( 1.0E-3, initializer.getTolerance() );
    assertEquals( 5, _solver.getContinuityInitIterations() );
    assertEquals( 1.0E-3, _solver.getContinuityInitTolerance() );
  }

  @Test
  void highOrderTemporalOptionIsAChildOnlyWhenVisible()
  {
    // Visible starts unset, which the stub reads as false, so the option is hidden.
    assertFalse( _solver.getChildren().contains( _solver.getHighOrderTemporalDiscretizationOption() ) );
    // Setting the option's Visible property directly is enough to add it to the children.
    _solver.getHighOrderTemporalDiscretizationOption().set( "Visible", true );
    assertTrue( _solver.getChildren().contains( _solver.getHighOrderTemporalDiscretizationOption() ) );
  }

  @Test
  void journalChildNamesEachChildAndFallsBackToTheObjectsSymbol()
  {
    // The continuity initializer is named here even though initialization is off, so journalChild
    // names it whether or not it is currently a child.
    Map.of( _solver.getVelocitySolver(), "getVelocitySolver()",
            _solver.getPressureSolver(), "getPressureSolver()",
            _solver.getContinuityInitializer(), "getContinuityInitializer()",
            _solver.getMaximumUnlimitedVelocity(), "getMaximumUnlimitedVelocity()",
            _solver.getHighOrderTemporalDiscretizationOption(), "getHighOrderTemporalDiscretizationOption()" )
      .forEach( ( child, call ) -> assertEquals( "segregatedFlowSolver." + call, _solver.journalChild( child ) ) );
    // An object the solver does not own falls back to its own journal symbol.
    assertEquals( "other", _solver.journalChild( new ClientServerObject( new ClientServerObjectKey( "other" ) ) ) );
  }
}
