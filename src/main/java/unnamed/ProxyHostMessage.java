package unnamed;

/**
 * Generated messages that answer their runtime operations in s(operation): ProxyHost with the
 * operation method under that name.
 */
public abstract class ProxyHostMessage extends ProxyHost {

    public abstract Object s(int method);

    @Override
    public Object dynamicMethod(int method) {
        return s(method);
    }
}
