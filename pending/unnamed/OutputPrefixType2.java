/*
 * Instances pair a name with a kind. The three constants have kind 1 and print as their name.
 * fromCodecConfig parses two bytes of a PacketBuffer into a codec string and wraps it with kind 3;
 * toString falls back to Object's form for that kind, so its string has to be read from name.
 */
package unnamed;

/**
 * Each instance carries a name and a kind. Its kind-0 role (a device's command service whose every
 * command throws) is BasicDeviceService now.
 */
public final class OutputPrefixType2 implements PrefixMarker {
    public final int kind;
    public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK", 1);
    public static final OutputPrefixType2 CRUNCHY = new OutputPrefixType2("CRUNCHY", 1);
    public final String name;
    public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX", 1);

    public static OutputPrefixType2 fromCodecConfig(PacketBuffer packetBuffer) {
        String str;
        packetBuffer.skip(2);
        int unsignedByte = packetBuffer.readUnsignedByte();
        // The high seven bits pick the prefix; the low bit becomes bit 5 of the level.
        int i = unsignedByte >> 1;
        int level = ((unsignedByte & 1) << 5) | ((packetBuffer.readUnsignedByte() >> 3) & 31);
        if (i != 4 && i != 5 && i != 7) {
            if (i == 8) {
                str = "hev1";
            } else {
                if (i != 9) {
                    return null;
                }
                str = "avc3";
            }
        } else {
            str = "dvhe";
        }
        // For bytes 0x10 then 0x30, the number is 8 and the level is 6, so the builder holds
        // hev1.08 and the separator passed on is .0.
        StringBuilder codecBuilder = new StringBuilder().append(str).append(".0").append(i);
        return new OutputPrefixType2(HashCombiner.appendLevel(level, level >= 10 ? "." : ".0", codecBuilder), 3);
    }

    public OutputPrefixType2(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return this.name;
            default:
                return super.toString();
        }
    }

}
