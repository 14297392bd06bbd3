package unnamed

/** Finds the stream position of a timestamp by peeking at the input, for a binary-search seek. */
interface TimestampSeeker {
    fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult

    fun onSeekFinished()
}
