package unnamed

/** A media-source event that carries a payload; LivePlayer hands the payload to its host. */
class EventWithPayload(val payload: Any) : SourceEvent
