/*
 * One SuspendLambda class carries three Bluetooth tasks, chosen by id, and each works on the
 * BluetoothStateHolder held in bridge.firstHandler's lazy. Id 0 reports whether the adapter is
 * enabled and gives false when there is no adapter. Id 1 installs a listener on the holder and
 * registers its receiver for adapter state-change broadcasts, while any other id unregisters that
 * receiver. create copies the id into a fresh instance and invoke runs it at once; no branch ever
 * returns the suspended marker.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;

public final class BluetoothStateCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final int id;
    public final NvChannelBridge bridge;

    public BluetoothStateCoroutine(NvChannelBridge nvChannelBridge, Continuation continuation, int n) {
        super(2, continuation);
        this.id = n;
        this.bridge = nvChannelBridge;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Keeps the task on copy: 0 stays 0, 1 stays 1 and any other id becomes 2, which still
        // selects the unregister branch.
        switch (this.id) {
            default: {
                return new BluetoothStateCoroutine(this.bridge, continuation, 2);
            }
            case 1: {
                return new BluetoothStateCoroutine(this.bridge, continuation, 1);
            }
            case 0: 
        }
        return new BluetoothStateCoroutine(this.bridge, continuation, 0);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Ids other than 0 discard the body's result and return Unit.
            default: {
                ((BluetoothStateCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((BluetoothStateCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(unit);
                return unit;
            }
            case 0: 
        }
        // Only id 0 returns the body's result, the boxed Boolean from the adapter check.
        return ((BluetoothStateCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(object);
                BluetoothStateHolder holder = (BluetoothStateHolder)((Lazy)this.bridge.firstHandler).getValue();
                Context context = holder.context;
                // With no context the holder is left untouched. Android's unregisterReceiver
                // throws IllegalArgumentException for a receiver that was never registered, so the
                // id 1 task must run first.
                if (context != null) {
                    context.unregisterReceiver(holder.receiver);
                }
                return unit;
            }
            case 1: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(object);
                BluetoothStateHolder holder = (BluetoothStateHolder)((Lazy)this.bridge.firstHandler).getValue();
                // The listener is stored on the holder before the receiver is registered.
                NvChannelBridgeListener listener = new NvChannelBridgeListener(this.bridge, 4);
                holder.getClass();
                holder.stateListener = listener;
                IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
                Context context = holder.context;
                // Registration is skipped when the holder has no context.
                if (context != null) {
                    context.registerReceiver(holder.receiver, filter);
                }
                return unit;
            }
            case 0: 
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        BluetoothAdapter adapter = ((BluetoothStateHolder)((Lazy)this.bridge.firstHandler).getValue()).adapter;
        // A null adapter counts as disabled.
        return adapter != null ? adapter.isEnabled() : false;
    }
}
