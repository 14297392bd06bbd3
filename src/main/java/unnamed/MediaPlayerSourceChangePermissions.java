package unnamed;

/**
 * Data class com.netviewtech.sdk.player.source.MediaPlayerSourceChangePermissions.
 * MediaPlayerSourceChangePermissionsSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class MediaPlayerSourceChangePermissions {
    public final String firstPlayer;
    public final boolean userNameMatched;
    public final boolean supportMotorControl;

    /**
     * The form MediaPlayerSourceChangePermissionsSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public MediaPlayerSourceChangePermissions(String firstPlayer, int i, boolean userNameMatched, boolean supportMotorControl) {
        this.firstPlayer = (i & 1) != 0 ? firstPlayer : null;
        this.userNameMatched = (i & 2) != 0 ? userNameMatched : false;
        this.supportMotorControl = (i & 4) != 0 ? supportMotorControl : false;
    }
}
