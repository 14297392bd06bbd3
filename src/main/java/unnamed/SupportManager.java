/*
 * Exposes support chat and meeting operations as named asynchronous handlers on a BridgeRegistry
 * channel, with two event channels alongside. begin registers each name with its handler on the
 * bridge, then registers this object with Phases under UserSession.DEFAULT. end unregisters a list
 * of names, launches a ChatEndLambda task on the main dispatcher and removes this object from
 * Phases.registeredAware. onAttach launches another ChatEndLambda task. The handlers are fields
 * built during construction, so they exist before begin can run.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class SupportManager implements Phased, LifecycleAware {

    @Override
    public void onAttach(SecurityEvent authorized) {
        // Launched on GlobalScope with no extra context, so the task is not tied to this object,
        // and onAttach returns without waiting for it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEndLambda(this, null, 1));
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void begin() {
        // The array has exactly 15 slots, one per handler. Adding a handler means enlarging the
        // array and filling the new slot.
        var handlers = new Pair[15];
        var startChat = new Pair("startChat", startChatHandler);
        var endChat = new Pair("endChat", endChatHandler);
        var sendMsg = new Pair("sendMsg", sendMsgHandler);
        var sendEvent = new Pair("sendEvent", sendEventHandler);
        var applyForUploadAttachmentInfo = new Pair("applyForUploadAttachmentInfo", applyUploadHandler);
        var sendAttachment = new Pair("sendAttachment", sendAttachmentHandler);
        var getState = new Pair("getState", getStateHandler);
        var getAttachment = new Pair("getAttachment", getAttachmentHandler);
        var getHistory = new Pair("getHistory", getHistoryHandler);
        var uploadUserOperationRecords = new Pair("uploadUserOperationRecords", uploadRecordsHandler);
        var customerFeedback = new Pair("customerFeedback", customerFeedbackHandler);
        var startMeeting = new Pair("startMeeting", startMeetingHandler);
        var endMeeting = new Pair("endMeeting", endMeetingHandler);
        var setMeetingLocalMute = new Pair("setMeetingLocalMute", setMeetingMuteHandler);
        var setMeetingSpeaker = new Pair("setMeetingSpeaker", setMeetingSpeakerHandler);
        handlers[0] = startChat;
        handlers[1] = endChat;
        handlers[2] = sendMsg;
        handlers[3] = sendEvent;
        handlers[4] = applyForUploadAttachmentInfo;
        handlers[5] = sendAttachment;
        handlers[6] = getState;
        handlers[7] = getAttachment;
        handlers[8] = getHistory;
        handlers[9] = uploadUserOperationRecords;
        handlers[10] = customerFeedback;
        handlers[11] = startMeeting;
        handlers[12] = endMeeting;
        handlers[13] = setMeetingLocalMute;
        handlers[14] = setMeetingSpeaker;
        // mapOf builds a map from the pairs, and a later pair replaces an earlier one with the
        // same name. The names here are distinct, so 15 entries are registered.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(handlers).entrySet()) {
            var key = (String) entry.getKey();
            var value = (Function2) entry.getValue();
            bridge.register(key, value);
        }
        Phases.registryAware(UserSession.DEFAULT, this);
    }

    @Override
    public void end() {
        // Names to remove from the bridge. Each must match a key used in begin for unregister to
        // find it.
        List<String> keys = CollectionsKt.listOf(
                "startChat",
                "endChat",
                "sendMsg",
                "sendEvent",
                "applyForUploadAttachmentInfo",
                "sendAttachment",
                "getState",
                "getAttachment",
                "getHistory",
                "customerFeedback",
                "startMeeting",
                "endMeeting",
                "setMeetingLocalMute",
                "setMeetingSpeaker"
        );
        for (var key : keys) {
            bridge.unregister(key);
        }
        // The closing task is launched without waiting for it, after unregistering and before this
        // object leaves Phases.registeredAware.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ChatEndLambda(this, null, 2));
        Phases.registeredAware.remove(this);
    }


    public boolean attached;
    public boolean meetingCancelled;
    /**
     * The bridge that begin registers the handlers on, identified by its channel name.
     */
    public final BridgeRegistry bridge = new BridgeRegistry("nv_support_manager");
    public final EventChannel eventChannel = new EventChannel("nv_support_manager_event");
    public final EventChannel meetingEventChannel = new EventChannel("nv_support_manager_meeting_event");

    public final SafeLazy chatClient = new SafeLazy(new LazyFunction(this, 18));
    public final SuspendLambdaDispatcher startChatHandler = new SuspendLambdaDispatcher(this, null, 10);
    /**
     * The AudioRouteController is created only on first access.
     */
    public final SafeLazy meetingManager = new SafeLazy(() -> new AudioRouteController());
    public final ChatEndLambda endChatHandler = new ChatEndLambda(this, null, 0);
    public final SuspendLambdaDispatcher startMeetingHandler = new SuspendLambdaDispatcher(this, null, 11);
    public final StateHandler endMeetingHandler = new StateHandler(this, null, 0);
    /**
     * Handlers of the same class, such as these two, differ only in their last constructor
     * argument.
     */
    public final MeetingControlHandler setMeetingMuteHandler = new MeetingControlHandler(this, null, 0);
    public final MeetingControlHandler setMeetingSpeakerHandler = new MeetingControlHandler(this, null, 1);
    /**
     * Each Function2 handler casts its first argument to a Map and forwards it, with the
     * continuation, to a suspend-style helper. The helper's return value becomes the handler's
     * result.
     */
    public final Function2 sendMsgHandler = (args, completion) -> ToolCallCoroutineKt.sendMessageCoroutine(this, (Map) args, (Continuation) completion);
    public final Function2 sendEventHandler = (args, completion) -> ToolCallCoroutineKt.sendEventCoroutine(this, (Map) args, (Continuation) completion);
    public final Function2 applyUploadHandler = (args, completion) -> ToolCallCoroutineKt.getTextResultCoroutine(this, (Map) args, (Continuation) completion);
    public final Function2 sendAttachmentHandler = (args, completion) -> ToolCallCoroutineKt.sendAttachmentCoroutine(this, (Map) args, (Continuation) completion);
    public final StateHandler getStateHandler = new StateHandler(this, null, 1);
    public final CoroutineStateMachine3 getAttachmentHandler = new CoroutineStateMachine3(this, null, 28);
    public final Function2 getHistoryHandler = (args, completion) -> ToolCallCoroutineKt.getChatHistoryCoroutine(this, (Map) args, (Continuation) completion);
    /**
     * These two forward to SupportFeedbackRequestsKt and, unlike the handlers above, do not
     * receive this manager.
     */
    public final Function2 uploadRecordsHandler = (args, completion) -> SupportFeedbackRequestsKt.uploadUserOperationRecords((Map) args, (Continuation) completion);
    public final Function2 customerFeedbackHandler = (args, completion) -> SupportFeedbackRequestsKt.submitCustomerFeedback((Map) args, (Continuation) completion);
}
