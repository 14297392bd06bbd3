/*
 * Forwards a MediaSourceCommand to the session's device service. Id 0 accepts only a PtzCommand,
 * and every other id accepts only a LightCommand; a command of the wrong type is just logged as an
 * error. Both requests pass 30000L.
 */
package unnamed

class ControlCommandCoroutine(
    val arg: MediaSourceCommand,
    val `$receiver`: Session,
    val switchId: Int
) {
    suspend fun run() {
        when (switchId) {
            0 -> {
                val l = `$receiver`.logger
                val ci = arg
                if (ci is PtzCommand) {
                    val x = ci.x
                    val y = ci.y
                    l.info("Control ptz x=" + x + ", y=" + y + ".")
                    // x and y become the ends of one IntRange: x=10, y=20 gives 10..20.
                    `$receiver`.deviceInfo.service.sendPtzCommand(IntRange(x, y), 30000L)
                } else {
                    l.error("Unknown ptz command $ci!")
                }
            }

            else -> {
                val l = `$receiver`.logger
                val ci = arg
                if (ci is LightCommand) {
                    val on = ci.enabled
                    l.info("Control light on=" + on + ".")
                    `$receiver`.deviceInfo.service.sendLightCommand(LightRequest(on), 30000L)
                } else {
                    l.error("Unknown light command $ci!")
                }
            }
        }
    }
}
