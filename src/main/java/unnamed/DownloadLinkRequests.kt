package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer

// nv_event_manager getEventsDownloadLink's body (CoroutineStateMachine3 kind 16). (Moved out of
// CoroutineStateMachine3.kt, which held it with other modules' jobs.)

suspend fun fetchEventDownloadLink(request: String): String {
    val codec = Json.Default
    val query = codec.decodeFromString(EventDownloadLinkRequest.Companion.serializer() as KSerializer<EventDownloadLinkRequest>, request)
    val result = EventRepository.DEFAULT.getEventDownloadLink(query)
    // A null result is encoded as JSON null rather than throwing.
    return codec.encodeToString((EventsDownloadLinkSerializer.INSTANCE as KSerializer<EventsDownloadLink>).nullable, result)
}
