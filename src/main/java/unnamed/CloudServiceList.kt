package unnamed

/**
 * The cloud services getCloudServiceList returns.
 */
typealias CloudServiceList = ServiceList
