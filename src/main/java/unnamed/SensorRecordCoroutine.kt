/*
 * Extension functions on LivePlayerBridge that start and stop recording, stop live streaming and
 * capture screenshots by dispatching on the runtime type of the bridge's renderer. A LivePlayer is
 * called directly. For recording, a LiveSessionController is driven through the SensorSource at
 * its session manager's current index; for stopping live, it is called directly. A null or empty
 * set of sensor IDs becomes an empty set. An unmatched renderer does nothing, and thrown errors in
 * these three functions are logged and swallowed, giving an empty list where a list is returned.
 * Screenshot capture is bounded by a timeout and yields null when it expires.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend fun LivePlayerBridge.startRecordSensors(sensorIds: Set<SensorId>?): List<RecordResult?> = coroutineScope {
    try {
        when (val value = renderer) {
            is LivePlayer -> listOf(value.startRecord())
            is LiveSessionController -> {
                // The currently selected sensor source.
                val sources = value.sessionManager
                ((sources.sources as ArrayList<*>)[sources.currentIndex] as SensorSource).run {
                    when {
                        // Both null and an empty set map to emptySet(), while a set such as {a, b}
                        // is passed on unchanged.
                        sensorIds.isNullOrEmpty() -> startRecord(emptySet())
                        else -> startRecord(sensorIds)
                    }
                }
            }
            else -> {
                emptyList()
            }
        }
    } catch (t: Throwable) {
        logError(javaClass, "Failed to startRecord. cause: ${t.stackTraceToString()}")
        emptyList()
    }
}

suspend fun LivePlayerBridge.stopRecordSensors(sensorIds: Set<SensorId>?): List<RecordResult> = coroutineScope {
    try {
        when (val value = renderer) {
            is LivePlayer -> listOf(value.stopRecord())
            is LiveSessionController -> {
                // The currently selected sensor source.
                val sources = value.sessionManager
                ((sources.sources as ArrayList<*>)[sources.currentIndex] as SensorSource).run {
                    when {
                        sensorIds.isNullOrEmpty() -> stopRecords(emptySet())
                        else -> stopRecords(sensorIds)
                    }
                }
            }
            else -> {
                emptyList()
            }
        }
    } catch (t: Throwable) {
        logError(javaClass, "Failed to stopRecord. cause: ${t.stackTraceToString()}")
        emptyList()
    }
}

suspend fun LivePlayerBridge.stopLiveSensors(sensorIds: Set<SensorId>?) {
    coroutineScope {
        try {
            when (val value = renderer) {
                is LivePlayer -> value.stopLive()
                is LiveSessionController -> {
                    // The same null-or-empty rule as for recording, applied to the controller
                    // itself rather than to a sensor source.
                    if (sensorIds.isNullOrEmpty()) {
                        value.stopLive(emptySet<SensorId>())
                    } else {
                        value.stopLive(sensorIds)
                    }
                }
                else -> {
                    // Noop
                }
            }
        } catch (t: Throwable) {
            logError(javaClass, "Failed to stopLive. cause: ${t.stackTraceToString()}")
        }
    }
}

suspend fun LivePlayerBridge.captureSensors(request: Any?): Map<SensorId, SensorImageData>? {
    val sensorIds = toSensorIdSet(request)
    // The screenshot is bounded by a 12000 ms timeout; a null returned by screenshot itself also
    // reaches the run block and is logged the same way.
    return withTimeoutOrNull(12000L) {
        renderer.screenshot(sensorIds)
    } ?: run {
        logErrorFor(
            LivePlayerBridge::class.java, "Screenshot timed out after 12000ms. sensorIds=${sensorIds.orEmpty()}"
        )
        // The caller gets null instead of an exception, whether the capture timed out or returned
        // null.
        null
    }
}
