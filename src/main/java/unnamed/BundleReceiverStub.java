/*
 * Receives a Bundle through a binder transaction and hands it to a thread that blocks waiting for
 * it. dispatchTransaction reads the Bundle for transaction code 1 and passes it to onResult, which
 * stores it under the result reference's monitor and wakes a waiter. awaitBundleResult waits up to
 * a timeout on that same monitor and returns whatever is stored. The received flag lets a wait
 * that starts after the result arrived return at once instead of sleeping.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiverStub extends BinderStub implements ResultCallback {
    /**
     * Also serves as the lock guarding received and as the wait/notify monitor.
     */
    public final AtomicReference result = new AtomicReference();
    public boolean received;

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Reads the value under key "r" and casts it to cls; a null bundle or an absent key gives
     * null, and a value of the wrong type is logged and the ClassCastException rethrown.
     */
    public static final Object extractValue(Bundle bundle, Class cls) {
        if (bundle != null) {
            Object obj = bundle.get("r");
            if (obj == null) {
                return null;
            }
            try {
                return cls.cast(obj);
            } catch (ClassCastException e) {
                Log.w("AM", LogUtils.buildString4("Unexpected object type. Expected, Received: ", cls.getCanonicalName(), ", ", obj.getClass().getCanonicalName()), e);
                throw e;
            }
        }
        return null;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any code other than 1 returns false without reading the parcel.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onResult(bundle);
        // Writes an empty no-exception header to the reply, so the caller sees success.
        parcel2.writeNoException();
        return true;
    }

    public final String awaitStringResult(long j) {
        return (String) extractValue(awaitBundleResult(j), String.class);
    }

    public final Bundle awaitBundleResult(long j) {
        Bundle bundle;
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            // Waits at most once for up to j ms, and j = 0 means no time limit under Object.wait.
            // After a notify, timeout or spurious wakeup, whatever is stored is returned, possibly
            // null.
            if (!this.received) {
                try {
                    atomicReference.wait(j);
                } catch (InterruptedException interrupted) {
                    // Interruption while waiting yields null instead of a result.
                    return null;
                }
            }
            bundle = (Bundle) atomicReference.get();
        }
        return bundle;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(Bundle bundle) {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.received = true;
            } finally {
                // notify wakes one waiting thread; it sits in finally so a waiter is woken even if
                // storing fails.
                atomicReference.notify();
            }
        }
    }
}
