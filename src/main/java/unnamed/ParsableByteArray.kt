package unnamed

/** A byte array read from a position up to a limit, as TaskQueue's pack-header search reads it. */
class ParsableByteArray() {
    var data: ByteArray = ByteArray(0)
        private set
    var position = 0
        private set
    var limit = 0
        private set

    /** Makes the buffer hold [limit] readable bytes from position 0, growing the array when it is too small. */
    fun reset(limit: Int) {
        reset(limit, if (data.size < limit) ByteArray(limit) else data)
    }

    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        this.position = 0
    }

    fun bytesLeft(): Int = limit - position

    fun setPosition(position: Int) {
        require(position in 0..limit) { "position $position outside 0..$limit" }
        this.position = position
    }

    fun skipBytes(count: Int) {
        setPosition(position + count)
    }

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun readUnsignedShort(): Int {
        val high = readUnsignedByte()
        return (high shl 8) or readUnsignedByte()
    }
}
