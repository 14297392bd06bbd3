package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A remote user's audio state as the RTC engine reports it (onRemoteAudioStateChanged), beside RemoteVideoState.
 * Map a code through getType, never through ordinal.
 */
public enum RemoteAudioState {
    Stopped(0),
    Starting(1),
    Decoding(2),
    Frozen(3),
    Failed(4);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int type;

    RemoteAudioState(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
