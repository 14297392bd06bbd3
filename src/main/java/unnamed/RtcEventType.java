/*
 * Enumerates event kinds, each with a fixed integer code, and uses RtcEventTypeSerializer for its
 * serialized form.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enum class for each event type
 */
@Serializable(with = RtcEventTypeSerializer.class)
public enum RtcEventType {
    /**
     * Codes are not contiguous and differ from ordinals. Error has ordinal 0 but code -2, and the
     * codes skip 14 to 19, 22 to 29 and 33 to 39, so a lookup by code cannot use ordinal or index.
     */
    Error(-2),
    Unknown(-1),
    AuthenticationStart(1),
    AuthenticationSuccess(2),
    SelectChannelRequest(3),
    SelectChannelResponse(4),
    MediaTransferStart(5),
    MediaTransferStop(6),
    AudioStats(7),
    VideoStats(8),
    StreamTimeMonitor(9),
    NetworkCongested(10),
    NetworkRecovered(11),
    NetworkTimeout(12),
    A4xWebRtcReport(13),
    RemoteAudioStarted(20),
    RemoteAudioStop(21),
    RemoteVideoStarted(30),
    RemoteVideoStop(31),
    RemoteVideoFrameCount(32),
    Disconnected(40);

    private static final EnumEntries entries;
    public static final RtcEventTypeSerializer Serializer;

    /**
     * Code number used for each type of event.
     */
    private final int code;

    static {
        // The static block runs after every constant is built, so values() is complete here.
        entries = EnumEntriesKt.enumEntries(values());
        Serializer = new RtcEventTypeSerializer();
    }

    RtcEventType(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }

	public static EnumEntries getEntries() {
        return entries;
    }
}
