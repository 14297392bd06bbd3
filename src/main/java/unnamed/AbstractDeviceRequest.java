/*
 * Abstract base joining RemoteInterfaceStub with RemoteServiceInterface; NONE is the constant 0.
 */
package unnamed;

public abstract class AbstractDeviceRequest extends RemoteInterfaceStub implements RemoteServiceInterface {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
