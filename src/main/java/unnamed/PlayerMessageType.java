package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * What a player message (PermissionPolicy: a kind and its values by index) reports to the Flutter side:
 * the decoder's codec information, its codec statistics, a change of the session's permissions, or a new
 * snapshot. Sent by name.
 */
public enum PlayerMessageType {
    CodecInfoUpdated,
    VideoCodecStatics,
    PermissionsChanged,
    SnapshotUpdated;

    private static final KSerializer SERIALIZER = new EnumSerializer("unnamed.PlayerMessageType", values());

    public static KSerializer serializer() {
        return SERIALIZER;
    }
}
