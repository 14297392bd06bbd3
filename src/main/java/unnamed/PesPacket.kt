package unnamed

/**
 * The PES packet StreamConverter is filling for one PID (kept in ValueHolder): the PES header (pts,
 * dts; null when the packet has none) is read back when its sample is written. Moved out of the
 * merged DispatchHolder (kind 22), which also dropped the stream type.
 */
class PesPacket(
    @Suppress("UNUSED_PARAMETER") type: PesStreamType,
    @JvmField var delegate: PesHeaderInfo?,
)
