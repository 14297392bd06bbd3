/*
 * Runs one player job on a PlayerBase, chosen by switchId. Ids 0 and 1 send an "audio_only"
 * StreamModeCommand, ids 2 and 3 take a snapshot, and ids 4 and 5 fetch a DeviceSchedule and
 * return it encoded as JSON. Ids 1 and 3 do the same work as 0 and 2, but on the receiver's
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class StreamConfigCoroutine(val `$receiver`: PlayerBase, val switchId: Int) {
    suspend fun run(): Any? {
        return when (switchId) {
            0 -> {
                `$receiver`.ringPlayer.engine.handleCommand(StreamModeCommand("audio_only"))
                Unit
            }
            1 -> {
                withContext(`$receiver`.dispatcher) {
                    `$receiver`.ringPlayer.engine.handleCommand(StreamModeCommand("audio_only"))
                    Unit
                }
                Unit
            }
            2 -> `$receiver`.ringPlayer.engine.takeSnapshot()
            3 -> {
                withContext(`$receiver`.dispatcher) {
                    `$receiver`.ringPlayer.engine.takeSnapshot()
                }
            }
            4 -> {
                val schedule = withContext(`$receiver`.dispatcher) {
                    action<DeviceSchedule>()
                }
                json.encodeToString(schedule)
            }

            5 -> {
                val schedule = withContext(`$receiver`.dispatcher) {
                    aftermath<DeviceSchedule>()
                }
                json.encodeToString(schedule)
            }

            else -> {
                // Any switchId outside 0..5 lands here. It suspends until the receiver's event
                // channel yields an event, then returns Unit.
                `$receiver`.eventChannel.awaitEvent()
                Unit
            }
        }
    }
}
