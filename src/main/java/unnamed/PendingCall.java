package unnamed;

/**
 * A call still waiting for its answer: a connection's release cancels every pending one
 * (MultiRoleDelegate), and a CallHandler prepares, executes or fails it (DispatchRunnable).
 */
public interface PendingCall {
    void cancel();
}
