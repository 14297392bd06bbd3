package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores each value it receives into an AtomicReference. Equality and hashing are delegated to the
 * method reference built by functionDelegate.
 */
public final class AtomicReferenceSetter implements FlowCollector, ReferenceFunction {
    public final AtomicReference target;

    public AtomicReferenceSetter(AtomicReference atomicReference) {
        this.target = atomicReference;
    }

    @Override
    public final FunctionHandle functionDelegate() {
        return new MethodReference(2, this.target, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The value must be a StateSnapshot. This never suspends; it always returns Unit after the
        // set.
        this.target.set((StateSnapshot) obj);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof ReferenceFunction)) {
            return functionDelegate().equals(((ReferenceFunction) obj).functionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return functionDelegate().hashCode();
    }
}
