package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Checks the deserialization constructors make. */
public final class SerialChecks {
    private SerialChecks() {
    }

    /** Required elements (bits of required) missing from seen: throws MissingFieldException naming them. */
    public static void missingFields(int seen, int required, SerialDescriptor descriptor) {
        DescriptorUtils.throwMissingFields(seen, required, descriptor);
    }
}
