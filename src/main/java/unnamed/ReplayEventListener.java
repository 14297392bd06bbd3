package unnamed;

/** Told of the error codes the replay (transfer) server sends during a session. */
public interface ReplayEventListener {
    void onReplayError(int code);
}
