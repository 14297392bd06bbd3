package unnamed

import kotlinx.serialization.Serializable

/**
 * getEventImageInfoList's request (nv_sdk_event_collection_manager): the events whose images are
 * wanted, each by its device's serial number and its event id. The keys are chosen (the first commit
 * does not show this request).
 */
@Serializable
data class EventImageInfoListRequest(val events: List<EventImageRef> = emptyList())

/** One event of an EventImageInfoListRequest. */
@Serializable
data class EventImageRef(val serialNumber: String, val eventId: String)
