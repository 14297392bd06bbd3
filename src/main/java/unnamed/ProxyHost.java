package unnamed;

/**
 * Generated messages whose runtime operations take only the operation number (NoArgIntMethodMessage's
 * form), with the registration and helper names their subclasses call.
 */
public abstract class ProxyHost extends NoArgIntMethodMessage {

    public static void register(Class<?> messageClass, ProxyHost defaultInstance) {
        registerDefaultInstance(messageClass, defaultInstance);
    }

    public static void o(Class<?> messageClass, ProxyHost defaultInstance) {
        registerDefaultInstance(messageClass, defaultInstance);
    }

    /** The message info (operation 3): the default instance, the info string and its objects. */
    protected static RawMessageInfo newMessageInfo(ProxyHost defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    /** A new builder for this message (operation 5). */
    public final Object j() {
        return createBuilder();
    }
}
