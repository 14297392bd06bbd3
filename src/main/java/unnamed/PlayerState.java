/*
 * Lists ten player states in declaration order, with helpers that test whether the current state
 * is among a given set.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerState {
    Idle,
    Connecting,
    Connected,
    Buffering,
    Paused,
    Streaming,
    Reconnecting,
    Disconnecting,
    Disconnected,
    Error;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isNoneOf(PlayerState... playerStateArr) {
        // getClass throws NullPointerException for a null array. An empty array makes isNoneOf
        // return true.
        playerStateArr.getClass();
        for (PlayerState playerState : playerStateArr) {
            if (playerState == this) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true on the first identical state. Paused.isOneOf(Idle, Paused) is true, and an
     * empty array gives false.
     */
    public final boolean isOneOf(PlayerState... playerStateArr) {
        playerStateArr.getClass();
        for (PlayerState playerState : playerStateArr) {
            if (playerState == this) {
                return true;
            }
        }
        return false;
    }
}
