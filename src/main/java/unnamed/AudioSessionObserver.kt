package unnamed

/** Watches a stream for the audio session; registered while its stream state is Streaming. */
class AudioSessionObserver(@JvmField val name: String) {
    /** The stream state (a StreamState). */
    @Volatile @JvmField var state: Any? = null
}
