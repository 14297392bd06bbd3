/*
 * Performs atomic updates on SyncOwner and WaiterNode fields through sun.misc.Unsafe, resolving
 * field offsets once in a static block. The CAS methods delegate to UnsafeCas with a stored
 * offset, and the two clear methods loop on those CAS calls to swap in a fixed marker value.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeIntrinsics extends IntrinsicsBase {
    public static Unsafe UNSAFE;
    public static long waiterHeadOffset;
    public static long waiterNextOffset;
    public static long stateOffset;
    public static long threadOffset;
    public static long valueOffset;

    @Override
    public final StateValue clearState(SyncState future) {
        // Retries until the state already holds CLEARED or the swap succeeds; either way the value
        // seen just before is returned, so a second caller gets CLEARED back.
        while (true) {
            final StateValue current = future.w;
            if (StateValue.CLEARED == current) {
                return current;
            }

            if (this.casState(future, current, StateValue.CLEARED)) {
                return current;
            }
        }
    }

    @Override
    public final WaiterNode clearWaiters(SyncState future) {
        // Same loop as clearState, applied to the waiter list, with SENTINEL as the marker.
        while (true) {
            final WaiterNode current = future.x;
            if (WaiterNode.SENTINEL == current) {
                return current;
            }

            if (this.casWaiters(future, current, WaiterNode.SENTINEL)) {
                return current;
            }
        }
    }

    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        // This method and setThread are plain putObject stores with no compare step, into
        // WaiterNode fields b and a respectively.
        UNSAFE.putObject(node, valueOffset, next);
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread) {
        UNSAFE.putObject(node, threadOffset, thread);
    }

    @Override
    public final boolean casState(SyncState future, StateValue expect, StateValue update) {
        // Uses the offset of SyncOwner field w; casValue uses field g and casWaiters uses field x.
        return UnsafeCas.compareAndSwap(UNSAFE, future, waiterNextOffset, expect, update);
    }

    @Override
    public final boolean casValue(SyncOwner owner, Object expect, Object update) {
        return UnsafeCas.compareAndSwap(UNSAFE, owner, stateOffset, expect, update);
    }

    @Override
    public final boolean casWaiters(SyncOwner owner, WaiterNode expect, WaiterNode update) {
        return UnsafeCas.compareAndSwap(UNSAFE, owner, waiterHeadOffset, expect, update);
    }

    static {
        initialize: {
            Unsafe unsafe;
            try {
                // Direct getUnsafe can throw SecurityException, and then the privileged action is
                // tried; if that also fails, a warning is logged and the block exits with UNSAFE
                // and the offsets left unset.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException error) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAction());
                } catch (PrivilegedActionException e) {
                    Check.warn("Could not initialize intrinsics", e.getCause());
                    break initialize;
                }
            }
            try {
                // A missing field throws RuntimeException out of the static block, so the class
                // fails to initialize; UNSAFE is assigned only after all five offsets resolve.
                waiterHeadOffset = unsafe.objectFieldOffset(SyncOwner.class.getDeclaredField("x"));
                waiterNextOffset = unsafe.objectFieldOffset(SyncOwner.class.getDeclaredField("w"));
                stateOffset = unsafe.objectFieldOffset(SyncOwner.class.getDeclaredField("g"));
                threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                valueOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                UNSAFE = unsafe;
            } catch (NoSuchFieldException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
