package unnamed

/**
 * A command sent to a device channel (DeviceService.sendChannelCommand): the channel's id, the target's
 * name, the response the channel request gave and the target's payload, as SuspendWorker3 builds it.
 */
data class ChannelCommand(
    val channelId: String?,
    val name: String?,
    val response: String?,
    val payload: Any?,
)
