/*
 * A kotlinx-serializable pair of a service list and a binding error, with equality, hashing and
 * toString over both fields. equals compares with Intrinsics.areEqual, which accepts nulls.
 * hashCode calls each field's hashCode directly, so it needs both fields to be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FKBridgeCloudServiceInfoList {
    public static final FKBridgeCloudServiceInfoListCompanion Companion = new FKBridgeCloudServiceInfoListCompanion();
    public final ServiceList data;
    public final BindingError result;

    public FKBridgeCloudServiceInfoList(ServiceList data, BindingError result) {
        this.data = data;
        this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FKBridgeCloudServiceInfoList)) {
            return false;
        }
        FKBridgeCloudServiceInfoList other = (FKBridgeCloudServiceInfoList)obj;
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.data.hashCode() * 31) + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "FKBridgeCloudServiceInfoList(data=" + this.data + ", result=" + this.result + ")";
    }

    // Used by the serializer; both fields must have been read
    public FKBridgeCloudServiceInfoList(int seen1,
                                        ServiceList data,
                                        BindingError result) {
        super();
        // Bit 0 marks data and bit 1 marks result. For seen1 = 1 the result bit is missing, so the
        // missing-field exception is thrown instead of building the object.
        if ((seen1 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, FKBridgeCloudServiceInfoListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
        this.result = result;
    }
}
