// The host's part, which STAR-CCM+ plays in a real run: makes the keys and the client objects of
// one segregated-flow setup, as the server and client would, and plays a short user macro on it.
package star.segregatedflow.example;

import java.util.List;
import java.util.Map;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoObserver;
import star.base.neo.NeoProperty;
import star.base.neo.NeoSubject;
import star.common.AMGLinearSolver;
import star.common.EnumeratedOptionInput;
import star.common.HighOrderTemporalDiscretizationOption;
import star.common.ImplicitUnsteadyModel;
import star.common.ModelManager;
import star.common.PhysicsContinuum;
import star.common.PisoAMGOptions;
import star.common.RampCalculatorManager;
import star.common.ReferenceValues;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.common.Solver;
import star.common.SolverManager;
import star.flow.BoundedCentralParameters;
import star.flow.FlowUpwindOption;
import star.flow.GeneralUpwindParameters;
import star.flow.MarsSchemeParameters;
import star.flow.MinimumAllowableAbsolutePressure;
import star.flow.PressureReferenceLocationOption;
import star.flow.PressureReferencePointManager;
import star.metrics.SecondaryGradientOption;
import star.segregatedflow.ContinuityInitializer;
import star.segregatedflow.DeltaVDissipationOption;
import star.segregatedflow.LimitAcousticCFLOption;
import star.segregatedflow.LimitAcousticCFLValue;
import star.segregatedflow.PressureSolver;
import star.segregatedflow.SegregatedFlowModel;
import star.segregatedflow.SegregatedFlowSolver;
import star.segregatedflow.VelocitySolver;

/**
 * Builds one segregated-flow setup out of keys and client objects, then runs a short macro on it
 * and prints the resulting tree, the commands the model key recorded and its journal lines.
 */
public class SegregatedFlowExample
{
  /** The server's name of a solver's under-relaxation ramp manager, localized. */
  public static final String RAMP_NAME = "Under-Relaxation Factor Ramp";

  /** One setup; the model's key records the commands and journal lines that the model sends. */
  public record Setup(SegregatedFlowModel model, ClientServerObjectKey modelKey, SegregatedFlowSolver solver) {}

  /** Makes a key with its journal name and its children, given as name, child, name, child... */
  private static ClientServerObjectKey key( String symbol, Object... children )
  {
    // The symbol becomes the key's journal name; children are read two at a time, so an odd-length
    // list throws ArrayIndexOutOfBoundsException, and a non-String name or a
    // non-ClientServerObject child throws ClassCastException.
    ClientServerObjectKey key = new ClientServerObjectKey( symbol );
    for (int i = 0; i < children.length; i += 2) {
      key.putChild( (String)children[i], (ClientServerObject)children[i + 1] );
    }
    return key;
  }

  /**
   * Wraps one value in a quantity with its own key; for example, quantity("velocitySteadyUrf",
   * 0.7) makes a key named velocitySteadyUrf and sets the value to 0.7.
   */
  private static ScalarPhysicalQuantity quantity( String symbol, double value )
  {
    ScalarPhysicalQuantity quantity = new ScalarPhysicalQuantity( key( symbol ) );
    quantity.setValue( value );
    return quantity;
  }

  /** A key for a velocity or pressure solver: its simulation, ramp manager, AMG solver and the given children. */
  private static ClientServerObjectKey solverKey( String symbol, Simulation simulation, Object... children )
  {
    // The caller's pairs go in first, then the three shared children are added by chaining
    // putChild on the same key; with "velocitySolver", the ramp manager gets the key
    // velocitySolverRamps and the AMG solver gets velocitySolverAmg.
    ClientServerObjectKey key = key( symbol, children );
    return key.putChild( "Simulation", simulation )
      .putChild( RAMP_NAME, new RampCalculatorManager( key( symbol + "Ramps" ) ) )
      .putChild( "linearSolver", new AMGLinearSolver( key( symbol + "Amg" ) ) );
  }

