package unnamed

/**
 * The server's answer to finishing a sharing with its code.
 */
typealias FinishSharingResponse = FinishSharingByUsingCodeResponse
