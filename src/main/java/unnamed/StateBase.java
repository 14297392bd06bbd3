package unnamed;

/** The state kind InProgressState extends; a BaseState like IdleState, reporting itself through toString. */
public abstract class StateBase extends BaseState {
}
