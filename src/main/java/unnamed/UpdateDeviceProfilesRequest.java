package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.devices.UpdateDeviceProfilesRequest.
 * UpdateDeviceProfilesRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class UpdateDeviceProfilesRequest {
    public final String name;

    /**
     * The form UpdateDeviceProfilesRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public UpdateDeviceProfilesRequest(int i, String name) {
        if ((i & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, UpdateDeviceProfilesRequestSerializer.INSTANCE.getDescriptor());
        }
        this.name = (i & 1) != 0 ? name : null;
    }
}
