/*
 * Serializable model with three required strings, built by the generated deserialization path.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ExtraInfo extends ExtraInfoBase {
    public static final ExtraInfoCompanion Companion = new ExtraInfoCompanion();
    public final String name;
    public final String endpoint;
    public final String description;

    public ExtraInfo(String name, int i, String endpoint, String description) {
        super();
        // The low three bits of the mask must all be set (7). Otherwise throwMissingFields reports
        // the missing bits against ExtraInfoSerializer's descriptor.
        if (7 == (i & 7)) {
            this.name = name;
            this.endpoint = endpoint;
            this.description = description;
        } else {
            DescriptorUtils.throwMissingFields(i, 7, ExtraInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
