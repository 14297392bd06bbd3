package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.nio.channels.ClosedByInterruptException

/** Turns the IOException of a SocketSession read or write into a UdpSocketException with its reason. */
object IoErrors {
    @JvmStatic
    fun wrap(e: IOException): UdpSocketException {
        if (e is UdpSocketException) return e
        val message = e.message
        val text = message?.lowercase().orEmpty()
        val reason =
            when {
                e is ClosedByInterruptException || e is InterruptedIOException || "interrupted" in text ->
                    SocketExceptionReason.OPERATION_INTERRUPTED
                e is NoRouteToHostException || "unreachable" in text -> SocketExceptionReason.NETWORK_IS_UNREACHABLE
                "network is down" in text -> SocketExceptionReason.NETWORK_IS_DOWN
                "reset" in text -> SocketExceptionReason.NETWORK_IS_RESET
                e is ConnectException || e is PortUnreachableException || "refused" in text ->
                    SocketExceptionReason.CONNECTION_REFUSED
                message == null -> SocketExceptionReason.UNKNOWN
                else -> SocketExceptionReason.I_O_ERROR
            }
        return UdpSocketException(reason, message, e)
    }
}
