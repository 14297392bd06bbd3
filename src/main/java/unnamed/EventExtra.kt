package unnamed

/**
 * The extra data of a device event: its motion details, its video data or its alarm data; the
 * parts that do not apply are null.
 */
data class EventExtra(
    @JvmField val motion: EventPayload? = null,
    @JvmField val videoData: VideoEventData? = null,
    @JvmField val alarmData: AlarmEventData? = null,
)
