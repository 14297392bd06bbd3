package unnamed

/**
 * What checking an activation (sales) code found.
 */
typealias SalesCodeResult = ServiceResult
