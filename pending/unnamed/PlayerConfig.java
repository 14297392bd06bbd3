/*
 * Defines a message type driven through dynamicMethod, which maps an integer request to one
 * result: a byte, a schema object, a new instance, a MethodRecord, or the shared default instance.
 * The static block builds that default once and registers it with IntMethodMessage under this
 * class.
 */
package unnamed;

public final class PlayerConfig extends IntMethodMessage implements IntMethodMessageOrBuilder {
    private static final PlayerConfig DEFAULT_INSTANCE;
    /**
     * Starts true, unlike enabled, which starts false; codec and label start as empty strings
     * rather than null.
     */
    private boolean active = true;
    private int bitField0_;
    private int bitrate;
    private String codec = "";
    private boolean enabled;
    private int fps;
    private int height;
    private String label = "";
    private int maxLatency;
    private int width;

    static {
        // The default exists and is registered once the class is initialized, before dynamicMethod
        // can return DEFAULT_INSTANCE from its schema, record or default cases.
        PlayerConfig defaultInstance = new PlayerConfig();
        DEFAULT_INSTANCE = defaultInstance;
        IntMethodMessage.registerDefaultInstance(PlayerConfig.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, IntMethodMessage argument) {
        // Requests are shifted down by one, so method 3 lands on case 2 and returns the schema;
        // method 2 and any unlisted value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Message schema: field entries followed by their value verifiers
                Object[] objects = new Object[15];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = FieldVerifier.FIRST;
                objects[4] = "";
                objects[5] = "";
                objects[6] = FieldVerifier.SECOND;
                objects[7] = "";
                FieldVerifier shared = FieldVerifier.SHARED;
                objects[8] = shared;
                objects[9] = "";
                objects[10] = shared;
                objects[11] = "";
                objects[12] = shared;
                objects[13] = "";
                objects[14] = "";
                return new sva(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new PlayerConfig();
            case 4:
                return new MethodRecord(26, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
