/*
 * Immutable serializable record of a community collection: three long values, a file list, an
 * upvote flag and a tag list. Instances come from the serialization constructor, which refuses
 * input lacking any of the six fields. Equality, hashing and the text form all cover the same six
 * fields in declaration order.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityCollectionInfo {

    public final long id;
    public final long favoriteNumber;
    public final long createTime;
    public final List fileList;
    public final boolean upvote;
    public final List tags;

    /**
     * Per-field serializer slots in field order; only positions 3 (fileList) and 5 (tags) hold
     * lazily created serializers, and the scalar fields need none.
     */
    public static final Lazy[] childSerializers;

    public static final CommunityCollectionInfoCompanion Companion = new CommunityCollectionInfoCompanion();


    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof CommunityCollectionInfo)) {
                return false;
            }
            CommunityCollectionInfo otherCollectionInfo = (CommunityCollectionInfo) other;
            if (
                this.id != otherCollectionInfo.id ||
                this.favoriteNumber != otherCollectionInfo.favoriteNumber ||
                this.createTime != otherCollectionInfo.createTime ||
                !Intrinsics.areEqual(this.fileList, otherCollectionInfo.fileList) ||
                this.upvote != otherCollectionInfo.upvote ||
                !Intrinsics.areEqual(this.tags, otherCollectionInfo.tags)
             ) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = HashCombiner.combineLong(result, 31, this.favoriteNumber);
        result = HashCombiner.combineLong(result, 31, this.createTime);
        // A null fileList contributes 0 instead of calling hashCode on null.
        result = HashCombiner.combine(this.fileList == null ? 0 : this.fileList.hashCode(), result, 31);
        result = HashCombiner.combineBoolean(result, 31, this.upvote);
        return tags.hashCode() + result;
    }

    @Override
    public String toString() {
        String text = "CommunityCollectionInfo(" +
            "id=" + this.id +
            ", favoriteNumber=" + this.favoriteNumber +
            ", createTime=" + this.createTime +
            ", fileList=" + this.fileList +
            ", upvote=" + this.upvote +
            ", tags=" + this.tags +
         ")";
        return text;
    }

    static {
        // PUBLICATION mode lets concurrent threads each run an initializer, keeping the first
        // completed value, so no lock is taken.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{
            null, null, null,
            LazyKt.lazy(mode, new IndexedLazyInit(24)),
            null,
            LazyKt.lazy(mode, new IndexedLazyInit(25))
        };
    }

    /**
     * Takes tags before upvote, unlike the field order; each is still assigned to its matching
     * field below.
     */
    public CommunityCollectionInfo(int seenMask, long id, long favoriteNumber, long createTime, List fileList, List tags, boolean upvote) {
        // All six fields must be present in the serialized form
        if (63 != (seenMask & 63)) {
            // seenMask holds one bit per field, and 63 has the low six bits set; for example
            // seenMask 31 gives 31 & 63 = 31, which is not 63, so this branch runs because bit 5
            // is unset.
            DescriptorUtils.throwMissingFields(
                    seenMask,
                    63,
                    CommunityCollectionSerializer.INSTANCE.getDescriptor()
            );
            // Ends the constructor here, so no field is assigned from incomplete input.
            throw null;
        }
        this.id = id;
        this.favoriteNumber = favoriteNumber;
        this.createTime = createTime;
        this.fileList = fileList;
        this.upvote = upvote;
        this.tags = tags;
    }

}
