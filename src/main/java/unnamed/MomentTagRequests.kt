package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// The bodies of nv_moments_tag_manager's calls (ApiTaskContinuation kinds 6-10). (Moved out of
// ApiTaskContinuation.kt, which held them with other modules' tasks.)

suspend fun loadCollectionsPrimary(p: Map<String, Any>?): Any? {
    // A missing forceRefresh reads as false and a missing parentId as 0, so an empty or null map
    // still loads.
    val forceRefresh = p?.get("forceRefresh") as Boolean? ?: false
    val parentId = p?.get("parentId") as Int? ?: 0
    return withContext(Dispatchers.IO, LoadCollectionsAction(0, forceRefresh, parentId))
}

suspend fun loadCollectionsSecondary(p: Map<String, Any>?): Any? {
    val forceRefresh = p?.get("forceRefresh") as Boolean? ?: false
    val parentId = p?.get("parentId") as Int? ?: 0
    return withContext(Dispatchers.IO, LoadCollectionsAction(1, forceRefresh, parentId))
}

suspend fun refreshPrimary(p: Map<String, Any>?): Any? {
    val forceRefresh = p?.get("forceRefresh") as Boolean? ?: false
    return withContext(Dispatchers.IO, RefreshRequest(forceRefresh, 0))
}

suspend fun loadProduct(p: Map<String, Any>?): Any? {
    val forceRefresh = p?.get("forceRefresh") as Boolean? ?: false
    val serialNumber = p?.get("serialNumber") as String?
    if (serialNumber == null) {
        Logger.error("Missing serialNumber")
        return null
    }
    val productCode = p?.get("productCode") as String?
    // DeviceTagFilter (PlaySdResultTask's tag filter): the device's tags by product code and serial number.
    return withContext(Dispatchers.IO) { DeviceTagFilter(productCode, forceRefresh, serialNumber).run(this) }
}

suspend fun refreshSecondary(p: Map<String, Any>?): Any? {
    val forceRefresh = p?.get("forceRefresh") as Boolean? ?: false
    return withContext(Dispatchers.IO, RefreshRequest(forceRefresh, 1))
}
