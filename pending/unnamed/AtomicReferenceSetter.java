/*
 * Lets a flow publish into an AtomicReference: each emitted value is cast to StateSnapshot and set
 * as the current value, so a reader of the reference sees the latest snapshot.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stores each value it receives into an AtomicReference. Equality and hashing are delegated to the
 * method reference built by getFunctionDelegate.
 */
public final class AtomicReferenceSetter implements FlowCollector, FunctionAdapter {
    public final AtomicReference target;

    public AtomicReferenceSetter(AtomicReference atomicReference) {
        this.target = atomicReference;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A fresh reference object is built on every call, bound to target and naming
        // AtomicReference.set, so two setters over the same AtomicReference give equal delegates.
        return new FunctionReferenceImpl(2, this.target, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.target.set((StateSnapshot) obj);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
