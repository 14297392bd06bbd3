package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The open-door schedule deleteSchedule is given, in the schedule's own JSON names: its name (the
 * schedule's id), its code (the device's), and its start and end times.
 */
@Serializable
data class DeleteScheduleParams(
    @SerialName("name") val scheduleId: String,
    @SerialName("code") val deviceId: String,
    val startTime: Long,
    val endTime: Long,
)
