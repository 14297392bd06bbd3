package unnamed

/**
 * What the server tells about a sharing code.
 */
typealias SharingInfoByCodeResponse = SharingCodeInfo
