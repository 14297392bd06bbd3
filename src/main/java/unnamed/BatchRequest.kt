package unnamed

/** The request generateShareLink sends (source, shareApp, refId, fileList): GenerateShareLinkRequest. */
typealias BatchRequest = GenerateShareLinkRequest
