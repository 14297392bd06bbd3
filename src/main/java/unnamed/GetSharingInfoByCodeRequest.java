package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * Asks for the sharing a share code stands for, in the code's region.
 * Serialized as "com.netviewtech.sdk.http.api.sharing.GetSharingInfoByCodeRequest" by GetSharingInfoByCodeRequestSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class GetSharingInfoByCodeRequest {
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer<GetSharingInfoByCodeRequest> serializer() {
        return GetSharingInfoByCodeRequestSerializer.INSTANCE;
    }

    public final String code;
    public final String region;

    public GetSharingInfoByCodeRequest(String code, String region) {
        this.code = code;
        this.region = region;
    }

    /** Required fields only; the others take their defaults. */
    public GetSharingInfoByCodeRequest(String code) {
        this(code, "us-east-1");
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public GetSharingInfoByCodeRequest(int seen, String code, String region) {
        if ((seen & 0x1) != 0x1) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("code");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.http.api.sharing.GetSharingInfoByCodeRequest");
        }
        this.code = code;
        this.region = (seen & 0x2) != 0 ? region : "us-east-1";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetSharingInfoByCodeRequest)) {
            return false;
        }
        GetSharingInfoByCodeRequest other = (GetSharingInfoByCodeRequest) o;
        return Objects.equals(this.code, other.code)
                && Objects.equals(this.region, other.region);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.code);
        result = result * 31 + Objects.hashCode(this.region);
        return result;
    }

    @Override
    public String toString() {
        return "GetSharingInfoByCodeRequest(code=" + this.code + ", region=" + this.region + ")";
    }
}
