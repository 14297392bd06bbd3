/*
 * A singleton ValueHandler that rejects any value with the exception built by Strings.unexpected.
 * Loading the class also registers three ProtoTag properties, numbered 1 to 3 with the default int
 * encoding, in PropertyRegistry.
 */
package unnamed;

public final class ErrorThrowingHandler implements ValueHandler {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        // These registrations run once, at class initialization, which happens the first time
        // INSTANCE is touched.
        Class<ProtoTag> tagClass = ProtoTag.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        PropertyRegistry.register(PropertyRegistry.property(tagClass, new ProtoTagValue(1, encoding)));
        Class<ProtoTag> tagClass2 = ProtoTag.class;
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        PropertyRegistry.register(PropertyRegistry.property(tagClass2, new ProtoTagValue(2, encoding2)));
        Class<ProtoTag> tagClass3 = ProtoTag.class;
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        PropertyRegistry.register(PropertyRegistry.property(tagClass3, new ProtoTagValue(3, encoding3)));
    }

    // Always fails: no handling exists for the given value.
    @Override
    public void handle(Object value, Object context) {
        throw Strings.unexpected(value);
    }
}
