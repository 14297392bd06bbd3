package unnamed

/**
 * The bird-data summary query Flutter sends as JSON (ServiceRequestCoroutine case 6), whose JSON text
 * keys the summary cache (TaskCoroutine.queryCount): the BirdDataSummaryRequest model IntPairWithLabel.
 */
typealias QueryRequest = IntPairWithLabel
