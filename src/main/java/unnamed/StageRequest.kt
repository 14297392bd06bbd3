package unnamed

/**
 * The subscription request submitStageRequest decodes and sends.
 */
typealias StageRequest = CreateSubscriptionRequest
