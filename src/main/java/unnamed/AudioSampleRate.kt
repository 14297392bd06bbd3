package unnamed

/**
 * Looks up the AAC sampling-frequency index of an audio codec config (0 = 96000 Hz ... 12 = 7350
 * Hz) among SampleRate's entries; AvSynchronizer then reads the rate with toSampleRate().
 */
object AudioSampleRate {
    /** The SampleRate whose value is the index; throws NoSuchElementException for an unknown index. */
    fun fromIndex(index: Int): SampleRate = SampleRate.values().first { it.value == index }
}
