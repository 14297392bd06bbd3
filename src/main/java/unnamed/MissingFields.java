package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The code's name for kotlinx's missing-field check (PluginExceptionsKt.throwMissingFieldException). */
public final class MissingFields {
    private MissingFields() {
    }

    /** Throws a MissingFieldException naming the required fields of descriptor that seen lacks. */
    public static void throwFor(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
