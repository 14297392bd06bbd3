/*
 * Serializable request holding a serial number, a file list, tags, an alert time and a video mode.
 * The list constructor builds it directly. The mask constructor rebuilds it from decoded values:
 * it requires fileList and tags and sets any other field whose bit is absent to null. equals,
 * hashCode and toString cover all five fields, and each of them handles nulls.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ShareFilesToCommunityRequest {
    public static final ShareFilesToCommunityRequestCompanion Companion = new ShareFilesToCommunityRequestCompanion();
    /**
     * Per-element serializers in descriptor order: indexes 1 and 2, fileList and tags, hold lazily
     * created entries, while indexes 0, 3 and 4 are null.
     */
    public static final Lazy[] childSerializers;

    static {
        // PUBLICATION mode lets concurrent first accesses run an initializer more than once, but
        // every caller sees the first value that was published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, LazyKt.lazy(mode, new ChildSerializerInitializer(27)), LazyKt.lazy(mode, new ChildSerializerInitializer(28)), null, null};
    }

    public final String serialNumber;
    public final List fileList;
    public final List tags;
    public final Long alertTime;
    public final String videoMode;

    /**
     * fileList is typed ArrayList here but stored as a plain List.
     */
    public ShareFilesToCommunityRequest(String serialNumber, ArrayList fileList, List tags, Long alertTime, String videoMode) {
        this.serialNumber = serialNumber;
        this.fileList = fileList;
        this.tags = tags;
        this.alertTime = alertTime;
        this.videoMode = videoMode;
    }

    // Used by the generated serializer; fileList and tags are required
    public ShareFilesToCommunityRequest(int seenMask, String serialNumber, List fileList, List tags, Long alertTime, String videoMode) {
        // Mask 6 covers bits 2 and 4, which mark fileList and tags. For example, mask 7 passes,
        // keeps the serial number and leaves alertTime and videoMode null, while mask 5 lacks bit
        // 2 and throws.
        if ((6 & seenMask) != 6) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 6, ShareFilesToCommunityRequestSerializer.INSTANCE.getDescriptor());
            // throw null is not reached, since the missing-field call throws.
            throw null;
        } else {
            if ((seenMask & 1) == 0) {
                this.serialNumber = null;
            } else {
                this.serialNumber = serialNumber;
            }

            this.fileList = fileList;
            this.tags = tags;
            if ((seenMask & 8) == 0) {
                this.alertTime = null;
            } else {
                this.alertTime = alertTime;
            }

            if ((seenMask & 16) == 0) {
                this.videoMode = null;
            } else {
                this.videoMode = videoMode;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise all five fields must be equal, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof ShareFilesToCommunityRequest)) {
                return false;
            }

            ShareFilesToCommunityRequest request = (ShareFilesToCommunityRequest)other;
            if (!Intrinsics.areEqual(this.serialNumber, request.serialNumber)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.fileList, request.fileList)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.tags, request.tags)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.alertTime, request.alertTime)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.videoMode, request.videoMode)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String serialNumber = this.serialNumber;
        // The serial number hash times 31 is combined first with fileList and then with tags
        // through LogUtils.hashListCode with 31. alertTime is then added and the sum multiplied by
        // 31 before videoMode is added. A null serial number, alert time or video mode contributes
        // 0.
        int result = LogUtils.hashListCode(LogUtils.hashListCode((serialNumber == null ? 0 : serialNumber.hashCode()) * 31, 31, this.fileList), 31, this.tags);
        Long alertTime = this.alertTime;
        result = (result + (alertTime == null ? 0 : alertTime.hashCode())) * 31;
        String videoMode = this.videoMode;
        return result + (videoMode != null ? videoMode.hashCode() : 0);
    }

    @Override
    public String toString() {
        // videoMode and the closing parenthesis are passed to Strings.appendAndBuild, which
        // finishes the text started by the builder.
        return Strings.appendAndBuild(new StringBuilder("ShareFilesToCommunityRequest(serialNumber=").append(this.serialNumber).append(", fileList=").append(this.fileList).append(", tags=").append(this.tags).append(", alertTime=").append(this.alertTime).append(", videoMode="), this.videoMode, ")");
    }
}
