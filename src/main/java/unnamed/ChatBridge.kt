package unnamed

/**
 * The chat bridge: SupportManager, which CoroutineStateMachine3's chat jobs (kind 28, getAttachment)
 * are built with. Its eventChannel carries the chat events, its meetingEventChannel the meeting
 * state events, and chatClient the chat client.
 */
typealias ChatBridge = SupportManager
