package unnamed

/** The alarm part of an event's extra data: where the alarm's picture and video are stored. */
data class AlarmEventData(
    @JvmField val meta: EventMeta? = null,
)
