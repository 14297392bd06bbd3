package unnamed

/**
 * The kind of a LAN channel packet, as carried in its header's type field: a JSON command list or a
 * binary media payload.
 */
enum class PacketType(@JvmField val value: Int) {
    CMD(1),
    Data(2);
}
