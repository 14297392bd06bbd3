package unnamed

import java.io.FileNotFoundException
import io.agora.rtc2.UserInfo

fun LoggingRtcAsyncServiceBackedEngine.logFirstLocalFrame(videoSourceType: VideoSourceType?, elapsedMs: Int) {
    // Without a source type the log shows "-".
    val videoSource = videoSourceType?.name ?: "-"
    TaggedLogger.info(log, "First local video frame published: src:$videoSource, elapsedMs=$elapsedMs")
}

fun LoggingRtcAsyncServiceBackedEngine.logUserInfo(userInfo: UserInfo?, uid: Int) {
    // The engine is queried only when no info was passed in; a null engine is logged as a failed
    // lookup.
    val info = userInfo ?: RtcEngineHolder.engine?.getUserInfoByUid(uid)
    if (info == null) {
        TaggedLogger.error(log, "getUserInfoByUid failed for uid:$uid")
    } else {
        // The account is only taken from the info that was passed in.
        val account = userInfo?.userAccount ?: "-"
        TaggedLogger.info(log, "getUserInfoByUid: uid:$uid, account:$account")
    }
}

suspend fun changeStateOnError(
    error: ConnectionState.Error.ConnectionError,
    session: Session
) {
    when (error) {
        // Interrupted and lost connections go back to Connecting; every other connection error
        // ends in Error.
        ConnectionState.Error.ConnectionError.interrupted ->
            session.changeState(Action.Connecting)
        ConnectionState.Error.ConnectionError.connectionLost ->
            session.changeState(Action.Connecting)
        else ->
            session.changeState(Action.Error)
    }
}

suspend fun Java8CompletionStageSuspendBridge.awaitFlow(): Pair<JoinResult, Boolean> {
    val result = try {
        join(true)
    } catch (t: Throwable) {
        // On failure, an error code is fetched and kept together with the cause.
        JoinFailure(errorCodeProvider().fetchCode(), t)
    }
    // The second value is always true, on success and failure alike.
    return Pair(result, true)
}

suspend fun LiveHost.sendHostEvent(action: String) = eventChannel.sendEvent(action)

private suspend fun <T> FileStore<T>.readFileWith(): T? {
  return try {
    file.inputStream().use { mapper.read(it) }
  } catch (missing: FileNotFoundException) {
    if (file.exists()) {
      // The file exists although the first attempt could not open it: read it again.
      try {
        file.inputStream().use { mapper.read(it) }
      } catch (e: Exception) {
        // A second FileNotFoundException is wrapped with the parent directory; other exceptions
        // propagate unchanged.
        if (e is FileNotFoundException) throw DisplayUtils.getDirectBootException(file.parent, e) else throw e
      }
    } else {
      // A missing file yields the mapper's default instead of an error.
      mapper.defaultValue()
    }
  }
}
