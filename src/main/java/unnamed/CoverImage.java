package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.event.EventImageInfo; EventImageInfoSerializer reads and writes it. */
public final class CoverImage {
    public static final Companion Companion = new Companion();

    public final String coverImageUrl;
    public final String coverImageOriginUrl;
    public final CoverImageMeta metaData;
    public final String cloudStoragePlatform;

    public CoverImage(String coverImageUrl, String coverImageOriginUrl, CoverImageMeta metaData, String cloudStoragePlatform) {
        this.coverImageUrl = coverImageUrl;
        this.coverImageOriginUrl = coverImageOriginUrl;
        this.metaData = metaData;
        this.cloudStoragePlatform = cloudStoragePlatform;
    }

    /** Used by EventImageInfoSerializer: bit i of mask is set when element i was read; coverImageUrl (1) and metaData (4) are required, the optional ones default to null. */
    public CoverImage(int mask, String coverImageUrl, String coverImageOriginUrl, CoverImageMeta metaData, String cloudStoragePlatform) {
        if ((mask & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(mask, 5, EventImageInfoSerializer.INSTANCE.getDescriptor());
        }
        this.coverImageUrl = coverImageUrl;
        this.coverImageOriginUrl = (mask & 2) != 0 ? coverImageOriginUrl : null;
        this.metaData = metaData;
        this.cloudStoragePlatform = (mask & 8) != 0 ? cloudStoragePlatform : null;
    }

    public static KSerializer serializer() {
        return EventImageInfoSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoverImage)) return false;
        CoverImage that = (CoverImage) other;
        return Objects.equals(this.coverImageUrl, that.coverImageUrl) && Objects.equals(this.coverImageOriginUrl, that.coverImageOriginUrl) && Objects.equals(this.metaData, that.metaData) && Objects.equals(this.cloudStoragePlatform, that.cloudStoragePlatform);
    }

    @Override
    public int hashCode() {
        return Objects.hash(coverImageUrl, coverImageOriginUrl, metaData, cloudStoragePlatform);
    }

    @Override
    public String toString() {
        return "EventImageInfo(coverImageUrl=" + coverImageUrl + ", coverImageOriginUrl=" + coverImageOriginUrl + ", metaData=" + metaData + ", cloudStoragePlatform=" + cloudStoragePlatform + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return CoverImage.serializer();
        }
    }
}
