package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.MissingFieldException;

/**
 * Asks for a device's attributes: which kinds to return (fixed, modifiable, real-time) and the attribute names in list.
 * Serialized as "com.netviewtech.sdk.a4x.http.api.A4xGetDeviceAttributesRequest" by GetDeviceAttributesRequestSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class GetDeviceAttributesRequest {
    /** Serializer of list (7), the attribute names asked for. */
    public static final Lazy[] lazySerializers = new Lazy[8];

    static {
        lazySerializers[7] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return GetDeviceAttributesRequestSerializer.INSTANCE;
    }

    public final String requestId;
    public final String language;
    public final A4xRequestAppInfo app;
    public final String serialNumber;
    public final boolean returnFixedAttributes;
    public final boolean returnModifiableAttributes;
    public final boolean returnRealTimeAttributes;
    public final List list;

    public GetDeviceAttributesRequest(String requestId, String language, A4xRequestAppInfo app, String serialNumber, boolean returnFixedAttributes, boolean returnModifiableAttributes, boolean returnRealTimeAttributes, List list) {
        this.requestId = requestId;
        this.language = language;
        this.app = app;
        this.serialNumber = serialNumber;
        this.returnFixedAttributes = returnFixedAttributes;
        this.returnModifiableAttributes = returnModifiableAttributes;
        this.returnRealTimeAttributes = returnRealTimeAttributes;
        this.list = list;
    }

    /** Required fields only; the others take their defaults. */
    public GetDeviceAttributesRequest(String serialNumber, boolean returnFixedAttributes, boolean returnModifiableAttributes, boolean returnRealTimeAttributes, List list) {
        this(null, null, null, serialNumber, returnFixedAttributes, returnModifiableAttributes, returnRealTimeAttributes, list);
    }

    /** Asks for the chosen kinds of all the device's attributes: no names are listed. */
    public GetDeviceAttributesRequest(String serialNumber, boolean returnFixedAttributes, boolean returnModifiableAttributes, boolean returnRealTimeAttributes) {
        this(serialNumber, returnFixedAttributes, returnModifiableAttributes, returnRealTimeAttributes, java.util.Collections.emptyList());
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public GetDeviceAttributesRequest(int seen, String requestId, String language, A4xRequestAppInfo app, String serialNumber, boolean returnFixedAttributes, boolean returnModifiableAttributes, boolean returnRealTimeAttributes, List list) {
        if ((seen & 0xf8) != 0xf8) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x8) == 0) missing.add("serialNumber");
            if ((seen & 0x10) == 0) missing.add("returnFixedAttributes");
            if ((seen & 0x20) == 0) missing.add("returnModifiableAttributes");
            if ((seen & 0x40) == 0) missing.add("returnRealTimeAttributes");
            if ((seen & 0x80) == 0) missing.add("list");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.a4x.http.api.A4xGetDeviceAttributesRequest");
        }
        this.requestId = (seen & 0x1) != 0 ? requestId : null;
        this.language = (seen & 0x2) != 0 ? language : null;
        this.app = (seen & 0x4) != 0 ? app : null;
        this.serialNumber = serialNumber;
        this.returnFixedAttributes = returnFixedAttributes;
        this.returnModifiableAttributes = returnModifiableAttributes;
        this.returnRealTimeAttributes = returnRealTimeAttributes;
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetDeviceAttributesRequest)) {
            return false;
        }
        GetDeviceAttributesRequest other = (GetDeviceAttributesRequest) o;
        return Objects.equals(this.requestId, other.requestId)
                && Objects.equals(this.language, other.language)
                && Objects.equals(this.app, other.app)
                && Objects.equals(this.serialNumber, other.serialNumber)
                && this.returnFixedAttributes == other.returnFixedAttributes
                && this.returnModifiableAttributes == other.returnModifiableAttributes
                && this.returnRealTimeAttributes == other.returnRealTimeAttributes
                && Objects.equals(this.list, other.list);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.requestId);
        result = result * 31 + Objects.hashCode(this.language);
        result = result * 31 + Objects.hashCode(this.app);
        result = result * 31 + Objects.hashCode(this.serialNumber);
        result = result * 31 + Boolean.hashCode(this.returnFixedAttributes);
        result = result * 31 + Boolean.hashCode(this.returnModifiableAttributes);
        result = result * 31 + Boolean.hashCode(this.returnRealTimeAttributes);
        result = result * 31 + Objects.hashCode(this.list);
        return result;
    }

    @Override
    public String toString() {
        return "GetDeviceAttributesRequest(requestId=" + this.requestId + ", language=" + this.language + ", app=" + this.app + ", serialNumber=" + this.serialNumber + ", returnFixedAttributes=" + this.returnFixedAttributes + ", returnModifiableAttributes=" + this.returnModifiableAttributes + ", returnRealTimeAttributes=" + this.returnRealTimeAttributes + ", list=" + this.list + ")";
    }
}
