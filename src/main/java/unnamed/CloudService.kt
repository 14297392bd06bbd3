package unnamed

/**
 * One cloud service as getLocalizedStage returns it.
 */
typealias CloudService = CloudServiceInfo
