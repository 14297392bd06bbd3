package unnamed;

/**
 * Generated messages whose runtime operations are answered by m(operation, argument) (1 the
 * memoized initialization state, 3 the message info, 4 a new instance, 5 a builder, 6 the default
 * instance): GeneratedMessage2 with the operation method under that name.
 */
public abstract class zqa extends GeneratedMessage2 {

    public abstract Object m(int method, zqa argument);

    @Override
    protected Object dynamicMethod(int method, GeneratedMessage2 argument) {
        return m(method, (zqa) argument);
    }
}
