package unnamed

/**
 * The cloud services listed for a stage.
 */
typealias StageDetail = ServiceList
