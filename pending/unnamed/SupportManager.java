package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SupportManager implements Phased, LifecycleAware {

    @Override
    public void onAttach(SecurityEvent authorized) {
        Async.launch(Dispatchers.dispatcher, null, new ChatEndLambda(this, null, 1), 3);
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void begin() {
        var handlers = new NamedHandler[15];
        var startChat = new NamedHandler("startChat", startChatHandler);
        var endChat = new NamedHandler("endChat", endChatHandler);
        var sendMsg = new NamedHandler("sendMsg", sendMsgHandler);
        var sendEvent = new NamedHandler("sendEvent", sendEventHandler);
        var applyForUploadAttachmentInfo = new NamedHandler("applyForUploadAttachmentInfo", applyUploadHandler);
        var sendAttachment = new NamedHandler("sendAttachment", sendAttachmentHandler);
        var getState = new NamedHandler("getState", getStateHandler);
        var getAttachment = new NamedHandler("getAttachment", getAttachmentHandler);
        var getHistory = new NamedHandler("getHistory", getHistoryHandler);
        var uploadUserOperationRecords = new NamedHandler("uploadUserOperationRecords", uploadRecordsHandler);
        var customerFeedback = new NamedHandler("customerFeedback", customerFeedbackHandler);
        var startMeeting = new NamedHandler("startMeeting", startMeetingHandler);
        var endMeeting = new NamedHandler("endMeeting", endMeetingHandler);
        var setMeetingLocalMute = new NamedHandler("setMeetingLocalMute", setMeetingMuteHandler);
        var setMeetingSpeaker = new NamedHandler("setMeetingSpeaker", setMeetingSpeakerHandler);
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
        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.mapOfPairs(handlers).entrySet()) {
            var key = (String) entry.getKey();
            var value = (BridgeHandler) entry.getValue();
            bridge.register(key, value);
        }
        Phases.registryAware(PhaseComposite.DEFAULT, this);
    }

    @Override
    public void end() {
        List<String> keys = ListUtils.listOfAll(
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
        Async.launch(Dispatchers.dispatcher, Dispatcher.main, new ChatEndLambda(this, null, 2), 2);
        Phases.registeredAware.remove(this);
    }


    public boolean attached;
    public final BridgeRegistry bridge = new BridgeRegistry("nv_support_manager");
    public final EventChannel eventChannel = new EventChannel("nv_support_manager_event");
    public final EventChannel meetingEventChannel = new EventChannel("nv_support_manager_meeting_event");

    public final SafeLazy lazyState = new SafeLazy(new LazyFunction(this, 18));
    public final SuspendLambdaDispatcher startChatHandler = new SuspendLambdaDispatcher(this, null, 10);
    public final SafeLazy lazyHandlers = new SafeLazy(new ServiceFactory2(4));
    public final ChatEndLambda endChatHandler = new ChatEndLambda(this, null, 0);
    public final SuspendLambdaDispatcher startMeetingHandler = new SuspendLambdaDispatcher(this, null, 11);
    public final StateHandler endMeetingHandler = new StateHandler(this, null, 0);
    public final MeetingControlHandler setMeetingMuteHandler = new MeetingControlHandler(this, null, 0);
    public final MeetingControlHandler setMeetingSpeakerHandler = new MeetingControlHandler(this, null, 1);
    public final ToolCallCoroutine sendMsgHandler = new ToolCallCoroutine(this, null, 4);
    public final ToolCallCoroutine sendEventHandler = new ToolCallCoroutine(this, null, 3);
    public final ToolCallCoroutine applyUploadHandler = new ToolCallCoroutine(this, null, 0);
    public final ToolCallCoroutine sendAttachmentHandler = new ToolCallCoroutine(this, null, 2);
    public final StateHandler getStateHandler = new StateHandler(this, null, 1);
    public final CoroutineStateMachine3 getAttachmentHandler = new CoroutineStateMachine3(this, null, 28);
    public final ToolCallCoroutine getHistoryHandler = new ToolCallCoroutine(this, null, 1);
    public final ApiTaskContinuation uploadRecordsHandler = new ApiTaskContinuation(2, null, 15);
    public final ApiTaskContinuation customerFeedbackHandler = new ApiTaskContinuation(2, null, 14);
}
