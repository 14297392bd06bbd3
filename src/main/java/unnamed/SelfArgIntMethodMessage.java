package unnamed;

/**
 * Generated messages whose runtime operations are answered by m(operation, argument) (1 the
 * memoized initialization state, 3 the message info, 4 a new instance, 5 a builder, 6 the default
 * instance): IntMethodMessage with the operation method under that name.
 */
public abstract class SelfArgIntMethodMessage extends IntMethodMessage {

    public abstract Object m(int method, SelfArgIntMethodMessage argument);

    @Override
    protected Object dynamicMethod(int method, IntMethodMessage argument) {
        return m(method, (SelfArgIntMethodMessage) argument);
    }
}
