package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;

/**
 * Ends an event channel's stream on the main thread (EventChannel.awaitEvent).
 * Moved out of the merged CoroutineTaskLambda (kind 6); built as that class was, with the
 * (unused) kind last.
 */
public final class EventChannelEndTask extends SuspendLambdaBase implements Function2 {
    public final Object payload;

    public EventChannelEndTask(Object payload, Continuation continuation, int caseId) {
        super(2, continuation);
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventChannelEndTask((EventChannel) this.payload, continuation, 6);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((EventChannelEndTask) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        boolean success = true;
        ByteUtilsKt.throwIfFailure(result);
        EventSlot pendingChannel = ((EventChannel) payload).channel;
        // Returns true only when a channel exists with no callback. When a callback
        // exists, it is cancelled and the result is false. With no channel, the result
        // is false.
        if (pendingChannel != null) {
            GuardedCallback guardedCallback = pendingChannel.callback;
            boolean callbackMissing = guardedCallback == null;
            if (guardedCallback != null) {
                guardedCallback.onCancelled();
            }
            success = callbackMissing;
        } else {
            success = false;
        }
        return Boolean.valueOf(success);
    }
}
