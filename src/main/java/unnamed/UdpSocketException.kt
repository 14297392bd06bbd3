package unnamed

/** A failed UDP socket operation of a SocketSession, with its reason (see IoErrors.wrap). */
class UdpSocketException(
    @JvmField val reason: SocketExceptionReason,
    message: String?,
    cause: Throwable?,
) : java.io.IOException(message, cause)
