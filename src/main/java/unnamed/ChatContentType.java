/*
 * Lists the chat message and event kinds, each paired with the content-type string stored in its
 * value. Text and Markdown use standard MIME types, Unknown uses "unknown", and the event kinds
 * use vendor-specific types. getEntries returns the cached list of all constants in declaration
 * order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatContentType {
    Unknown("unknown"),
    Text("text/plain"),
    Markdown("text/markdown"),
    Interactive("application/vnd.amazonaws.connect.message.interactive"),
    Typing("application/vnd.amazonaws.connect.event.typing"),
    ConnectionAcknowledged("application/vnd.amazonaws.connect.event.connection.acknowledged"),
    Read("application/vnd.amazonaws.connect.event.message.read"),
    Delivered("application/vnd.amazonaws.connect.event.message.delivered"),
    ParticipantJoined("application/vnd.amazonaws.connect.event.participant.joined"),
    ParticipantLeft("application/vnd.amazonaws.connect.event.participant.left"),
    ChatEnded("application/vnd.amazonaws.connect.event.chat.ended"),
    ParticipantActive("application/vnd.amazonaws.connect.event.participant.active"),
    ParticipantInactive("application/vnd.amazonaws.connect.event.participant.inactive"),
    TransferSucceeded("application/vnd.amazonaws.connect.event.transfer.succeeded"),
    TransferFailed("application/vnd.amazonaws.connect.event.transfer.failed");

    /**
     * The exact content-type string for this kind, returned unchanged by getValue.
     */
    private final String value;

    public static final ChatContentTypeCompanion Companion = new ChatContentTypeCompanion();

    /**
     * Built once from values() when the enum initializes, and getEntries returns this same object
     * on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    ChatContentType(String value) {
        this.value = value;
    }
}
