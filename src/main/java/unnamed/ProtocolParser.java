/*
 * Maps a protocol string to an okhttp Protocol by comparing it with each constant's toString in a
 * fixed order. It returns the first match and throws IOException when none match.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Protocol;

public final class ProtocolParser {
    /**
     * Comparison uses equals, so it is exact and case-sensitive, and a null argument throws
     * NullPointerException on the first check.
     */
    public static Protocol parseProtocol(String str) throws IOException {
        Protocol protocolVersion = Protocol.HTTP_1_0;
        if (str.equals(protocolVersion.toString())) {
            return protocolVersion;
        }
        Protocol protocolVersion2 = Protocol.HTTP_1_1;
        if (str.equals(protocolVersion2.toString())) {
            return protocolVersion2;
        }
        Protocol protocolVersion3 = Protocol.H2_PRIOR_KNOWLEDGE;
        if (str.equals(protocolVersion3.toString())) {
            return protocolVersion3;
        }
        Protocol protocolVersion4 = Protocol.HTTP_2;
        if (str.equals(protocolVersion4.toString())) {
            return protocolVersion4;
        }
        Protocol protocolVersion5 = Protocol.SPDY_3;
        if (str.equals(protocolVersion5.toString())) {
            return protocolVersion5;
        }
        Protocol protocolVersion6 = Protocol.QUIC;
        if (str.equals(protocolVersion6.toString())) {
            return protocolVersion6;
        }
        // Any spelling not equal to one of the six constants' strings ends here, with the input
        // echoed in the message.
        throw new IOException("Unexpected protocol: ".concat(str));
    }
}
