package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LinkedItem extends ConfigBase
{
    public static final CompanionHolder Companion = new CompanionHolder();
    public String title;
    public String subtitle;
    public A4xRequestAppInfo thumbnail;
    public final int order;
    public final int depth;
    public final String link;
    
    public LinkedItem(final int seen, String title, final String subtitle, final A4xRequestAppInfo thumbnailRef, final int order, final int depth, final String link) {
        if (56 != (seen & 0x38)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 56, FieldSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 0x1) == 0x0) {
            title = null;
        }
        this.title = title;
        if ((seen & 0x2) == 0x0) {
            this.subtitle = null;
        }
        else {
            this.subtitle = subtitle;
        }
        if ((seen & 0x4) == 0x0) {
            this.thumbnail = null;
        }
        else {
            this.thumbnail = thumbnailRef;
        }
        this.order = order;
        this.depth = depth;
        this.link = link;
    }

    public final A4xRequestAppInfo getThumbnail() {
        return thumbnail;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    public final void setThumbnail(final A4xRequestAppInfo thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
