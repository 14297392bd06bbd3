package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.services.BirdDetectionService.
 * BirdDetectionSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class BirdDetection {
    public final boolean enable;

    /**
     * The form BirdDetectionSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public BirdDetection(int i, boolean enable) {
        if ((i & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, BirdDetectionSerializer.INSTANCE.getDescriptor());
        }
        this.enable = (i & 1) != 0 ? enable : false;
    }
}
