/*
 * Turns remote media events into session state changes. Audio or video start sets Streaming only
 * if firstFrameRendered is true or the channel reports frames, failure sets Error, and stop
 * returns to Connecting.
 */
package unnamed

import unnamed.PlayerState as ConnectionState

internal class StreamStateUpdater(private val session: Session) {

	suspend fun onAudioStarted() {

		// A null channelInfo counts as zero frames, so only firstFrameRendered can then trigger
		// Streaming.
		val frameCount = session.channelInfo()?.frameCount ?: 0

		if (session.firstFrameRendered || frameCount > 0) {

			session.logger.info("Remote audio started, and video frame count is $frameCount, update state to Streaming.")

			session.changeState(ConnectionState.Streaming)
		}

		// The event is posted whether or not Streaming was set.
		session.playerCallback?.featureFlag?.let {

			if (it.enabled) {

				val events = session.sessionState

				events.post(RemoteAudioStartedEvent(events.sessionId))
			}
		}
	}

	suspend fun onVideoStarted() {

		val frameCount = session.channelInfo()?.frameCount ?: 0

		if (session.firstFrameRendered || frameCount > 0) {

			session.logger.info("Remote audio started, and video frame count is $frameCount, update state to Streaming.")

			session.changeState(ConnectionState.Streaming)
		}
	}

	suspend fun onFailed() {

		session.changeState(ConnectionState.Error)
	}

	suspend fun onStopped() {

		session.changeState(ConnectionState.Connecting)
	}

}
