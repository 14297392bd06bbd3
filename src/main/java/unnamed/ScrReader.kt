package unnamed

/** Reads the system clock reference of an MPEG program stream pack header. */
object ScrReader {
    private const val TIME_UNSET = -9223372036854775807L

    /**
     * Reads the 33-bit SCR base (90 kHz) from the six bytes at the buffer's position, which sits
     * just after the pack start code. Answers TIME_UNSET when fewer than 9 bytes are left or the
     * marker bits are wrong. The position is left unchanged.
     */
    @JvmStatic
    fun readScrValue(buffer: ParsableByteArray): Long {
        val start = buffer.position
        if (buffer.bytesLeft() < 9) {
            return TIME_UNSET
        }
        val bytes = ByteArray(9)
        System.arraycopy(buffer.data, start, bytes, 0, 9)
        val b = IntArray(9) { bytes[it].toInt() and 0xFF }
        // '01' prefix and the marker bits after each SCR part and after the extension.
        if ((b[0] and 0xC4) != 0x44 || (b[2] and 0x04) != 0x04 || (b[4] and 0x04) != 0x04 ||
            (b[5] and 0x01) != 0x01 || (b[8] and 0x03) != 0x03
        ) {
            return TIME_UNSET
        }
        return ((b[0].toLong() and 0x38) shr 3 shl 30) or
            ((b[0].toLong() and 0x03) shl 28) or
            (b[1].toLong() shl 20) or
            ((b[2].toLong() and 0xF8) shr 3 shl 15) or
            ((b[2].toLong() and 0x03) shl 13) or
            (b[3].toLong() shl 5) or
            (b[4].toLong() shr 3)
    }
}
