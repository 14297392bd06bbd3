package unnamed;

/**
 * The app's generated messages (SelfArgIntMethodMessage) for the messages whose runtime operations m(operation,
 * argument) take the argument under this name; the operations are numbered as SelfArgIntMethodMessage's (1 the
 * memoized initialization state, 3 the message info, 4 a new instance, 5 a builder, 6 the default
 * instance). Not protobuf's class of the same simple name.
 */
public abstract class GeneratedMessageLite extends SelfArgIntMethodMessage {

    public abstract Object m(int method, GeneratedMessageLite argument);

    @Override
    public final Object m(int method, SelfArgIntMethodMessage argument) {
        return m(method, (GeneratedMessageLite) argument);
    }
}
