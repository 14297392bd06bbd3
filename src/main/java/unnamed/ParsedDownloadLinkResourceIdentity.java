/*
 * Immutable value type naming a downloadable resource by normalized URL, bucket key, platform and
 * source type, with equals, hashCode and toString over all four. Two instances are equal only when
 * both strings match by content and platform and type are the same objects.
 */
package unnamed;

import java.util.Objects;

public final class ParsedDownloadLinkResourceIdentity {
    public final String normalizedUrl;
    public final String bucketKey;
    public final NvcMatch platform;
    public final SourceType type;

    public ParsedDownloadLinkResourceIdentity(final String normalizedUrl, final String bucketKey, final NvcMatch platform, final SourceType type) {
        // Only platform and type are checked here. equals and hashCode also call methods on
        // normalizedUrl and bucketKey, so those must be non-null too.
        Objects.requireNonNull(platform);
        Objects.requireNonNull(type);
        this.normalizedUrl = normalizedUrl;
        this.bucketKey = bucketKey;
        this.platform = platform;
        this.type = type;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParsedDownloadLinkResourceIdentity) {
            final ParsedDownloadLinkResourceIdentity parsedDownloadLinkResourceIdentity = (ParsedDownloadLinkResourceIdentity)obj;
            if (this.normalizedUrl.equals(parsedDownloadLinkResourceIdentity.normalizedUrl) && this.bucketKey.equals(parsedDownloadLinkResourceIdentity.bucketKey) && this.platform == parsedDownloadLinkResourceIdentity.platform && this.type == parsedDownloadLinkResourceIdentity.type) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal instances hash alike. Each earlier part is
        // multiplied by 31 before the next is added.
        return this.type.hashCode() + ((this.platform.hashCode() + Strings.mixHash(this.normalizedUrl.hashCode() * 31, 31, this.bucketKey)) * 31);
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = LogUtils.builder("ParsedDownloadLinkResourceIdentity(normalizedUrl=", this.normalizedUrl, ", bucketKey=", this.bucketKey, ", platform=");
        sb.append(this.platform);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
