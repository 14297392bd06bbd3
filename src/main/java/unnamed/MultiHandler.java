/*
 * Android Handler whose handleMessage branches on a type fixed at construction, with target as
 * that branch's receiver. The codec branch does not let codec failures escape to the looper. It
 * keeps the first RuntimeException in the enqueuer's atomic error slot and returns used
 * InputBufferParams to a shared deque. The broadcast branch drains a shared pending list in
 * batches.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Behaviour depends on type: 0 handles dialog clicks, 1 codec input queueing, 2 broadcast
 * delivery, and any other value the PlatformServiceClient reply path.
 */
public final class MultiHandler extends Handler {

    /**
     * Set once per instance; selects the switch branch in handleMessage.
     */
    public final int type;

    /**
     * Its runtime type must suit the branch for type, since each branch casts it without checking.
     */
    public Object target;

    public MultiHandler(Object target, Looper looper, int type) {
        super(looper);
        this.type = type;
        this.target = target;
    }

    /**
     * Uses type 0 and Handler's no-Looper constructor, which binds to the current thread's Looper;
     * target stays null.
     */
    public MultiHandler() {
        super();
        this.type = 0;
    }

    /**
     * Any type other than 0, 1 or 2 reaches the same default branch; 3 is the value used here.
     */
    public MultiHandler(PlatformServiceClient target) {
        super();
        this.type = 3;
        this.target = target;
    }
    
    @Override
    public final void handleMessage(Message message) {
        int what;
        MediaCodec.CryptoInfo cryptoInfoValue;
        switch (this.type) {
            case 0:
                what = message.what;
                // The what values -3, -2 and -1 match DialogInterface BUTTON_NEUTRAL,
                // BUTTON_NEGATIVE and BUTTON_POSITIVE. Each forwards the click to the listener in
                // obj, passing the dialog from the weak reference, which is null once collected.
                if (what != -3 && what != -2) {
                    if (what == -1) {
                        ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)((WeakReference)this.target).get(), message.what);
                        return;
                    }

                    // what 1 dismisses the dialog carried in obj; any other value is ignored.
                    if (what == 1) {
                        ((DialogInterface)message.obj).dismiss();
                    }

                    return;
                }

                ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)((WeakReference)this.target).get(), message.what);
                break;
            case 1:
                CodecBufferEnqueuer q = (CodecBufferEnqueuer)this.target;
                InputBufferParams qNode = null;
                int index;
                switch (message.what) {
                    case 1:
                        qNode = (InputBufferParams)message.obj;
                        index = qNode.a;
                        try {
                            // The offset is always 0; the remaining arguments come from the pooled
                            // params object.
                            q.g.queueInputBuffer(index, 0, qNode.b, qNode.d, qNode.e);
                        } catch (RuntimeException error) {
                            AtomicReference pendingError = q.y;

                            // Keeps the first error: compareAndSet stores it only while no error
                            // is held, and the loop exits once any error is present, so later
                            // failures are dropped.
                            while(!pendingError.compareAndSet((Object)null, error)) {
                                if (pendingError.get() != null) {
                                    break;
                                }
                            }
                        }
                        break;
                    case 2:
                        qNode = (InputBufferParams)message.obj;
                        index = qNode.a;
                        cryptoInfoValue = qNode.c;
                        long presentationTimeUs = qNode.d;
                        int flags = qNode.e;

                        try {
                            // Secure queueing is serialized on the shared CodecBufferEnqueuer.C lock.
                            Object lock = CodecBufferEnqueuer.C;
                            // The lock is static, so secure calls from every handler of this kind
                            // wait on each other, not only calls for one codec.
                            synchronized(lock) {
                                q.g.queueSecureInputBuffer(index, 0, cryptoInfoValue, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException error) {
                            AtomicReference pendingError = q.y;

                            while(!pendingError.compareAndSet((Object)null, error)) {
                                if (pendingError.get() != null) {
                                    break;
                                }
                            }
                        }
                        break;
                    case 3:
                        q.z.e();
                        break;
                    case 4:
                        Bundle bundle = (Bundle)message.obj;

                        try {
                            // Parameter messages carry no params object, so this branch returns
                            // without touching the pool.
                            q.g.setParameters(bundle);
                        } catch (RuntimeException error) {
                            AtomicReference pendingError = q.y;

                            while (!pendingError.compareAndSet((Object) null, error)) {
                                if (pendingError.get() != null) {
                                    break;
                                }
                            }

                            return;
                        }

                        return;
                    default:
                        AtomicReference pendingError = q.y;
                        // An unrecognised what is recorded as an IllegalStateException whose
                        // message is the what value, e.g. "7", under the same first-error rule.
                        IllegalStateException unknownMessage = new IllegalStateException(String.valueOf(message.what));

                        while(!pendingError.compareAndSet((Object)null, unknownMessage)) {
                            if (pendingError.get() != null) {
                                break;
                            }
                        }

                        return;
                }

                // Queued buffer parameters go back to the shared pool for reuse
                if (qNode != null) {
                    ArrayDeque deque = CodecBufferEnqueuer.B;
                    synchronized (deque) {
                        deque.add(qNode);
                    }
                }
                break;
            case 2:
                // Any other what skips the loop and goes to Handler's default handling below.
                if (message.what == 1) {
                    wz1 manager = (wz1) this.target;

                    // Deliver pending broadcasts until none are left
                    while (true) {
                        BroadcastRecord[] records;
                        // Each pass copies and clears the pending list while holding the lock on
                        // manager.A, then delivers outside it. onReceive therefore runs without
                        // that lock, and broadcasts queued meanwhile are picked up on the next
                        // pass. The loop returns only when a pass finds the list empty.
                        synchronized ((HashMap) manager.A) {
                            int pendingCount = ((ArrayList) manager.y).size();
                            if (pendingCount <= 0) {
                                return;
                            }

                            records = new BroadcastRecord[pendingCount];
                            ((ArrayList) manager.y).toArray(records);
                            ((ArrayList) manager.y).clear();
                        }

                        int recordIndex = 0;
                        while (true) {
                            int recordCount = records.length;
                            if (recordIndex >= recordCount) {
                                break;
                            }

                            BroadcastRecord record = records[recordIndex];
                            int receiverCount = ((ArrayList) record.x).size();

                            for (int filterIndex = 0; filterIndex < receiverCount; ++filterIndex) {
                                RegisteredReceiver filterItem = (RegisteredReceiver) ((ArrayList) record.x).get(filterIndex);
                                // Entries with d true get no callback.
                                if (!filterItem.d) {
                                    filterItem.b.onReceive((Context) manager.w, (Intent) record.w);
                                }
                            }

                            ++recordIndex;
                        }
                    }
                }

                super.handleMessage(message);
                return;
            default:
                // Once CrashShieldHandler has marked this handler as crashing, messages are
                // ignored; any Throwable from the branch goes to handleThrowable instead of
                // escaping to the looper.
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }

                try {
                    PlatformServiceClient client = (PlatformServiceClient) this.target;
                    // Only replies whose what equals client.B are handled; others are dropped
                    // silently.
                    if (message.what == client.B) {
                        Bundle data = message.getData();
                        String errorType = data.getString("com.facebook.platform.status.ERROR_TYPE");
                        // A reply carrying the error-type key is reported as a null Bundle;
                        // otherwise the full data Bundle is passed on.
                        if (errorType != null) {
                            client.a((Bundle) null);
                        } else {
                            client.a(data);
                        }

                        // unbindService throws IllegalArgumentException when the connection is not
                        // bound, so that case is swallowed.
                        try {
                            client.g.unbindService(client);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, this);
                }
        }

    }
}
