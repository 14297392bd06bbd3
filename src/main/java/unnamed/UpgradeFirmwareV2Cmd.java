package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * UpgradeFirmwareV2Cmd, as UpgradeFirmwareV2CmdSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class UpgradeFirmwareV2Cmd {
    public final String token;
    public final String username;

    /** The deserializing constructor: seen must hold every required bit (3). */
    public UpgradeFirmwareV2Cmd(int seen, String token, String username) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UpgradeFirmwareV2CmdSerializer.INSTANCE.getDescriptor());
        }
        this.token = token;
        this.username = username;
    }
}
