package unnamed;

import android.os.IInterface;

/**
 * A remote (AIDL) interface: a proxy that exposes its binder through asBinder.
 */
public interface AidlInterface extends IInterface {
}
