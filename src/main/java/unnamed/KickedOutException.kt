package unnamed

/**
 * The A4x call failure a fetch catches to record a kick-out (UserKickedOut) for the device.
 */
typealias KickedOutException = NvAuthException
