package unnamed

import kotlinx.coroutines.withContext

// Each query runs on the service's dispatcher
suspend fun listApprovalsFor(fkBridgeService: FkBridgeService, queryMap: Map<String, String>): Any? {
    return withContext(fkBridgeService.ioDispatcher) {
        fkBridgeService.listApprovals()
    }
}

/**
 * Unlike the other two queries, this map may hold null values.
 */
suspend fun listSchedulesFor(fkBridgeService: FkBridgeService, queryMap: Map<String, String?>): Any? {
    return withContext(fkBridgeService.ioDispatcher) {
        fkBridgeService.listSchedules(queryMap)
    }
}

suspend fun listEntriesFor(fkBridgeService: FkBridgeService, queryMap: Map<String, String>): Any? {
    return withContext(fkBridgeService.ioDispatcher) {
        fkBridgeService.listRelationships(queryMap)
    }
}

// The service's own worker pool, where its queries run.
private val FkBridgeService.ioDispatcher get() = context
