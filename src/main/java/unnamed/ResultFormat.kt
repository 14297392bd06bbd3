package unnamed

/**
 * The code and message a bridge method answers with: the same result ApiResultCode.toReturnResult
 * builds.
 */
typealias ResultFormat = BindingError
