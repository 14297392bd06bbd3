/*
 * Lists four media codecs, each tied to a fixed int code that getValue returns. getEntries returns
 * an entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MediaCodecType {
    H264(27), H265(36), AAC(0x0f), MP3(0x03);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    MediaCodecType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
