/*
 * Runnable that, when run, passes the stored RolloutsState to the RolloutStateUpdater's
 * updateRolloutAssignments; the index set at construction picks the switch branch.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {

    public final int index;
    public final RolloutStateUpdater handler;
    public final RolloutsState payload;

    public CallbackRunnable2(RolloutStateUpdater rolloutStateUpdater, RolloutsState state, int index) {
        this.index = index;
        this.handler = rolloutStateUpdater;
        this.payload = state;
    }

    @Override
    public final void run() {
        // Every index value, including 0, ends in the same updateRolloutAssignments call with the
        // stored state.
        switch (this.index) {
            case 0:
                this.handler.updateRolloutAssignments(this.payload);
                return;
            default:
                this.handler.updateRolloutAssignments(this.payload);
                return;
        }
    }

}
