package unnamed

/** A response the chat socket (SocketBuilder) decoded from the service: its kind and its data. */
data class SocketResp(val code: SocketErrors, val data: Any?)
