/*
 * A message type whose fields zzd to zzm start with fixed defaults. zzd is a bit field: setPrimary
 * sets bit 2 with zzf and setSecondary sets bit 8 with zzh. The static initializer creates and
 * registers the default instance that newBuilder and dynamicMethod return or build on.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ThresholdConfig extends ProtoMessageBase implements MessageLiteOrBuilder {
    private static final ThresholdConfig DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private String zze = "";
    private ByteString zzf;
    private String zzg;
    private ByteString zzh;
    private float zzi;
    private float zzj;
    private float zzk;
    private float zzl;
    private int zzm;

    public ThresholdConfig() {
        ByteString defaultInstance = ByteString.EMPTY;
        this.zzf = defaultInstance;
        this.zzg = "";
        this.zzh = defaultInstance;
        // New instances start with zzi and zzj at 0.25, zzk at 0.5, zzl at 0.85 and zzm at 1,
        // before any setter runs.
        this.zzi = 0.25f;
        this.zzj = 0.25f;
        this.zzk = 0.5f;
        this.zzl = 0.85f;
        this.zzm = 1;
    }

    public static ProtoWrapper newBuilder() {
        return (ProtoWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPrimary(ThresholdConfig config, ByteString value) {
        value.getClass();
        config.zzf = value;
        // A null value throws before any field changes; on success bit 2 of zzd records that zzf
        // was set, and setSecondary does the same with bit 8 for zzh.
        config.zzd |= 2;
    }

    public static void setSecondary(ThresholdConfig config, ByteString value) {
        value.getClass();
        config.zzh = value;
        config.zzd |= 8;
    }

    @Override
    public final Object dynamicMethod(int i, IntMethodMessage generatedMessage2) {
        // Dispatches on i - 1. Case 0 returns the byte 1, and case 2 returns message info built
        // from the default instance. Case 3 returns a new instance, 4 a builder on the default
        // instance and 5 the default instance; 1 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", ""};
                ThresholdConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "",
                        objArr);
            case 3:
                return new ThresholdConfig();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Runs before any static method, so newBuilder always finds DEFAULT_INSTANCE set and
        // registered.
        ThresholdConfig defaultInstance = new ThresholdConfig();
        DEFAULT_INSTANCE = defaultInstance;
        IntMethodMessage.registerDefaultInstance(ThresholdConfig.class, defaultInstance);
    }
}
