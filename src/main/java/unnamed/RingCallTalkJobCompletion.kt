package unnamed

/**
 * Runs when the ring-call source's talk job completes (moved out of the merged ActionHandler, kind 1):
 * logs the end and drops the source's reference to the finished job.
 */
class RingCallTalkJobCompletion(private val source: RingCallMediaSource) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        val netvueRingCallPlayer = source
        LogUtils.logWithTag(RingCallMediaSource::class.java, AppHelper.ZERO, StringFormat.concat(netvueRingCallPlayer.getTag(), " Network speed report job is completed."), 2)
        netvueRingCallPlayer.talkJob = null
    }
}
