package unnamed

import java.net.SocketTimeoutException

/**
 * An IoT request whose reply did not come in time (IotMqttRouter.sendAndAwaitReply). It is a socket
 * timeout, so the bridge methods report it as NetworkTimeout (toErrorResult).
 */
class ReplyTimeoutException(message: String?) : SocketTimeoutException(message)
