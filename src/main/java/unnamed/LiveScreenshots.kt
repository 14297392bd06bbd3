package unnamed

/*
 * The live player's screenshot (captureSensors, the "screenshot" method), as SuspendWorker3's kind-11
 * body takes it: a single-sensor player gives a one-entry map keyed 0, a multi-sensor player (a
 * LiveSessionController, whose active SensorSource holds sensor 0 and 1) one entry a sensor named.
 * Each frame is saved by its media source (MediaSource.takeSnapshot, as the playback player's
 * screenshot saves it), so a sensor's image is the saved file's path, null where none was saved.
 */

/** A saved frame of a sensor: the image file's path (MediaSource.takeSnapshot), null when none. */
typealias SensorImageData = String?

/** The frames of the sensors named (a single-sensor player: its one sensor, keyed 0); null for another renderer. */
suspend fun BaseController.screenshot(sensorIds: Set<SensorId>?): Map<SensorId, SensorImageData>? = when (this) {
    is LivePlayer -> mapOf(0 to currentSource()?.takeSnapshot())
    is LiveSessionController -> {
        val sources = sessionManager
        ((sources.sources as ArrayList<*>)[sources.currentIndex] as SensorSource).screenshots(sensorIds.orEmpty())
    }
    else -> null
}

/** The frames of this source's sensors named, in the order named; an unknown sensor gets null. */
suspend fun SensorSource.screenshots(sensorIds: Set<SensorId>): Map<SensorId, SensorImageData> {
    val result = LinkedHashMap<SensorId, SensorImageData>()
    for (sensorId in sensorIds) {
        val source = when (sensorId) {
            0 -> primary
            1 -> getSecondarySource()
            else -> null
        }
        result[sensorId] = source?.takeSnapshot()
    }
    return result
}
