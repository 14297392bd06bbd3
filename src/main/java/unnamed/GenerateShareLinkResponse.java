package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * The link the server made for sharing a moment outside the app.
 * Serialized as "com.netviewtech.sdk.http.api.moments.GenerateShareLinkResponse" by GenerateShareLinkResponseSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class GenerateShareLinkResponse {
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(GenerateShareLinkResponseSerializer.INSTANCE);
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return GenerateShareLinkResponseSerializer.INSTANCE;
    }

    public final String shareLink;

    public GenerateShareLinkResponse(String shareLink) {
        this.shareLink = shareLink;
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public GenerateShareLinkResponse(int seen, String shareLink) {
        if ((seen & 0x1) != 0x1) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("shareLink");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.http.api.moments.GenerateShareLinkResponse");
        }
        this.shareLink = shareLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenerateShareLinkResponse)) {
            return false;
        }
        GenerateShareLinkResponse other = (GenerateShareLinkResponse) o;
        return Objects.equals(this.shareLink, other.shareLink);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.shareLink);
        return result;
    }

    @Override
    public String toString() {
        return "GenerateShareLinkResponse(shareLink=" + this.shareLink + ")";
    }
}
