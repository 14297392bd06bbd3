/*
 * Two audio modes, Playback and PlaybackAndRecord, with getEntries returning a list built once
 * from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AudioMode {
    Playback,
    PlaybackAndRecord;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
