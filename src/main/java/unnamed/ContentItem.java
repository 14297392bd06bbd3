/*
 * Serializable item with a required, immutable content string and optional, mutable label, hint
 * and media.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ContentItem extends ConfigBase {
    public static final ContentItemCompanion Companion = new ContentItemCompanion();
    public String label;
    public String hint;
    public A4xRequestAppInfo media;
    public final String content;

    public ContentItem(String content) {
        content.getClass();
        this.content = content;
    }

    /**
     * seen is a bitmask of fields present: 1 label, 2 hint, 4 media, 8 content. Without bit 8 it
     * throws through throwMissingFields. Absent optional fields become null; for example, seen 9
     * keeps label and content and nulls hint and media.
     */
    public ContentItem(int seen, String label, String hint, A4xRequestAppInfo media, String content) {
        if (8 != (seen & 8)) {
            DescriptorUtils.throwMissingFields(seen, 8, ContentItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 2) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }
        if ((seen & 4) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
        this.content = content;
    }

    public final A4xRequestAppInfo getMedia() {
        return this.media;
    }

    public final void setMedia(A4xRequestAppInfo thumbnailRef) {
        this.media = thumbnailRef;
    }

    public final String getHint() {
        return this.hint;
    }

    public final void setHint(String str) {
        this.hint = str;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        this.label = str;
    }
}
