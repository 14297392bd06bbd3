/*
 * Holds a request made of a serial number, a file list, a tag list, an alert time and a video
 * mode, built from decoded values plus a presence mask. The constructor rejects input that lacks
 * either list and sets the other three fields to null when they are absent. childSerializers
 * supplies lazily built serializers for the two list elements. equals and hashCode cover all five
 * fields, toString prints them in declaration order, and serializer() returns the generated
 * serializer's INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class FKBridgeShareFilesToCommunityRequest {

    public static final FKBridgeShareFilesToCommunityRequestCompanion Companion = new FKBridgeShareFilesToCommunityRequestCompanion();
    public final String serialNumber;
    public final List fileList;
    public final List tags;
    public final Long alertTime;
    public final String videoMode;
    /**
     * The array is indexed like the elements: only positions 1 and 2, fileList and tags, hold a
     * lazily created ArrayListSerializer of their element serializer, and the other slots are
     * null. PUBLICATION mode lets concurrent threads run the initializer, but all of them see the
     * first value stored.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(CommunityShareFileSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(MomentsTagLevelInfoSerializer.INSTANCE)), null, null};

    public FKBridgeShareFilesToCommunityRequest(int i, String serialNumber, List fileList, List tags, Long alertTime, String videoMode) {
        // 6 combines bits 2 and 4, fileList and tags, the two required elements. For example, i =
        // 3 has bit 2 but not bit 4, so 3 & 6 = 2, and throwMissingFieldException reports the gap
        // against FKBridgeShareFilesToCommunityRequestSerializer.INSTANCE.d().
        if (6 != (i & 6)) {
            PluginExceptionsKt.throwMissingFieldException(i, 6, FKBridgeShareFilesToCommunityRequestSerializer.INSTANCE.d());
            throw null;
        }
        if ((i & 1) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }
        // There is no mask check here, because the guard above has already required both bits.
        this.fileList = fileList;
        this.tags = tags;
        if ((i & 8) == 0) {
            this.alertTime = null;
        } else {
            this.alertTime = alertTime;
        }
        if ((i & 16) == 0) {
            this.videoMode = null;
        } else {
            this.videoMode = videoMode;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FKBridgeShareFilesToCommunityRequest)) {
            return false;
        }
        FKBridgeShareFilesToCommunityRequest fKBridgeShareFilesToCommunityRequest = (FKBridgeShareFilesToCommunityRequest) obj;
        if (!Intrinsics.areEqual(this.serialNumber, fKBridgeShareFilesToCommunityRequest.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileList, fKBridgeShareFilesToCommunityRequest.fileList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, fKBridgeShareFilesToCommunityRequest.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertTime, fKBridgeShareFilesToCommunityRequest.alertTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoMode, fKBridgeShareFilesToCommunityRequest.videoMode);
    }

    @Override
    public final int hashCode() {
        String str = this.serialNumber;
        // fileList and tags are hashed without a null check, while serialNumber, alertTime and
        // videoMode count as 0 when null; each step multiplies by 31.
        int hashCode = (this.tags.hashCode() + ((this.fileList.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31;
        Long l = this.alertTime;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.videoMode;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FKBridgeShareFilesToCommunityRequest(serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", fileList=");
        sb.append(this.fileList);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", alertTime=");
        sb.append(this.alertTime);
        sb.append(", videoMode=");
        return StringFormat.appendToString(sb, this.videoMode, ")");
    }

    /** The generated serializer, for Kotlin callers that name the class (FKBridgeShareFilesToCommunityRequest.serializer()). */
    public static KSerializer serializer() {
        return FKBridgeShareFilesToCommunityRequestSerializer.INSTANCE;
    }
}
