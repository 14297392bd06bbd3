package unnamed

/** A datagram that could not be received whole; LanDeviceDiscovery skips it and reads on. */
class DatagramReceiveException(message: String?, cause: Throwable? = null) : java.io.IOException(message, cause)
