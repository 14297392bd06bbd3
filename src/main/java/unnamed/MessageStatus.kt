package unnamed

/**
 * The delivery status of a chat message that the app reports back to the chat service
 * (ChatManager.sendStatus). Only Delivered is sent anywhere in the code.
 */
enum class MessageStatus {
    Delivered
}
