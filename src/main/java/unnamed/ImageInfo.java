/*
 * Serializable image size and label. One constructor is used by generated deserialization and
 * checks a field mask. The other is for direct construction.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ImageInfo {
    public static final ImageInfoCompanion Companion = new ImageInfoCompanion();
    public final int width;
    public final int height;
    public final String label;

    /**
     * Bits 1, 2 and 4 of the mask must all be set. For example, mask 5 gives 5 & 7 = 5, not 7, so
     * missing fields are reported against the serializer descriptor and nothing is built.
     */
    public ImageInfo(int i, int i2, int i3, String str) {
        if (7 != (i & 7)) {
            DescriptorUtils.throwMissingFields(i, 7, ImageInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = i2;
        this.height = i3;
        this.label = str;
    }

    public ImageInfo(int i, int i2, String str) {
        // The label must be non-null; width and height are not checked.
        str.getClass();
        this.width = i;
        this.height = i2;
        this.label = str;
    }
}
