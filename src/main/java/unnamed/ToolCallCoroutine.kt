/*
 * Serves tool calls against a chat client. Each function reads its arguments from an untyped map,
 * checks them, calls the ChatClient held in chatClient.value and returns the result encoded as
 * JSON text. A missing or blank required string either throws an InvalidParam exception or returns
 * a ChatResult of -1 with an empty string, depending on the function.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

suspend fun SupportManager.getTextResultCoroutine(arguments: Map<String, Any?>?): String {
    // A value of the wrong type under "path" throws ClassCastException instead of being treated as
    // missing.
    val str = arguments?.get("path") as String?
    if (str == null || str.isBlank()) {
        throw ApiResultCode.InvalidParam.generateException("path should not be empty")
    }

    return Json.encodeToString(AttachmentInfo.serializer(), (chatClient.value as ChatClient).applyAttachment(str))
}

suspend fun SupportManager.getChatHistoryCoroutine(arguments: Map<String, Any?>?): String {
    // Both limit and nextToken may be null, and they are passed to the client as they are.
    val num = arguments?.get("limit") as Int?
    val str = arguments?.get("nextToken") as String?
    return Json.encodeToString(ChatHistory.serializer(), (chatClient.value as ChatClient).getChatHistory(num, str))
}

suspend fun SupportManager.sendAttachmentCoroutine(arguments: Map<String, Any?>?): String {
    val str = arguments?.get("attachmentId") as String?
    if (str == null || str.isBlank()) {
        throw ApiResultCode.InvalidParam.generateException("attachmentId should not be empty")
    }

    (chatClient.value as ChatClient).sendAttachment(str)
    // The result is the encoding of Unit, which kotlinx.serialization writes as an empty JSON
    // object.
    return Json.encodeToString(Unit.serializer(), Unit)
}

suspend fun SupportManager.sendEventCoroutine(arguments: Map<String, Any?>?): String {
    val str = arguments?.get("event") as String?
    val targetV = ChatContentType.entries.firstOrNull { it.name == str } ?: ChatContentType.Unknown
    val str2 = arguments?.get("messageId") as String?

    if (targetV == ChatContentType.Unknown) {
        return Json.encodeToString(ChatResult.serializer(), ChatResult(-1L, ""))
    }

    return Json.encodeToString(
        ChatResult.serializer(),
        (chatClient.value as ChatClient).sendChatEvent(targetV, str2)
    )
}

suspend fun SupportManager.sendMessageCoroutine(arguments: Map<String, Any?>?): String {
    val str = arguments?.get("message") as String?
    val bool = arguments?.get("needTranslate") as Boolean? ?: true
    if (str == null || str.isBlank()) {
        return Json.encodeToString(ChatResult.serializer(), ChatResult(-1L, ""))
    }

    return Json.encodeToString(
        ChatResult.serializer(),
        (chatClient.value as ChatClient).sendChatMessage(str, ChatContentType.Text, bool, false)
    )
}
