/*
 * Runs a numbered playback-session command: caseId picks the action and value carries its
 * argument, cast to the type that case expects (a map, a Boolean or a CoroutineScope). Cases 0, 1,
 * 3 and 5 run their work inside withContext on the session's dispatcher. Cases 3 and 5 do this by
 * invoking a new action for case 2 or 4, which send the mic or speaker command straight to the
 * engine. Case 6 and the default case start or stop recording.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SessionCommandAction(private val caseId: Int, private val value: Any?, private val session: PlayerBase) {
   suspend operator fun invoke(): Any? {
      when (caseId) {
         0 -> {
            // Connect on the requested channel using the endpoint from the parameters
            val data = value as Map<*, *>?
            val channel = data?.get("channel") as Int?
            val channelType = when {
               channel == ChannelType.VideoChannel.value -> ChannelType.VideoChannel
               channel == ChannelType.AudioChannel.value -> ChannelType.AudioChannel
               else -> {
                  Failures.illegalArgument("illegal or missing channel parameter.")
                  return null
               }
            }
            // Required keys are checked in this order, and the first missing or null one ends the
            // case with null. A value of the wrong type makes the cast throw instead of reaching
            // the fallback.
            val address = data?.get("address") as String? ?: run {
               Failures.illegalArgument("Missing address parameter.")
               return null
            }
            val port = data?.get("port") as Int? ?: run {
               Failures.illegalArgument("Missing port parameter.")
               return null
            }
            val sslPort = data?.get("sslPort") as Int? ?: run {
               Failures.illegalArgument("Missing sslPort parameter.")
               return null
            }
            val ticket = data?.get("ticket") as String? ?: run {
               Failures.illegalArgument("Missing ticket parameter.")
               return null
            }
            val connectionParam = ConnectionParams(0).also { param ->
               param.address = address
               param.port = port
               param.sslPort = sslPort
               param.ticket = ticket
            }
            val playerSession = session
            withContext(playerSession.dispatcher) { playerSession.ringCallPlayer.engine.connect(DevicePlayChannelCallType.DoorbellCall, RingCallConnectParams(channelType, connectionParam)) }
            return Unit
         }
         1 -> {
            val mapData = value as Map<*, *>?
            val msgData = mapData?.get("message") as String?
            val playerSession = session
            withContext(playerSession.dispatcher) { playerSession.sendMessage(msgData) }
            return Unit
         }
         2 -> {
            // The cast throws if value is null or not a Boolean.
            val enable = value as Boolean
            val player = session.ringCallPlayer
            LogcatLogger.log(PlaybackListener::class.java, SdkLogger.instance, "Send change mic state command to player. enable: " + enable, 2)
            player.engine.handleCommand(EnableMicCommand(enable))
            return Unit
         }
         3 -> {
            // Switch the microphone state on the session's context
            val playerSession = session
            // Reusing case 2 keeps its logging and command in one place while moving execution
            // onto the session dispatcher.
            withContext(playerSession.dispatcher) { SessionCommandAction(2, value, playerSession)() }
            return Unit
         }
         4 -> {
            val enable = value as Boolean
            val player = session.ringCallPlayer
            LogcatLogger.log(PlaybackListener::class.java, SdkLogger.instance, "Send change speaker state command to player. enable: " + enable, 2)
            player.engine.handleCommand(SpeakerStateCommand(enable))
            return Unit
         }
         5 -> {
            // Switch the speaker state on the session's context
            val playerSession = session
            withContext(playerSession.dispatcher) { SessionCommandAction(4, value, playerSession)() }
            return Unit
         }
         6 -> {
            // The scope is used only for its class name in the failure log.
            val scope = value as CoroutineScope
            try {
               val player = session.ringCallPlayer
               return player.startRecording()
            } catch (ex: Throwable) {
               SdkLogger.log(2, null, "Failed to start record. cause: " + ex, scope::class.simpleName)
               // Any Throwable becomes a PlaybackResponse with status -11000 instead of
               // propagating; the stop case uses -13000 in the same way.
               return PlaybackResponse(0, StatusMessage(-11000, "Start record failed: " + ex.message))
            }
         }
         else -> {
            val scope = value as CoroutineScope
            try {
               val player = session.ringCallPlayer
               return player.stopAndFinalize()
            } catch (ex: Throwable) {
               SdkLogger.log(2, null, "Failed to stop record. cause: " + ex, scope::class.simpleName)
               return PlaybackResponse(0, StatusMessage(-13000, "Stop record failed: " + ex.message))
            }
         }
      }
   }
}
