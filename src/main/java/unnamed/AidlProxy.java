/*
 * Wraps a remote IBinder with an interface token and an int version so that subclasses can make
 * Binder calls. A call first takes a request parcel that starts with the token, adds its
 * arguments, and then passes the parcel to one of the transact helpers. Those helpers make a
 * blocking transaction, rethrow any exception the remote side wrote into the reply, and recycle
 * the request on every path. Helpers that return the reply leave it to the caller to read and
 * recycle, while the void helpers recycle both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxy implements IInterface {
    public final String interfaceToken;
    public final IBinder remote;
    /**
     * Read by newTokenParcel and transactOneWayByVersion, where every branch of the switch does
     * the same work, so the value does not change their result.
     */
    public final int version;

    public AidlProxy(IBinder remote, String interfaceToken, int version) {
        this.version = version;
        this.remote = remote;
        this.interfaceToken = interfaceToken;
    }

    @Override
    public final IBinder asBinder() {
        // Returns the wrapped binder itself, so Binder code that calls asBinder() reaches the
        // remote object directly.
        return this.remote;
    }

    /**
     * The caller owns the returned parcel until it passes it to a transact helper, which recycles
     * it.
     */
    public Parcel createTokenParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.interfaceToken);
        return parcel;
    }

    /**
     * Each branch obtains a fresh parcel and writes the same token, so version 1, 2 or any other
     * value gives the same result as createTokenParcel.
     */
    public Parcel newTokenParcel() {
        int dispatchKey = this.version;
        String tokenOrLabel = this.interfaceToken;
        switch (dispatchKey) {
        case 1:
            Parcel parcel1 = Parcel.obtain();
            parcel1.writeInterfaceToken(tokenOrLabel);
            return parcel1;
        case 2:
            Parcel parcel2 = Parcel.obtain();
            parcel2.writeInterfaceToken(tokenOrLabel);
            return parcel2;
        default:
            Parcel parcel3 = Parcel.obtain();
            parcel3.writeInterfaceToken(tokenOrLabel);
            return parcel3;
        }
    }

    public Parcel transactAndRead(Parcel req, int txCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(txCode, req, reply, 0);
                // Reads the status header the remote side wrote and throws any exception found
                // there, before the caller reads any reply data.
                reply.readException();
            } catch (RuntimeException e) {
                // The caller never receives the reply on this path, so it is recycled here; the
                // finally block recycles the request on success and on failure.
                reply.recycle();
                throw e;
            } finally {
                req.recycle();
            }
            // From here the caller owns the reply and must recycle it after reading.
            return reply;
        } catch (Throwable throwable) {
            // sneakyThrow lets a checked RemoteException leave a method that does not declare it;
            // the throw keyword tells the compiler that control ends here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does the same as transactAndRead, but declares RemoteException instead of hiding it.
     */
    public Parcel transactForReply(Parcel req, int txCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(txCode, req, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            req.recycle();
        }
    }

    /**
     * Used when a call returns nothing: both parcels are recycled in finally, so nothing needs
     * cleanup afterwards.
     */
    public void transactVoid(Parcel req, int txCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(txCode, req, reply, 0);
                reply.readException();
            } finally {
                req.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each version branch makes the same synchronous call and recycles the same parcels, so this
     * works exactly like transactVoid.
     */
    public void transactOneWayByVersion(Parcel req, int txCode) {
        try {
            int dispatchKey = this.version;
            IBinder binder = this.remote;
            switch (dispatchKey) {
            case 1:
                Parcel reply1 = Parcel.obtain();
                try {
                    binder.transact(txCode, req, reply1, 0);
                    reply1.readException();
                } finally {
                    req.recycle();
                    reply1.recycle();
                }
                return;
            case 3:
                Parcel reply3 = Parcel.obtain();
                try {
                    binder.transact(txCode, req, reply3, 0);
                    reply3.readException();
                } finally {
                    req.recycle();
                    reply3.recycle();
                }
                return;
            default:
                Parcel reply = Parcel.obtain();
                try {
                    binder.transact(txCode, req, reply, 0);
                    reply.readException();
                } finally {
                    req.recycle();
                    reply.recycle();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void sendOneWay(Parcel req) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting, with no reply
            // parcel and with no report of remote exceptions; the transaction code is fixed at 2.
            this.remote.transact(2, req, null, 1);
        } finally {
            req.recycle();
        }
    }

    /**
     * Has the same body as createTokenParcel.
     */
    public Parcel obtainTokenParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.interfaceToken);
        return parcel;
    }

    /**
     * Has the same body as transactForReply: a RuntimeException recycles the reply and the request
     * is recycled on every path.
     */
    public Parcel transactRethrowing(Parcel req, int txCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(txCode, req, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            req.recycle();
        }
    }

    /**
     * Has the same body as transactForReply, and the caller recycles the returned reply.
     */
    public Parcel transactThrowing(Parcel req, int txCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(txCode, req, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            req.recycle();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase T at runtime, so the cast is never checked and the original throwable is
        // thrown unchanged.
        throw (T) thrown;
    }
}
