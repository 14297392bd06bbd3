package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a run-once task's state; it starts NOT_RUN and MultiHandler2.call moves it to STARTED once.
 */
public final class RunStateHolder extends AtomicReference<RunState> {
    public RunStateHolder() {
        super(RunState.NOT_RUN);
    }
}
