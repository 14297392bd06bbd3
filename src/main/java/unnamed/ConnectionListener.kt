package unnamed

/** Hears one media source: its speed, its state changes, its events and its errors. */
interface ConnectionListener {
    fun onSpeedUpdated(source: MediaSource, speed: Long)

    fun onStateChanged(source: MediaSource, oldState: PlayerState, newState: PlayerState)

    fun onSourceEvent(source: MediaSource, event: SourceEvent)

    fun onError(source: MediaSource, error: NullableString)
}
