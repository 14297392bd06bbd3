/*
 * Immutable value type for a community post that holds post data, counters, owner details and
 * optional flags, with kotlinx.serialization support. One constructor takes every field directly.
 * The other is the decoding path: it takes a bit mask of fields seen, throws a missing-field error
 * when a required bit is clear, and fills absent optional fields with null or 0. equals, hashCode
 * and toString all cover the same twenty fields.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CommunityPost {
    public static final CommunityPostCompanion Companion = new CommunityPostCompanion();
    public final String id;
    public final long createTime;
    public final List fileList;
    public final boolean liked;
    public final List tags;
    public final String status;
    public final String content;
    public final long likedNumber;
    public final long collectNumber;
    public final long sharedNumber;
    /**
     * Boxed, unlike the other counters, so it can be null; the decoding constructor sets it to
     * null when the field is absent.
     */
    public final Long commentNumber;
    public final String owner;
    public final String ownerUid;
    public final String ownerAvatar;
    public final String ownerNickname;
    public final List customTags;
    public final Boolean collected;
    public final Boolean fromCurrentUser;
    /**
     * Primitive, so an absent value decodes as 0 rather than null.
     */
    public final int relationType;
    public final LocationInfo locationInfo;
    /**
     * Entries follow field order. Index 2 (fileList), 4 (tags) and 15 (customTags) get lazily
     * built list serializers, and null entries need none. tags are tag-level infos, as in the other
     * moment types; customTags' elements are not shown, so they stay JSON values.
     */
    public final static Lazy[] childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLazyInit(29)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLazyInit(28)), null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLazyInit(18)), null, null, null, null};

    /**
     * Direct constructor with no presence mask, so nothing is checked for missing or null values;
     * fileList is typed ArrayList here although the field is a List.
     */
    public CommunityPost(String id, long createTime, ArrayList fileList, boolean liked, List tags, String status, String content, long likedNumber, long collectNumber, long sharedNumber, Long commentNumber, String owner, String ownerUid, String ownerAvatar, String ownerNickname, List customTags, Boolean collected, Boolean fromCurrentUser, int relationType, LocationInfo locationInfo) {
        super();
        this.id = id;
        this.createTime = createTime;
        this.fileList = fileList;
        this.liked = liked;
        this.tags = tags;
        this.status = status;
        this.content = content;
        this.likedNumber = likedNumber;
        this.collectNumber = collectNumber;
        this.sharedNumber = sharedNumber;
        this.commentNumber = commentNumber;
        this.owner = owner;
        this.ownerUid = ownerUid;
        this.ownerAvatar = ownerAvatar;
        this.ownerNickname = ownerNickname;
        this.customTags = customTags;
        this.collected = collected;
        this.fromCurrentUser = fromCurrentUser;
        this.relationType = relationType;
        this.locationInfo = locationInfo;
    }

    // bits of seen mark which fields were present when decoding
    public CommunityPost(int seen, int relationType, long createTime, long likedNumber, long collectNumber, long sharedNumber, LocationInfo locationInfo, Boolean collected, Boolean fromCurrentUser, Long commentNumber, String id, String status, String content, String owner, String ownerUid, String ownerAvatar, String ownerNickname, List fileList, List tags, List customTags, boolean liked) {
        // 31679 has bits 0–5, 7–9 and 11–14 set, marking the thirteen required fields; bits 6
        // (content), 10 (commentNumber) and 15–19 are optional. Example: a post without status
        // leaves bit 5 clear, so the masked value differs from 31679 and decoding fails.
        if (31679 != (seen & 31679)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31679, InternalCommunityPostSerializer.INSTANCE.getDescriptor());
            // Not reached, since the call above throws; it ends the branch so the final fields
            // need no assignment on this path.
            throw null;
        }

        this.id = id;
        this.createTime = createTime;
        this.fileList = fileList;
        this.liked = liked;
        this.tags = tags;
        this.status = status;
        // An absent optional field gets null; a present one keeps the decoded value even if that
        // value is null.
        if ((seen & 64) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }

        this.likedNumber = likedNumber;
        this.collectNumber = collectNumber;
        this.sharedNumber = sharedNumber;
        if ((seen & 1024) == 0) {
            this.commentNumber = null;
        } else {
            this.commentNumber = commentNumber;
        }

        this.owner = owner;
        this.ownerUid = ownerUid;
        this.ownerAvatar = ownerAvatar;
        this.ownerNickname = ownerNickname;
        // 0x8000 is bit 15, the customTags bit.
        if ((seen & 0x8000) == 0) {
            this.customTags = null;
        } else {
            this.customTags = customTags;
        }

        if ((seen & 65536) == 0) {
            this.collected = null;
        } else {
            this.collected = collected;
        }

        if ((seen & 131072) == 0) {
            this.fromCurrentUser = null;
        } else {
            this.fromCurrentUser = fromCurrentUser;
        }

        this.relationType = (seen & 262144) == 0 ? 0 : relationType;
        if ((seen & 524288) == 0) {
            this.locationInfo = null;
        } else {
            this.locationInfo = locationInfo;
        }

    }

    /**
     * Prints every field in declaration order as name=value, with null values shown as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder().append("CommunityPost(id=").append(this.id).append(", createTime=").append(this.createTime).append(", fileList=").append(this.fileList).append(", liked=").append(this.liked).append(", tags=").append(this.tags).append(", status=").append(this.status).append(", content=").append(this.content).append(", likedNumber=").append(this.likedNumber).append(", collectNumber=").append(this.collectNumber).append(", sharedNumber=").append(this.sharedNumber).append(", commentNumber=").append(this.commentNumber).append(", owner=").append(this.owner).append(", ownerUid=").append(this.ownerUid).append(", ownerAvatar=").append(this.ownerAvatar).append(", ownerNickname=").append(this.ownerNickname).append(", customTags=").append(this.customTags).append(", collected=").append(this.collected).append(", fromCurrentUser=").append(this.fromCurrentUser).append(", relationType=").append(this.relationType).append(", locationInfo=");
        return builder.append(this.locationInfo).append(")").toString();
    }

    public int hashCode() {
        // A 31-multiplier fold over all fields in declaration order. id, fileList, tags, status,
        // owner and ownerUid are hashed without a null check and throw NullPointerException if
        // null; the other reference fields add 0 when null.
        int result = this.id.hashCode() * 31;
        result = (result + Long.hashCode(this.createTime)) * 31;
        result = ((result + this.fileList.hashCode()) * 31 + Boolean.hashCode(this.liked)) * 31;
        result = (((result + this.tags.hashCode()) * 31 + this.status.hashCode()) * 31 + (this.content == null ? 0 : this.content.hashCode())) * 31;
        result = (result + Long.hashCode(this.likedNumber)) * 31;
        result = (result + Long.hashCode(this.collectNumber)) * 31;
        result = (result + Long.hashCode(this.sharedNumber)) * 31;
        Long comments = this.commentNumber;
        result = ((((((result + (comments == null ? 0 : comments.hashCode())) * 31 + this.owner.hashCode()) * 31 + this.ownerUid.hashCode()) * 31 + (this.ownerAvatar == null ? 0 : this.ownerAvatar.hashCode())) * 31 + (this.ownerNickname == null ? 0 : this.ownerNickname.hashCode())) * 31 + (this.customTags == null ? 0 : this.customTags.hashCode())) * 31;
        Boolean flag = this.collected;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.fromCurrentUser;
        return ((result + (flag == null ? 0 : flag.hashCode())) * 31 + Integer.hashCode(this.relationType)) * 31 + (this.locationInfo == null ? 0 : this.locationInfo.hashCode());
    }

    public boolean equals(Object other) {
        // Reference equality returns true at once; otherwise every field is compared, primitives
        // with == and objects with Intrinsics.areEqual, which treats two nulls as equal. Keep this
        // field set in step with hashCode.
        if ((CommunityPost) this != other) {
            if (other instanceof CommunityPost) {
                CommunityPost that = (CommunityPost) other;
                if (Intrinsics.areEqual(this.id, that.id) && this.createTime == that.createTime && Intrinsics.areEqual(this.fileList, that.fileList) && this.liked == that.liked && Intrinsics.areEqual(this.tags, that.tags) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.content, that.content) && this.likedNumber == that.likedNumber && this.collectNumber == that.collectNumber && this.sharedNumber == that.sharedNumber && Intrinsics.areEqual(this.commentNumber, that.commentNumber) && Intrinsics.areEqual(this.owner, that.owner) && Intrinsics.areEqual(this.ownerUid, that.ownerUid) && Intrinsics.areEqual(this.ownerAvatar, that.ownerAvatar) && Intrinsics.areEqual(this.ownerNickname, that.ownerNickname) && Intrinsics.areEqual(this.customTags, that.customTags) && Intrinsics.areEqual(this.collected, that.collected) && Intrinsics.areEqual(this.fromCurrentUser, that.fromCurrentUser) && this.relationType == that.relationType && Intrinsics.areEqual(this.locationInfo, that.locationInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
