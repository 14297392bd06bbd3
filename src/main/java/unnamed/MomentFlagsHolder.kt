package unnamed

/**
 * The type of a device event record (its "type" code), as formatEvent and the event lists read it.
 * The code does not give the numbers: each type takes its position in this list (0, 1, 2, ...),
 * the order formatEvent names them in.
 */
enum class MomentFlagsHolder(val value: Int) {
    AI_DETECTION(0),
    MOTION(1),
    VIDEO_MOTION_TS(2),
    LOWBATTERY(3),
    LEAVEWORD(4),
    LEAVEWORD_PRINTSCREEN(5),
    INCOMING_CALL_ACCEPT(6),
    INCOMING_CALL_FAILD(7),
    INCOMING_CALL_NOANSWER(8),
    INCOMING_PIR(9),
    INCOMING_PIR_CALL_ACCEPT(10),
    INCOMING_PIR_CALL_FAILD(11),
    INCOMING_PIR_CALL_NOANSWER(12),
    ALARM(13);

    companion object {
        /** The type with this code, or null for a code no type has. */
        @JvmStatic
        fun fromValue(value: Int): MomentFlagsHolder? = values().firstOrNull { it.value == value }
    }
}
