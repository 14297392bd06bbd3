package unnamed

/**
 * The byte suppliers Mp4Converter reads NVT4 number fields through (TimeUtils.readTimestamp): the next
 * byte of the file being converted ([kind] 0 for a record's pts, 1 for its payload length).
 */
class TimestampSupplier(private val reader: Nvt4FileReader, @JvmField val kind: Int) : () -> Byte? {
    override fun invoke(): Byte? = (reader.primary as SequentialFileReader).readByte()
}

/**
 * The next byte of an NVT4 frame's payload at [cursor], which it moves on ([kind] 2: a video frame's
 * dts, which leads the payload when the stream's ContainDts is set); null past the end.
 */
class DeferredTask(private val cursor: IntBox, private val frame: Nvt4Frame, @JvmField val kind: Int) : () -> Byte? {
    override fun invoke(): Byte? {
        val payload = frame.payload
        if (cursor.value >= payload.size) return null
        return payload[cursor.value++]
    }
}

/**
 * The order Mp4Converter converts its input files in ([kind] 18 NVT3 recordings, 19 NVT4 parts, 20 TS
 * parts): by the time in the file name (TimestampParser; a name without one first), then by name.
 */
class SortComparator(@JvmField val kind: Int) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val byTime = compareValues(TimestampParser.parse(a), TimestampParser.parse(b))
        return if (byTime != 0) byTime else a.compareTo(b)
    }
}
