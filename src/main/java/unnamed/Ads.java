package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Errors of generated deserializers: forwards to kotlinx's plugin exceptions. */
public final class Ads {
    private Ads() {
    }

    /** Throws MissingFieldException naming the required elements (goldenMask bits) absent from seen. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
