/*
 * Holds a serializable list of video entries, wired for kotlinx.serialization through a companion
 * and a lazily built list serializer whose elements use AssetsVideoInfoSerializer. The constructor
 * takes a presence bitmask, so input without the videos field produces an empty list. Equality,
 * hash and text form depend only on that list.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AssetsVideoFileList {
    public static final AssetsVideoFileListCompanion Companion = new AssetsVideoFileListCompanion();
    /**
     * Built on first access; PUBLICATION mode lets racing threads each build a serializer, but
     * only one stored value is kept.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(AssetsVideoInfoSerializer.INSTANCE))};
    public final List videos;

    public AssetsVideoFileList(int i, List list) {
        // Bit 0 of i marks videos as present; when it is clear the passed list is ignored, e.g. i
        // = 0 gives an empty list even for a non-null list.
        if ((i & 1) == 0) {
            this.videos = EmptyList.INSTANCE;
        } else {
            this.videos = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetsVideoFileList)) {
            return false;
        }
        return Intrinsics.areEqual(this.videos, ((AssetsVideoFileList) obj).videos);
    }

    @Override
    public final int hashCode() {
        return this.videos.hashCode();
    }

    @Override
    public final String toString() {
        return "AssetsVideoFileList(videos=" + this.videos + ')';
    }
}
