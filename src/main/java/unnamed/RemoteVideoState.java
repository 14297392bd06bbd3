package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A remote user's video state as the RTC engine reports it (onRemoteVideoStateChanged). Map a code
 * through getState, never through ordinal.
 */
public enum RemoteVideoState {
    Stopped(0),
    Starting(1),
    Decoding(2),
    Frozen(3),
    Failed(4);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int state;

    RemoteVideoState(int state) {
        this.state = state;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getState() {
        return this.state;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
