package unnamed;

/**
 * Base of the generated protobuf messages whose runtime operations take only the operation number
 * (1 the memoized initialization state, 3 the message info, 4 a new instance, 5 a builder, 6 the
 * default instance, 7 the parser): IntMethodMessage with the argument-free form of dynamicMethod.
 */
public abstract class NoArgIntMethodMessage extends IntMethodMessage {

    public abstract Object dynamicMethod(int method);

    @Override
    protected Object dynamicMethod(int method, IntMethodMessage argument) {
        return dynamicMethod(method);
    }
}
