/*
 * Message class whose single shared default instance is created and registered with
 * IntMethodMessage when the class loads. The runtime reaches it only through dynamicMethod, which
 * maps an integer request to one of five answers: a constant byte, schema info, a fresh message, a
 * ValueContainerImpl around the default, or the default itself. The private fields below hold the
 * message's values.
 */
package unnamed;

public final class ProtoMessage9 extends IntMethodMessage
        implements MessageLiteOrBuilder {
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    // 以下字段名由消息运行时按名称查找，不可更改
    private int zzd;
    private int zzh;
    private long zzp;
    private int zzi;
    private int zzl;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private AiLabelProto zzj;
    private boolean zzk;
    private boolean zzm;
    private boolean zzn;
    private boolean zzo;

    static {
        DEFAULT_INSTANCE = new ProtoMessage9();
        IntMethodMessage.registerDefaultInstance(ProtoMessage9.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, IntMethodMessage unused) {
        // Codes not listed here, such as 2 or 7, fall through to null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = {"", "", "", "", "", EnumVerifiers.FIRST_ENUM, "", "", "", "", EnumVerifiers.SECOND_ENUM, "", "",
                        "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new ProtoMessage9();
            case 5:
                return new ValueContainerImpl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
