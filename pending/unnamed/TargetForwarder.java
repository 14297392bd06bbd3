/*
 * Hands the target player's state, read when invoked rather than when built, to the given
 * listener's onStateChanged.
 */
package unnamed;

public final class TargetForwarder implements ListenerEvent {
    public final PlayerImpl target;

    @Override
    public void invoke(Object listener) {
        PlayerListener set = (PlayerListener) listener;
        set.onStateChanged(this.target.state);
    }

    public TargetForwarder(PlayerImpl target) {
        this.target = target;
    }
}
