package unnamed;

/** Base of the state objects (IdleState, ...); each state reports itself through toString. */
public abstract class BaseState {
    @Override
    public abstract String toString();
}
