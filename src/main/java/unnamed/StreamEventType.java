/*
 * Lists six stream event kinds, each tied to a lowercase string that getValue returns; for
 * example, MESSAGE_END returns "message_end". ENTRIES is built once from values() and returned by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StreamEventType {
    TIME_OUT("timeout"),
    ERROR("error"),
    MESSAGE("message"),
    MESSAGE_REPLACE("message_replace"),
    MESSAGE_END("message_end"),
    TTS_MESSAGE_END("tts_message_end");

    private static final EnumEntries ENTRIES;
    private final String value;

    static {
        StreamEventType[] types = values();
        ENTRIES = EnumEntriesKt.enumEntries(types);
    }

    StreamEventType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
