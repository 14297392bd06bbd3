package unnamed

/** The body of a device/querySdCardFormat request (the same class as A4xQuerySdCardFormatRequest). */
typealias SdCardFormatQuery = A4xQuerySdCardFormatRequest
