package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda class for several tasks, chosen by kind; target's type depends on kind:
 * <ul>
 * <li>6: a PluginBridgeRegistrar of the render bridge; releases its renders and their event channels on end.</li>
 * <li>14: an EventBundle (collectEvent); the moments API's reply to adding it to the collections, as JSON.</li>
 * <li>15: a ListCollectionsSummaryRequest (listUserCollectionsSummary); its page of the collection summary.</li>
 * <li>16: a PluginBridgeRegistrar of the album bridge; closes its event channel on end.</li>
 * <li>18: an NvChannelBridge; closes its event channel on end.</li>
 * <li>21: a NotificationReporter; stops it hearing IoT notifications on end.</li>
 * <li>24: a DeviceEventBridge; closes its event channel on end.</li>
 * <li>25: a LivePlayerBridge; closes its event channel on end.</li>
 * <li>26: a PluginBridgeRegistrar of the lullaby recorder ("interruptRecord"); stops the recording in progress.</li>
 * <li>28: an SdkLogBridge; closes its event channel on end.</li>
 * </ul>
 * Each task makes at most one suspending call, its last step, whose result is the task's result.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;
    public int label;

    public CoroutineTask(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CoroutineTask(target, completion, kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CoroutineTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the suspending call: its value is the result.
            return result;
        }
        label = 1;
        return run();
    }

    /** Runs this kind's task, returning its result or COROUTINE_SUSPENDED. */
    private Object run() {
        switch (kind) {
            case 6:
                return RenderReleaseKt.releaseAllRenders((PluginBridgeRegistrar) target, this);
            case 14:
                return CollectionCallsKt.collectEvent((EventBundle) target, this);
            case 15:
                return CollectionCallsKt.listCollectionsSummary((ListCollectionsSummaryRequest) target, this);
            case 16:
                return ((EventChannel) ((PluginBridgeRegistrar) target).resource).awaitEvent(this);
            case 18:
                return ((NvChannelBridge) target).eventChannel.awaitEvent(this);
            case 21:
                IotNotificationRegistry.listeners.remove((NotificationReporter) target);
                return Unit.INSTANCE;
            case 24:
                return ((DeviceEventBridge) target).eventManagerEvent.awaitEvent(this);
            case 25:
                return ((LivePlayerBridge) target).eventChannel.awaitEvent(this);
            case 26:
                return LullabyRecorderKt.interruptRecord((PluginBridgeRegistrar) target, this);
            case 28:
                return ((SdkLogBridge) target).eventChannel.awaitEvent(this);
            default:
                throw new IllegalStateException("CoroutineTask has no task of kind " + kind + ".");
        }
    }
}
