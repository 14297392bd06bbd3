package unnamed

// nv_support_manager getAttachment's body (CoroutineStateMachine3 kind 28). (Moved out of
// CoroutineStateMachine3.kt, which held it with other modules' jobs.)

suspend fun resolveAttachmentId(host: ChatBridge, map: Map<String, Any?>?): String {
    // A missing key, a null map, a null value and a blank id all raise the same InvalidParam
    // error. A non-String value throws ClassCastException instead.
    val attachmentId = map?.get("attachmentId") as String?
    if (attachmentId != null) {
        if (attachmentId.isBlank()) {
            throw ApiResultCode.InvalidParam.generateException("attachmentId should not be empty")
        } else {
            return (host.chatClient.value as ChatClient).getAttachment(attachmentId)
        }
    }
    throw ApiResultCode.InvalidParam.generateException("attachmentId should not be empty")
}
