package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Reports the required fields a decoded value lacks, through kotlinx's missing-field exception. */
public final class MissingFieldReporter {
    private MissingFieldReporter() {
    }

    public static void report(int seenMask, int requiredMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, requiredMask, descriptor);
    }
}
