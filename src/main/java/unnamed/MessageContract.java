package unnamed;

import android.os.IInterface;

/** A binder interface of a remote service; its stub (RemoteInterfaceStub) answers the transactions. */
public interface MessageContract extends IInterface {
}
