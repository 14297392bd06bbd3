package unnamed;

/**
 * A binder stub made with RemoteInterfaceStub's no-argument constructor: its one transaction (code 1)
 * carries an int, which RemoteInterfaceStub hands to f.
 */
public abstract class IntTransactionStub extends RemoteInterfaceStub {
    /** Receives the int of each code-1 transaction. */
    public interface IntReceiver {
        void a(int value);
    }

    public final IntReceiver f;

    protected IntTransactionStub(IntReceiver f) {
        super();
        this.f = f;
    }
}