  public static Setup build()
  {
    // The solver manager is a child of the simulation's key, and every solver key gets this
    // simulation, so all three solvers share one manager.
    Simulation simulation = new Simulation( key( "simulation", "SolverManager", new SolverManager( key( "solverManager" ) ) ) );
    // The minimum allowable absolute pressure is added to the reference values before they go into
    // the continuum, so the model reaches it through Continuum, then ReferenceValues.
    ReferenceValues referenceValues = new ReferenceValues( key( "referenceValues" ) );
    referenceValues.add( new MinimumAllowableAbsolutePressure( key( "minimumAllowableAbsolutePressure" ) ) );
    // The model key is kept apart from the model so that build can return it; main reads its
    // executed commands and its journal.
    ClientServerObjectKey modelKey = key( "segregatedFlowModel",
      "FlowUpwindOption", new FlowUpwindOption( key( "flowUpwindOption" ) ),
      "SecondaryGradientOption", new SecondaryGradientOption( key( "secondaryGradientOption" ) ),
      "DeltaVDissipationOption", new DeltaVDissipationOption( key( "deltaVDissipationOption" ) ),
      "LimitAcousticCFLOption", new LimitAcousticCFLOption( key( "limitAcousticCFLOption" ) ),
      "LimitAcousticCFLValue", new LimitAcousticCFLValue( key( "limitAcousticCFLValue" ) ),
      "GeneralUpwindParameters", new GeneralUpwindParameters( key( "generalUpwindParameters" ) ),
      "BoundedCentralParameters", new BoundedCentralParameters( key( "boundedCentralParameters" ) ),
      "MarsSchemeParameters", new MarsSchemeParameters( key( "marsSchemeParameters" ) ),
      "ModelManager", new ModelManager( key( "modelManager" ) ),
      "Continuum", new PhysicsContinuum( key( "physics", "ReferenceValues", referenceValues ) ) );

    // Velocity has steady and unsteady under-relaxation quantities of 0.7 and 1.0.
    VelocitySolver velocity = new VelocitySolver( solverKey( "velocitySolver", simulation,
      "SteadyUrfQuantity", quantity( "velocitySteadyUrf", 0.7 ),
      "UnsteadyUrfQuantity", quantity( "velocityUnsteadyUrf", 1.0 ) ) );
    // Pressure adds a PISO quantity and its reference-location, reference-point and PISO AMG
    // children to the pair set velocity uses.
    PressureSolver pressure = new PressureSolver( solverKey( "pressureSolver", simulation,
      "SteadyUrfQuantity", quantity( "pressureSteadyUrf", 0.3 ),
      "UnsteadyUrfQuantity", quantity( "pressureUnsteadyUrf", 0.5 ),
      "PisoUrfQuantity", quantity( "pressurePisoUrf", 1.0 ),
      "PressureReferenceLocationOption", new PressureReferenceLocationOption( key( "pressureReferenceLocationOption" ) ),
      "PressureReferencePointManager", new PressureReferencePointManager( key( "pressureReferencePoints" ) ),
      "PisoAMGOptions", new PisoAMGOptions( key( "pisoAmgOptions" ) ) ) );
    // The segregated solver holds both sub-solvers as children; the maximum unlimited velocity
    // child is named by the solver's own constant, which must be a String for key() to accept it.
    SegregatedFlowSolver solver = new SegregatedFlowSolver( key( "segregatedFlowSolver",
      "Simulation", simulation,
      "VelocitySolver", velocity,
      "PressureSolver", pressure,
      "ContinuityInitializer", new ContinuityInitializer( key( "continuityInitializer" ) ),
      SegregatedFlowSolver.MAXIMUM_UNLIMITED_VELOCITY, quantity( "maximumUnlimitedVelocity", 1.0E10 ),
      "HighOrderTemporalDiscretizationOption",
      new HighOrderTemporalDiscretizationOption( key( "highOrderTemporalDiscretizationOption" ) ) ) );
    // Each solver is registered with the shared manager only after all three exist: first the
    // segregated solver, then velocity, then pressure.
    for (Solver each : List.of( solver, velocity, pressure )) {
      simulation.getSolverManager().add( each );
    }
    // The model is constructed last, on the already filled model key.
    return new Setup( new SegregatedFlowModel( modelKey ), modelKey, solver );
  }

  /**
   * Prints depth-first; each child's label comes from its parent's journalChild, and the indent
   * grows by two spaces per level.
   */
  private static void printTree( String name, ClientServerObject object, String indent )
  {
    System.out.println( indent + name );
    for (Object child : object.getChildren()) {
      printTree( object.journalChild( (ClientServerObject)child ), (ClientServerObject)child, indent + "  " );
    }
  }

  private static void watch( ClientServerObject object )
  {
    // Each changed notification prints the object's journal symbol, so changes made during the
    // macro show up as they happen.
    object.getChangedObservable().addObserver( new NeoObserver() {
      public void update( NeoSubject subject, Object hint )
      {
        System.out.println( "changed: " + object.asJournalSymbol() );
      }
    } );
  }

  public static void main( String[] args )
  {
    Setup setup = build();
    SegregatedFlowModel model = setup.model();
    SegregatedFlowSolver solver = setup.solver();
    // Observers are attached before the macro runs, so the macro's own changes are reported.
    watch( model );
    watch( solver );

    // A user's macro.
    model.setUpwind( new EnumeratedOptionInput( FlowUpwindOption.Type.MARS.getValue() ) );
    // MARS is selected as the upwind option before addMARSOption is called.
    model.addMARSOption();
    solver.setContinuityInitialization( true );
    solver.setContinuityInitIterations( 5 );
    // An implicit unsteady model is added through the model's manager before the unsteady flux
    // dissipation corrections are enabled.
    model.getModelManager().add( new ImplicitUnsteadyModel( key( "implicitUnsteadyModel" ) ) );
    model.setUnsteadyFluxDissipationCorrections( true );
    solver.getVelocitySolver().setUrfQuantityInput( new ScalarPhysicalQuantityInput( 0.8 ) );

    // The host's notice that the children changed.
    model.ChildrenChanged( new NeoProperty() );
    solver.notifyChildrenChanged( new NeoProperty() );

    System.out.println( "tree:" );
    // The model's tree and then the solver's are printed, each rooted at its journal symbol.
    printTree( model.asJournalSymbol(), model, "  " );
    printTree( solver.asJournalSymbol(), solver, "  " );
    // Read back after the macro set the velocity input to 0.8.
    System.out.println( "velocity under-relaxation: " + solver.getVelocitySolver().getUrf() );
    System.out.println( "commands:" );
    // Each recorded command pairs a name with its arguments; every argument value is cast to
    // ClientServerObject to print its journal symbol, so any other type would throw
    // ClassCastException.
    for (Map.Entry<String, NeoProperty> command : setup.modelKey().getExecuted()) {
      StringBuilder line = new StringBuilder( "  " + command.getKey() );
      command.getValue().forEach( ( name, value ) ->
        line.append( ' ' ).append( name ).append( '=' ).append( ((ClientServerObject)value).asJournalSymbol() ) );
      System.out.println( line );
    }
    System.out.println( "journal:" );
    // The journal lines recorded on the model key are printed in the order the key returns them.
    setup.modelKey().getJournal().forEach( journalLine -> System.out.println( "  " + journalLine ) );
  }
}
