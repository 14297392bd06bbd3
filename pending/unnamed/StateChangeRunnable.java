/*
 * Runs one of three steps on a StateOperation against its StateManager, chosen by opType at
 * construction. With 0 it applies the manager's state to the operation's fragment view, but only
 * while the operation is still pending, so a later run does nothing. With 1 it passes the
 * operation to dispatch. Any other value removes it from pending and active.
 */
package unnamed;

public final class StateChangeRunnable implements Runnable {
    public final int opType;
    public final StateManager manager;
    public final StateOperation operation;

    public StateChangeRunnable(StateManager manager, StateOperation operation, int opType) {
        this.opType = opType;
        this.manager = manager;
        this.operation = operation;
    }

    @Override
    public final void run() {
        switch (this.opType) {
            case 0:
                final StateOperation state_operation = this.operation;
                if (manager.pending.contains(state_operation)) {
                    state_operation.applier.applyState(state_operation.fragment.mView, this.manager.state);
                    return;
                }
                return;
            case 1:
                final StateOperation state_operation2 = this.operation;
                this.manager.dispatch(state_operation2);
                return;
            default:
                final StateOperation state_operation3 = this.operation;
                manager.pending.remove(state_operation3);
                this.manager.active.remove(state_operation3);
                return;
        }
    }
}
