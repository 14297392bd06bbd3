package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.support.AudioFeatures.
 * AudioFeaturesSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class AudioFeatures {
    public final String echoReduction;

    /**
     * The form AudioFeaturesSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public AudioFeatures(int bits, String echoReduction) {
        if ((bits & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(bits, 1, AudioFeaturesSerializer.INSTANCE.getDescriptor());
        }
        this.echoReduction = (bits & 1) != 0 ? echoReduction : null;
    }
}
