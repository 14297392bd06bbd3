/*
 * A serializable request that pairs an initial contact id with a list of user operation records.
 * It provides value equality, hashing and a readable string over both fields. Its list serializer
 * is built lazily and cached in childSerializers at index 1, and index 0 holds null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class UploadUserOperationRequest {
    public static final UploadCompanion Companion = new UploadCompanion();
    /**
     * PUBLICATION mode may build the ArrayListSerializer more than once under contention, but only
     * one instance is kept.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(UserOperationRecordSerializer.INSTANCE))};
    public final String initialContactId;
    public final List pages;

    /**
     * This is the deserialization constructor, and both mask bits (3) must be set. A mask of 1 or
     * 2 goes to throwMissingFields with the serializer's descriptor.
     */
    public UploadUserOperationRequest(int i, String str, List list) {
        if (3 == (i & 3)) {
            this.initialContactId = str;
            this.pages = list;
            return;
        }
        DescriptorUtils.throwMissingFields(i, 3, UploadUserOperationRequestSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public UploadUserOperationRequest(String initialContactId, List pages) {
        this.initialContactId = initialContactId;
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadUserOperationRequest)) {
            return false;
        }
        UploadUserOperationRequest uploadUserOperationRequest = (UploadUserOperationRequest) other;
        boolean z = true;
        // Fields are compared in order, and pages is checked only when the contact ids match;
        // areEqual counts two nulls as equal.
        if (!Intrinsics.areEqual(this.initialContactId, uploadUserOperationRequest.initialContactId)) {
            z = false;
        } else if (!Intrinsics.areEqual(this.pages, uploadUserOperationRequest.pages)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        List pageList = this.pages;
        int hash = this.initialContactId.hashCode();
        // Example: a contact hash of 2 and a pages hash of 5 give 31 * 2 + 5 = 67.
        return (31 * hash) + pageList.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadUserOperationRequest(initialContactId=" + this.initialContactId + ", pages=" + this.pages + ')';
    }
}
