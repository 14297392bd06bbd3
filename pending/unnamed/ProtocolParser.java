package unnamed;

import java.io.IOException;

public final class ProtocolParser {
    public static ProtocolVersion parseProtocol(String str) throws IOException {
        ProtocolVersion protocolVersion = ProtocolVersion.HTTP_1_0;
        if (str.equals(protocolVersion.protocol)) {
            return protocolVersion;
        }
        ProtocolVersion protocolVersion2 = ProtocolVersion.HTTP_1_1;
        if (str.equals(protocolVersion2.protocol)) {
            return protocolVersion2;
        }
        ProtocolVersion protocolVersion3 = ProtocolVersion.H2_PRIOR_KNOWLEDGE;
        if (str.equals(protocolVersion3.protocol)) {
            return protocolVersion3;
        }
        ProtocolVersion protocolVersion4 = ProtocolVersion.HTTP_2;
        if (str.equals(protocolVersion4.protocol)) {
            return protocolVersion4;
        }
        ProtocolVersion protocolVersion5 = ProtocolVersion.SPDY_3;
        if (str.equals(protocolVersion5.protocol)) {
            return protocolVersion5;
        }
        ProtocolVersion protocolVersion6 = ProtocolVersion.QUIC;
        if (str.equals(protocolVersion6.protocol)) {
            return protocolVersion6;
        }
        throw new IOException("Unexpected protocol: ".concat(str));
    }
}
