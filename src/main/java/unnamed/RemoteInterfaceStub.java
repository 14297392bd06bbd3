/*
 * Serves as a Binder base whose mode picks how incoming transactions are dispatched. For modes 0,
 * 1, 2 and 4, codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) first go to Binder's default
 * handling. Smaller codes must carry this interface's token, and enforceInterface throws
 * SecurityException otherwise. Mode 0 then calls handleRequest, mode 2 calls handleSimple, and
 * mode 4 calls handleExtended. Mode 1, set by the no-argument constructor, handles only code 1
 * itself, and any other mode leaves everything to Binder.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface {
    public final int mode;

    /**
     * Every branch attaches the same descriptor, so queryLocalInterface with it returns this
     * object.
     */
    public RemoteInterfaceStub(String descriptor, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 2:
                attachInterface(this, descriptor);
                return;
            case 4:
                attachInterface(this, descriptor);
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    /**
     * Mode 4 handler; by default it declines every code by returning false.
     */
    public boolean handleExtended(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public IBinder asBinder() {
        int i = this.mode;
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int i = this.mode;
        boolean z = true;
        // codes above the user transaction range go to the default Binder handling
        switch (i) {
            case 0:
                // If Binder's default handling returns false, control still falls through to the
                // mode handler without the enforceInterface check.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleRequest(code, data, reply);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Mode 1 relies on this object being an IntTransactionStub, and the cast fails
                // otherwise.
                IntTransactionStub stub = (IntTransactionStub) this;
                if (code != 1) {
                    z = false;
                } else {
                    // Reads exactly one int. Any bytes left after it raise BadParcelableException
                    // before f.a sees the value, so an extra int leaves 4 unread bytes and fails
                    // the call.
                    int readInt = data.readInt();
                    int flag = oea.a;
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
                    }
                    stub.f.a(readInt);
                }
                // Returns false for every code except 1, and no reply is written.
                return z;
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleSimple(data, code);
            case 4:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleExtended(code, data, reply);
            default:
                // Modes outside 0, 1, 2 and 4, such as 3, hand every code to Binder.
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Fixes mode 1 and attaches no interface descriptor, unlike the other constructor.
     */
    public RemoteInterfaceStub() {
        super();
        this.mode = 1;
    }

    /**
     * Mode 0 handler, called after the code range or token check with both parcels.
     */
    public abstract boolean handleRequest(int code, Parcel data, Parcel reply);

    /**
     * Mode 2 handler; its arguments come as data and then code, with no reply parcel.
     */
    public abstract boolean handleSimple(Parcel data, int code);
}
