package unnamed;

/**
 * A player taken from the sound pool: holds the source it was last given until it is released.
 * A source attaches itself with setSource after releasing whatever the player held before.
 */
public final class PooledPlayer {
    private PlayerCallback source;

    public final void setSource(PlayerCallback source) {
        this.source = source;
    }

    public final PlayerCallback getSource() {
        return this.source;
    }

    /** Lets go of the current source; the player holds nothing until the next setSource. */
    public final void release() {
        this.source = null;
    }
}
