/*
 * Lite message class whose static block creates and registers one shared default instance. Its m
 * method dispatches on a method number: 1 returns byte 1, 2 returns null, 3 returns message info
 * over the default instance with ProtoListItem in its object table, 4 returns a new instance, 5
 * returns a builder seeded from the default, and 6 returns the default itself; other numbers give
 * null.
 */
package unnamed;

public final class ProtoMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessage7 DEFAULT_INSTANCE;

    static {
        ProtoMessage7 protoMessage7 = new ProtoMessage7();
        DEFAULT_INSTANCE = protoMessage7;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage7.class, protoMessage7);
    }

    private int zzd;
    private ProtoNestedMessage zzf;
    private StringPairMessage2 zzg;
    /**
     * zze starts as the shared empty list, not null.
     */
    private ProtobufList zze = ProtobufLists.EMPTY;

    @Override
    public final Object m(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ProtoListItem.class, "", ""};
                ProtoMessage7 protoMessage7 = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoMessage7, "", objArr);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new ProtoMessage7Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
