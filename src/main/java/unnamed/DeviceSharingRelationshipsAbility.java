package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.device.DeviceSharingRelationshipsAbility.
 * DeviceSharingRelationshipsAbilitySerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class DeviceSharingRelationshipsAbility {
    public final boolean supportShareByQRCode;
    public final boolean supportShareByUserName;
    public final boolean supportEnable;
    public final boolean supportPermissionsManagement;

    /**
     * The form DeviceSharingRelationshipsAbilitySerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public DeviceSharingRelationshipsAbility(int mask, boolean supportShareByQRCode, boolean supportShareByUserName, boolean supportEnable, boolean supportPermissionsManagement) {
        if ((mask & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, DeviceSharingRelationshipsAbilitySerializer.INSTANCE.getDescriptor());
        }
        this.supportShareByQRCode = (mask & 1) != 0 ? supportShareByQRCode : false;
        this.supportShareByUserName = (mask & 2) != 0 ? supportShareByUserName : false;
        this.supportEnable = (mask & 4) != 0 ? supportEnable : false;
        this.supportPermissionsManagement = (mask & 8) != 0 ? supportPermissionsManagement : false;
    }
}
