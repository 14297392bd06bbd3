/*
 * Immutable @Serializable record for a file entry with a required fileKey and optional width,
 * height, size, streamId and source. The bitmask constructor works with
 * CollectionFileInfoSerializer's descriptor: bit 1 of seen must be set for fileKey, and each
 * higher bit decides whether its field keeps the passed value or becomes null. The plain
 * constructor builds entries directly and leaves size null. equals, hashCode and toString each
 * cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CollectionFileInfo {
    public static final CollectionFileInfoCompanion Companion = new CollectionFileInfoCompanion();
    public final String fileKey;
    public final Integer height;
    public final Long size;
    public final String source;
    public final Integer streamId;
    public final Integer width;

    public CollectionFileInfo(int seen, String fileKey, Integer width, Integer height, Long size, Integer streamId, String source) {
        // Without bit 1 the fileKey is missing, and throwMissingFields reports seen against the
        // required mask 1 using the serializer's descriptor.
        if (1 != (seen & 1)) {
            DescriptorUtils.throwMissingFields(seen, 1, CollectionFileInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileKey = fileKey;
        // Bits 2, 4, 8, 16 and 32 gate width, height, size, streamId and source in that order.
        // Example: seen = 5 (1 + 4) keeps fileKey and height, and the other four fields become
        // null.
        this.width = (seen & 2) == 0 ? null : width;
        this.height = (seen & 4) == 0 ? null : height;
        this.size = (seen & 8) == 0 ? null : size;
        this.streamId = (seen & 16) == 0 ? null : streamId;
        this.source = (seen & 32) == 0 ? null : source;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CollectionFileInfo)) {
            return false;
        }
        CollectionFileInfo other = (CollectionFileInfo)object;
        return Intrinsics.areEqual(this.fileKey, other.fileKey) && Intrinsics.areEqual(this.width, other.width) && Intrinsics.areEqual(this.height, other.height) && Intrinsics.areEqual(this.size, other.size) && Intrinsics.areEqual(this.streamId, other.streamId) && Intrinsics.areEqual(this.source, other.source);
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with a multiplier of 31, in the same order equals compares them,
        // and counts a null as 0. fileKey is dereferenced directly, so it must be non-null.
        int result = this.fileKey.hashCode() * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        result = (result + (this.size == null ? 0 : this.size.hashCode())) * 31;
        result = (result + (this.streamId == null ? 0 : this.streamId.hashCode())) * 31;
        return result + (this.source != null ? this.source.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CollectionFileInfo(fileKey=" + this.fileKey + ", width=" + this.width + ", height=" + this.height + ", size=" + this.size + ", streamId=" + this.streamId + ", source=" + this.source + ")";
    }

    public CollectionFileInfo(String fileKey, Integer width, Integer height, Integer streamId, String source) {
        // getClass() on a null fileKey throws NullPointerException before any field is assigned.
        fileKey.getClass();
        this.fileKey = fileKey;
        this.width = width;
        this.height = height;
        // There is no size parameter, so entries built this way always have a null size.
        this.size = null;
        this.streamId = streamId;
        this.source = source;
    }
}
