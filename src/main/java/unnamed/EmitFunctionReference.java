package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

/**
 * Arity-3 reference to FlowCollector.emit: the receiver, the value, then the continuation.
 */
public final class EmitFunctionReference extends ReceiverBoundReference implements Function3 {
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 must be a FlowCollector and p2 a Continuation, or the casts throw ClassCastException.
        return ((FlowCollector) p0).emit(p1, (Continuation) p2);
    }
}
