/*
 * Splits raw packet bytes into a parsed header and a payload. When the header's payload size
 * doesn't fit the data, it logs an error and returns null.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class PacketParser {
    public static final Feature moduleInstallFeature = new Feature("moduleinstall", 7L);
    public static final Feature[] features = new Feature[]{PacketParser.moduleInstallFeature};

    public static Packet parse(final byte[] data) {
        final PacketHeader header = PacketHeader.parse(data);
        final int payloadSize = header.payloadSize;
        // The payload follows the first 16 bytes of the packet
        if (payloadSize >= 0 && data.length >= 16 + payloadSize) {
            final BitBuffer buff = new BitBuffer(data.length - 16, 1);
            BitBuffer.appendBytes(buff, data, 16, 0, 4);
            return new Packet(header, buff.toByteArray());
        } else {
            ErrorLogHelper.logIllegal(StringConcat.wrap(payloadSize, "Illegal packet data, payload size: ", "."));
            return null;
        }
    }
}
