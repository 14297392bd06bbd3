package unnamed

/**
 * The cloud services of one stage in a locale, as getStageDetail asks for them: the same request that
 * lists cloud services.
 */
typealias StageDetailRequest = ListCloudServicesRequest
