package unnamed

/*
 * Reads a live player's method arguments (LiveStreamCoroutine's handlers, the screenshot handler)
 * as the Flutter side sends them: a map, as startLive's "enableLocalSpeaker"/"enableLocalMicrophone"
 * flags come, or the flag itself for a plain on/off call (as the playback player's enableSpeaker,
 * CommandArgs.readEnabled). The code names no other keys: "resolution", "sensorIds", "enable" and
 * "sensorId" are the names the handlers' own values carry.
 */

/** The resolution asked for (startLive, restartLive, changeResolution); required. */
fun Any?.extractParams(): VideoResolution {
    val name = requireNotNull((this as Map<*, *>?)?.get("resolution") as String?) { "missing resolution parameter." }
    return VideoResolution(name)
}

/** The camera (sensor) ids the call names, or null when it names none (the handlers then take all). */
fun Any?.extractSensorIds(): Set<Int>? =
    ((this as? Map<*, *>)?.get("sensorIds") as List<*>?)?.mapTo(LinkedHashSet()) { (it as Number).toInt() }

/** The on/off flag: the argument itself, or the map's "enable" (missing is off). */
fun Any?.extractBoolean(): Boolean = when (this) {
    is Boolean -> this
    else -> (this as Map<*, *>?)?.get("enable") as Boolean? ?: false
}

/** The sensor the call is for (enableSpeaker), or null when it names none. */
fun Any?.extractInteger(): Int? = ((this as? Map<*, *>)?.get("sensorId") as Number?)?.toInt()

/** The screenshot call's sensor ids, read as the other live methods read them. */
fun toSensorIdSet(request: Any?): Set<Int>? = request.extractSensorIds()
