package unnamed

/** An A4x API failure with its result code (the same exception as NvAuthException). */
typealias A4xException = NvAuthException
