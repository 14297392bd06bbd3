/*
 * Immutable kotlinx.serialization model of a single comment: its author fields, text, like state,
 * an optional reference, creation time and nested replies. Decoding goes through the bitmask
 * constructor, which turns the mask of seen fields into defaults or a missing-field error. equals
 * and hashCode cover all fourteen fields, so two decoded comments compare equal only when every
 * field matches.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.EmptyList;

@Serializable
public final class CommentData {
    public static final SerialHolderTwo Companion = new SerialHolderTwo();
    /**
     * Holds one slot per property in declaration order. Only slot 12, replyList, has a serializer,
     * created once on first use; with PUBLICATION mode, concurrent first calls may each build one,
     * but all read the same stored value.
     */
    public static final Lazy[] childSerializers = {
        null, null, null, null, null, null, null, null, null, null,
        null, null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLazyInit(21)),
        null
    };
    public final String commentId;
    public final String username;
    public final String usernameUid;
    public final String nickName;
    public final String avatarUrl;
    public final int relationType;
    public final String userEnabled;
    public final String content;
    public final boolean liked;
    public final int likedNumber;
    public final CommentReference refInfo;
    public final long createAt;
    public final List replyList;
    /**
     * Nullable, but its bit is required in the constructor mask, so the input must name it even
     * when the value is null.
     */
    public final Integer replyCount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CommentData)) {
            return false;
        }

        CommentData that = (CommentData)other;
        if (!Intrinsics.areEqual(this.commentId, that.commentId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.usernameUid, that.usernameUid)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
            return false;
        }

        if (this.relationType != that.relationType) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userEnabled, that.userEnabled)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }

        if (this.liked != that.liked) {
            return false;
        }

        if (this.likedNumber != that.likedNumber) {
            return false;
        }

        if (!Intrinsics.areEqual(this.refInfo, that.refInfo)) {
            return false;
        }

        if (this.createAt != that.createAt) {
            return false;
        }

        if (!Intrinsics.areEqual(this.replyList, that.replyList)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.replyCount, that.replyCount)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = StringFormat.combineHash(StringFormat.combineHash(this.commentId.hashCode() * 31, 31, this.username), 31, this.usernameUid);
        String nickName = this.nickName;
        result = (result + (nickName == null ? 0 : nickName.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        result = (result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        result = HashCombiner.combineInt(this.relationType, result, 31);
        String userEnabled = this.userEnabled;
        result = HashCombiner.combineBoolean(StringFormat.combineHash((result + (userEnabled == null ? 0 : userEnabled.hashCode())) * 31, 31, this.content), 31, this.liked);
        result = HashCombiner.combineInt(this.likedNumber, result, 31);
        CommentReference refInfo = this.refInfo;
        result = LogUtils.hashListCode(HashCombiner.combineLong((result + (refInfo == null ? 0 : refInfo.hashCode())) * 31, 31, this.createAt), 31, this.replyList);
        Integer replyCount = this.replyCount;
        return result + (replyCount != null ? replyCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The first label printed is "id=", not the field name commentId.
        final StringBuilder sb = LogUtils.newBuilder5("CommentData(id=", this.commentId, ", username=", this.username, ", usernameUid=");
        StringFormat.appendLabeled(sb, this.usernameUid, ", nickName=", this.nickName, ", avatarUrl=");
        sb.append(avatarUrl);
        sb.append(", relationType=");
        sb.append(relationType);
        sb.append(", userEnabled=");
        StringFormat.appendLabeled(sb, this.userEnabled, ", content=", this.content, ", liked=");
        return sb.append(liked).append(", likedNumber=").append(likedNumber).append(", refInfo=").append(refInfo).append(", createAt=")
                .append(createAt).append(", replyList=").append(replyList).append(", replyCount=").append(replyCount).append(")").toString();
    }

    /**
     * Called by the generated deserializer. Bit n of seen marks property n (0 commentId to 13
     * replyCount) as present in the input.
     */
    public CommentData(int seen,
                       String commentId,
                       String username,
                       String usernameUid,
                       String nickName,
                       String avatarUrl,
                       int relationType,
                       String userEnabled,
                       String content,
                       boolean liked,
                       int likedNumber,
                       CommentReference refInfo,
                       long createAt,
                       List replyList,
                       Integer replyCount) {
        // 0x2887 sets bits 0, 1, 2, 7, 11 and 13, so commentId, username, usernameUid, content,
        // createAt and replyCount are required. For example, seen = 0x2887 keeps those six and
        // sets nickName, avatarUrl, userEnabled and refInfo to null, relationType and likedNumber
        // to 0, liked to false, and replyList to an empty list.
        if ((seen & 0x2887) != 0x2887) {
            // The library call throws a missing-field exception that names the absent fields. The
            // throw null after it exists only so the compiler sees the branch end.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x2887, CommentDataSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.commentId = commentId;
            this.username = username;
            this.usernameUid = usernameUid;
            if ((seen & 8) == 0) {
                this.nickName = null;
            } else {
                this.nickName = nickName;
            }

            if ((seen & 16) == 0) {
                this.avatarUrl = null;
            } else {
                this.avatarUrl = avatarUrl;
            }

            if ((seen & 32) == 0) {
                this.relationType = 0;
            } else {
                this.relationType = relationType;
            }

            if ((seen & 64) == 0) {
                this.userEnabled = null;
            } else {
                this.userEnabled = userEnabled;
            }

            this.content = content;
            if ((seen & 256) == 0) {
                this.liked = false;
            } else {
                this.liked = liked;
            }

            if ((seen & 512) == 0) {
                this.likedNumber = 0;
            } else {
                this.likedNumber = likedNumber;
            }

            if ((seen & 1024) == 0) {
                this.refInfo = null;
            } else {
                this.refInfo = refInfo;
            }

            this.createAt = createAt;
            if ((seen & 4096) == 0) {
                // An absent replyList becomes the shared empty list rather than null, so readers
                // may iterate it without a null check.
                this.replyList = EmptyList.INSTANCE;
            } else {
                this.replyList = replyList;
            }

            this.replyCount = replyCount;
        }
    }
}
