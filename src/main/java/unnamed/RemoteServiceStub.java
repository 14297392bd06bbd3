/*
 * Abstract Binder base for RemoteService implementations that defines a transaction code constant
 * of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements RemoteService {

    public static final int NO_TRANSACTION = 0;
}
