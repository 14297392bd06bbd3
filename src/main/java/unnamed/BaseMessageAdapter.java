/*
 * Abstract RemoteInterfaceStub that implements MessageContract and exposes a defaultFlags constant
 * of zero.
 */
package unnamed;

public abstract class BaseMessageAdapter extends RemoteInterfaceStub implements MessageContract {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }
}
