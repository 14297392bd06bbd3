/*
 * Lite protobuf-style message with two strings, a flag and a long. The message runtime uses
 * dynamicMethod to get its default instance, builder, parser and schema. Setters record presence
 * bits in zzb.
 */
package unnamed;

public final class ClientConfig extends NoArgIntMethodMessage {
    private static volatile MessageParser zzj;
    /**
     * Shared default instance, registered with the runtime in the static block.
     */
    private static final ClientConfig zzi = new ClientConfig();
    /**
     * Presence bits: 1 name, 2 enabled, 4 label, 8 timestamp; for example, setting name and
     * timestamp leaves 9.
     */
    private int zzb;
    private boolean zzf;
    private long zzh;
    private String zze = "";
    private String zzg = "";

    static {
        NoArgIntMethodMessage.registerDefaultInstance(ClientConfig.class, zzi);
    }

    public static ClientConfigBuilder newBuilder() {
        return (ClientConfigBuilder) zzi.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(zzi, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ClientConfig();
            case 4:
                return new ClientConfigBuilder(zzi);
            case 5:
                return zzi;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock so only one parser is ever published.
                MessageParser parser = zzj;
                if (parser == null) {
                    synchronized (ClientConfig.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new InstanceParser(zzi);
                            zzj = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void setName(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    /**
     * Can only set the flag to true.
     */
    public final void setEnabled() {
        this.zzb |= 2;
        this.zzf = true;
    }

    public final void setLabel(String str) {
        this.zzb |= 4;
        this.zzg = str;
    }

    public final void setTimestamp(long j) {
        this.zzb |= 8;
        this.zzh = j;
    }
}
