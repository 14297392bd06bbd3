package unnamed

/**
 * The sharing link the server created for createSharingLink.
 */
typealias SharingLinkResponse = CreateSharingLinkResponse
