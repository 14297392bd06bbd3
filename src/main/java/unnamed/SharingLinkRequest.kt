package unnamed

/**
 * The request createSharingLink decodes: the device to share and the caller's credentials.
 */
typealias SharingLinkRequest = CreateSharingLinkRequest
