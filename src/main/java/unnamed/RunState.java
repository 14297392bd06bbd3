package unnamed;

/**
 * Whether a run-once task (MultiHandler2.call) has started yet.
 */
public enum RunState {
    NOT_RUN,
    STARTED
}
