package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder a custom tabs session is known by: the service identifies the session through it.
 */
public class SessionToken extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
