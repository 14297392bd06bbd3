/*
 * Holds a packet's version, type byte and payload, plus a three-byte checksum built from a fixed
 * first byte, the version's low byte and the type.
 */
package unnamed;

public final class PacketKey {
   public final int version;
   public final byte type;
   public final byte[] payload;
   public final byte[] checksum;

   public PacketKey(int version, byte type, byte[] payload) {
      this.version = version;
      this.type = type;
      this.payload = payload;
      // Only the low byte of version is kept, so version 300 casts to byte 44; the payload does
      // not enter the checksum.
      this.checksum = new byte[]{(byte) -10, (byte) version, type};
   }
}
