/*
 * Holds a serializable payload whose only required field is name; width, height, duration, size
 * and mimeType are optional and become null when absent from the input.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class OptionalFieldsPayload {
    public static final ModelSerializerProvider Companion = new ModelSerializerProvider();
    public final String name;
    public final Integer width;
    public final Integer height;
    public final Integer duration;
    public final Integer size;
    public final String mimeType;

    public OptionalFieldsPayload(
        final int seen1,
        final String name,
        final Integer width,
        final Integer height,
        final Integer duration,
        final Integer size,
        final String mimeType
    ) {
        // Bit 0x1 of seen1 marks name as present; without it throwMissingFields reports the gap,
        // and the throw after it keeps the constructor from continuing even if that call returns.
        if (1 != (seen1 & 0x1)) {
            DescriptorUtils.throwMissingFields(seen1, 1, ModelSerializer.INSTANCE.d());
            throw null;
        } else {
            this.name = name;
            // Bits 0x2, 0x4, 0x8, 0x10 and 0x20 mark the optional fields; for example, seen1 0x21
            // keeps name and mimeType and sets the rest to null.
            if ((seen1 & 0x2) == 0x0) {
                this.width = null;
            } else {
                this.width = width;
            }

            if ((seen1 & 0x4) == 0x0) {
                this.height = null;
            } else {
                this.height = height;
            }

            if ((seen1 & 0x8) == 0x0) {
                this.duration = null;
            } else {
                this.duration = duration;
            }

            if ((seen1 & 0x10) == 0x0) {
                this.size = null;
            } else {
                this.size = size;
            }

            if ((seen1 & 0x20) == 0x0) {
                this.mimeType = null;
            } else {
                this.mimeType = mimeType;
            }
        }
    }
}
