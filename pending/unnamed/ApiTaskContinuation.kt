package unnamed

import unnamed.FeedbackTask as ConnectAction
import android.util.Log
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * Each "as T?" cast returns null for an absent key, but a value of another type throws
 * ClassCastException instead of logging and returning null.
 */
suspend fun handleSerialNumberLevel(params: Map<String, Any>?): Any? {
    val serialNumber = params?.get("serialNumber") as String?
    if (serialNumber == null) {
        Logger.error("Missing serialNumber params.")
        return null
    }
    // Only an Int passes; a Long or Double holding the same number throws here.
    val lowestLevel = params?.get("lowestLevel") as Int?
    if (lowestLevel == null) {
        Logger.error("Missing serialNumber params.")
        return null
    }
    val region = params?.get("region") as String?
    return withContext(Dispatchers.IO) { SuspendingTask(4, lowestLevel, null, serialNumber, region).invokeSuspend() }
}

suspend fun handleCityName(params: Map<String, Any>?): Any? {
    val cityName = params?.get("cityName") as String?
    if (cityName == null) {
        Logger.error("Missing city params.")
        return null
    }
    val region = params?.get("region") as String?
    return withContext(Dispatchers.IO, CityLookupTask(28, null, cityName, region) as suspend CoroutineScope.() -> Any?)
}

suspend fun handleCoordinates(params: Map<String, Any>?): Any? {
    val longitude = params?.get("longitude") as Double?
    if (longitude == null) {
        Logger.error("Missing longitude params.")
        return null
    }
    val latitude = params?.get("latitude") as Double?
    if (latitude == null) {
        Logger.error("Missing latitude params.")
        return null
    }
    val region: String? = params?.get("region") as String?

    return withContext(Dispatchers.IO, CoordinatesRequest(longitude, latitude, region, null))
}

suspend fun handlePlace(senMap: Map<String, Any>?): Any? {
    val serialNumber = senMap?.get("serialNumber") as String?
    if (serialNumber == null) {
        Logger.error("Missing serialNumber params.")
        return null
    }
    val awsPlaceId = senMap?.get("awsPlaceId") as String?
    val awsPlaceRawJson = senMap?.get("awsPlaceRawJson") as String?
    val label = senMap?.get("label") as String?
    val region: String? = senMap?.get("region") as String?

    return withContext(
        Dispatchers.IO,
        PlaceRequest(serialNumber, awsPlaceId, awsPlaceRawJson, label, region, null, 1)
    )
}

fun encodeConfigEnvelope(value: Any?, key: Int): Any? {
    val raw = TypeCoercion.toStringValue(value)
    val envelope = JsonHolder.lookup(key, raw)
    // When the lookup yields no envelope, this returns the JSON text "null", not a Kotlin null,
    // unlike readConfigEnvelopeContent.
    return Json.encodeToString(ConfigEnvelope.Companion.serializer().nullable, envelope)
}

fun readConfigEnvelopeContent(value: Any?, key: Int): Any? {
    val raw = TypeCoercion.toStringValue(value)
    val envelope = JsonHolder.lookup(key, raw)
    return envelope?.content
}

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
    return withContext(Dispatchers.IO, ProductRequest(null, serialNumber, productCode, forceRefresh))
}

suspend fun refreshSecondary(p: Map<String, Any>?): Any? {
    val forceRefresh = p?.get("forceRefresh") as Boolean? ?: false
    return withContext(Dispatchers.IO, RefreshRequest(forceRefresh, 1))
}

suspend fun saveMilestoneStory(p: Map<String, Any>?): Any? {
    val storyId = LongUtils.parseLong(p?.get("storyId"))
    if (storyId == null) {
        Logger.error("Missing milestoneId")
        return null
    }
    val serialNumber = p?.get("serialNumber") as String?
    if (serialNumber == null) {
        Logger.error("Missing milestoneId")
        return null
    }
    val repository = MilestoneRepository.DEFAULT
    withContext(
        repository.scope,
        MilestoneStoryRequest(repository, storyId, serialNumber, null)
    )
    // Null is returned after a successful save too, so callers cannot tell success from missing
    // parameters.
    return null
}

suspend fun setMilestoneEnd(p: Map<String, Any>?): Any? {
    val milestoneId = LongUtils.parseLong(p?.get("milestoneId"))
    if (milestoneId == null) {
        Logger.error("Missing milestoneId")
        return null
    }
    val end = p?.get("end") as Boolean?
    if (end == null) {
        Logger.error("Missing end")
        return null
    }
    val repository = MilestoneRepository.DEFAULT
    withContext(
        repository.scope,
        MilestoneEndRequest(repository, milestoneId, end, null, 1)
    )
    return null
}

suspend fun updateTimesADayConfig(p: Map<String, Any>?): Any? {
    val config = p?.get("config") as String?
    if (config == null) {
        Logger.error("Missing timesADay")
        return null
    }
    // Malformed config JSON throws here and is not caught, so the request is never sent.
    val parsedConfig = Json.Default.decodeFromString(
        TimesADayConfig.Companion.serializer(), config
    )
    val repository = MilestoneRepository.DEFAULT
    withContext(
        repository.scope,
        TimesADayRequest(repository, parsedConfig, null, 1)
    )
    return null
}

suspend fun submitCustomerFeedback(p: Map<String, Any>?): Any? {
    val contactId = p?.get("initialContactId") as String?
    val rate = p?.get("satisfaction") as Int?
    val feedback = p?.get("feedback") as String?
    if (contactId == null || contactId.isBlank() || rate == null)
        // A missing or blank contact ID, or a missing rating, is skipped silently with Unit and
        // nothing is logged.
        return Unit

    try {
        withContext(
            KotlinDispatchers.dispatcher,
            ConnectAction(9, null, rate, contactId, feedback) as suspend CoroutineScope.() -> Any?
        )
    } catch (e: Exception) {
        // Failures are logged and swallowed, so the caller gets Unit whether or not the send
        // succeeded.
        AppHelper.logThrowable(Log.INFO, e,
            "customer feedback failed", null)
    }
    return Unit
}

suspend fun uploadUserOperationRecords(p: Map<String, Any>?): Any? {
    val contactId = p?.get("initialContactId") as String?
    val recordsJson = p?.get("records") as String?
    if (contactId == null || contactId.isBlank() || recordsJson == null || recordsJson.isBlank())
        // Blank records JSON is skipped like missing records, so "" never reaches the decoder.
        return Unit

    try {
        val records = Json.decodeFromString(
            ListSerializer(UserOperationRecord.Companion.serializer()), recordsJson
        )
        withContext(
            KotlinDispatchers.dispatcher,
            CustomerTicketPageViewJob(contactId, records, null, 1)
        )
    } catch (e: Exception) {
        // This also catches decode errors from the records JSON, so malformed input never reaches
        // the job.
        AppHelper.logThrowable(Log.INFO, e,
            "upload user operation record failed", null)
    }
    return Unit
}
