package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Delivers one value to the Flutter side of an event channel (EventChannel.sendEvent, run on the
 * main thread): the slot's callback gets it; the answer is true when the channel has a slot but no
 * listener yet, so the value was not delivered. (Case 10 of TaskCoroutine2, moved out of that merged
 * class.)
 */
public final class EventSendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    /** The EventChannel. */
    public Object primary;
    /** The value to send. */
    public final Object secondary;

    public EventSendTask(Object primary, Object secondary, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventSendTask((EventChannel) this.primary, secondary, continuation, caseId);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Unit unit = Unit.INSTANCE;
        return ((EventSendTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean flag = false;
        Object secondary = this.secondary;
        switch (caseId) {
                case 10:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        EventSlot slot = ((EventChannel) this.primary).channel;
                        if (slot != null) {
                            GuardedCallback callback = slot.callback;
                            // Returns true only when a slot exists but has no callback, meaning
                            // the value could not be delivered. A delivered value or a missing
                            // slot gives false.
                            int missing = callback == null ? 1 : 0;
                            if (callback != null) {
                                callback.onSuccess(secondary);
                            }
                            if (missing == 1) {
                                flag = true;
                            }
                        }
                        return flag;
                    }
                default:
                    throw new IllegalStateException("EventSendTask has no case " + caseId);
        }
    }
}
