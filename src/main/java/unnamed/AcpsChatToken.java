package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * The token for joining a customer-service chat: the region, the participant's token and id, the contact id and the connection data, which may be null.
 * Serialized as "com.netviewtech.sdk.http.api.support.GetAcpsChatTokenResponse" by AcpsChatTokenResponseSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class AcpsChatToken {
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(AcpsChatTokenResponseSerializer.INSTANCE);
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return AcpsChatTokenResponseSerializer.INSTANCE;
    }

    public final String region;
    public final String participantToken;
    public final String contactId;
    public final String participantId;
    public final ConnectionData connectionData;

    public AcpsChatToken(String region, String participantToken, String contactId, String participantId, ConnectionData connectionData) {
        this.region = region;
        this.participantToken = participantToken;
        this.contactId = contactId;
        this.participantId = participantId;
        this.connectionData = connectionData;
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public AcpsChatToken(int seen, String region, String participantToken, String contactId, String participantId, ConnectionData connectionData) {
        if ((seen & 0x1f) != 0x1f) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("region");
            if ((seen & 0x2) == 0) missing.add("participantToken");
            if ((seen & 0x4) == 0) missing.add("contactId");
            if ((seen & 0x8) == 0) missing.add("participantId");
            if ((seen & 0x10) == 0) missing.add("connectionData");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.http.api.support.GetAcpsChatTokenResponse");
        }
        this.region = region;
        this.participantToken = participantToken;
        this.contactId = contactId;
        this.participantId = participantId;
        this.connectionData = connectionData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcpsChatToken)) {
            return false;
        }
        AcpsChatToken other = (AcpsChatToken) o;
        return Objects.equals(this.region, other.region)
                && Objects.equals(this.participantToken, other.participantToken)
                && Objects.equals(this.contactId, other.contactId)
                && Objects.equals(this.participantId, other.participantId)
                && Objects.equals(this.connectionData, other.connectionData);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.region);
        result = result * 31 + Objects.hashCode(this.participantToken);
        result = result * 31 + Objects.hashCode(this.contactId);
        result = result * 31 + Objects.hashCode(this.participantId);
        result = result * 31 + Objects.hashCode(this.connectionData);
        return result;
    }

    @Override
    public String toString() {
        return "AcpsChatToken(region=" + this.region + ", participantToken=" + this.participantToken + ", contactId=" + this.contactId + ", participantId=" + this.participantId + ", connectionData=" + this.connectionData + ")";
    }
}
