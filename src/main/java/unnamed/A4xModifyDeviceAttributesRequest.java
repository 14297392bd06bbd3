package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Sets attributes of a device: the attribute names in list and the attributes themselves in modifiableAttributes.
 * Serialized as "com.netviewtech.sdk.a4x.http.api.A4xModifyDeviceAttributesRequest" by ModifyDeviceAttributesRequestSerializer;
 * element i of its descriptor is the field with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class A4xModifyDeviceAttributesRequest {
    /**
     * Serializers of list (4), the attribute names as GetDeviceAttributesRequest lists them, and of modifiableAttributes (5).
     * CHOSEN: each attribute as a JSON object (A4xAttribute.toJson's name and value); the code holds no class of the item.
     */
    public static final Lazy[] lazySerializers = new Lazy[6];

    static {
        lazySerializers[4] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
        lazySerializers[5] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(JsonObject.Companion.serializer()));
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return ModifyDeviceAttributesRequestSerializer.INSTANCE;
    }

    public final String requestId;
    public final String language;
    public final A4xRequestAppInfo app;
    public final String serialNumber;
    public final List list;
    public final List modifiableAttributes;

    public A4xModifyDeviceAttributesRequest(String requestId, String language, A4xRequestAppInfo app, String serialNumber, List list, List modifiableAttributes) {
        this.requestId = requestId;
        this.language = language;
        this.app = app;
        this.serialNumber = serialNumber;
        this.list = list;
        this.modifiableAttributes = modifiableAttributes;
    }

    /** Required fields only; the others take their defaults. */
    public A4xModifyDeviceAttributesRequest(String serialNumber, List list, List modifiableAttributes) {
        this(null, null, null, serialNumber, list, modifiableAttributes);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public A4xModifyDeviceAttributesRequest(int seen, String requestId, String language, A4xRequestAppInfo app, String serialNumber, List list, List modifiableAttributes) {
        if ((seen & 0x38) != 0x38) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x8) == 0) missing.add("serialNumber");
            if ((seen & 0x10) == 0) missing.add("list");
            if ((seen & 0x20) == 0) missing.add("modifiableAttributes");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.a4x.http.api.A4xModifyDeviceAttributesRequest");
        }
        this.requestId = (seen & 0x1) != 0 ? requestId : null;
        this.language = (seen & 0x2) != 0 ? language : null;
        this.app = (seen & 0x4) != 0 ? app : null;
        this.serialNumber = serialNumber;
        this.list = list;
        this.modifiableAttributes = modifiableAttributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof A4xModifyDeviceAttributesRequest)) {
            return false;
        }
        A4xModifyDeviceAttributesRequest other = (A4xModifyDeviceAttributesRequest) o;
        return Objects.equals(this.requestId, other.requestId)
                && Objects.equals(this.language, other.language)
                && Objects.equals(this.app, other.app)
                && Objects.equals(this.serialNumber, other.serialNumber)
                && Objects.equals(this.list, other.list)
                && Objects.equals(this.modifiableAttributes, other.modifiableAttributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.requestId, this.language, this.app, this.serialNumber, this.list, this.modifiableAttributes);
    }

    @Override
    public String toString() {
        return "A4xModifyDeviceAttributesRequest(requestId=" + this.requestId + ", language=" + this.language + ", app=" + this.app + ", serialNumber=" + this.serialNumber + ", list=" + this.list + ", modifiableAttributes=" + this.modifiableAttributes + ")";
    }
}
