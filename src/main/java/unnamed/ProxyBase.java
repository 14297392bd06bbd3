package unnamed;

/**
 * Builder of a ProxyHost message. It starts on the message type's shared default instance, so reads
 * see the default values; before the first change, ensureAttached() (also called checkInitialized())
 * moves it onto a new instance of its own (operation 4 of the message), so the default instance is
 * never changed. Subclasses read the message being built as host, delegate or target (the same
 * object under the names they use).
 */
public abstract class ProxyBase implements MessageLiteOrBuilder {
    protected final ProxyHost defaultInstance;
    protected Object host;
    protected Object delegate;
    protected Object target;

    protected ProxyBase(ProxyHost defaultInstance) {
        this.defaultInstance = defaultInstance;
        attach(defaultInstance);
    }

    private void attach(Object message) {
        this.host = message;
        this.delegate = message;
        this.target = message;
    }

    protected final void ensureAttached() {
        if (this.target == this.defaultInstance) {
            attach(this.defaultInstance.dynamicMethod(4));
        }
    }

    protected final void checkInitialized() {
        ensureAttached();
    }

    public ProxyHost getDefaultInstanceForType() {
        return defaultInstance;
    }
}
