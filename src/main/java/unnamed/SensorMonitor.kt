package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * What DeviceCloudClient.startSensorMonitor is asked for: how long to watch and how often to read the
 * device's sensors, the least change of a reading that is reported ([threshold]), and who hears each
 * reported reading (the sensor's name and its converted value).
 */
class SensorMonitorConfig(
    @JvmField val durationMillis: Long,
    @JvmField val intervalMillis: Long,
    @JvmField val threshold: Double,
    @JvmField val listener: (String, Any?) -> Unit,
)

/** A relative-humidity reading as a level. CHOSEN: the bounds (below 30 % dry, above 60 % humid). */
enum class HumidityLevel {
    Dry, Comfortable, Humid;

    companion object {
        @JvmStatic
        fun from(value: Double): HumidityLevel = when {
            value < 30.0 -> Dry
            value > 60.0 -> Humid
            else -> Comfortable
        }
    }
}

/** One sensor of a device that is watched: its spec and the device's property entry that holds its value. */
class SelectedSensor(@JvmField val spec: SensorSpec, @JvmField val entry: ThrottledCache)

/** The sensors of [specs] that a device has (a property entry of the spec's key). */
class SensorSelection(@JvmField val sensors: List<SelectedSensor>) {
    companion object {
        @JvmStatic
        fun of(device: DeviceInfo, specs: List<SensorSpec>): SensorSelection = SensorSelection(
            specs.mapNotNull { spec ->
                device.properties.filterIsInstance<ThrottledCache>().find { it.key == spec.key }?.let { SelectedSensor(spec, it) }
            }
        )
    }
}

/** One reading a sensor streamer reports. */
class SensorReading(@JvmField val name: String, @JvmField val raw: Double, @JvmField val value: Any?) {
    override fun toString(): String = "SensorReading(name=$name, raw=$raw, value=$value)"
}

/**
 * Reads a device's sensors every interval for a while (DeviceCloudClient's sensor monitor): each
 * reading (the entry refreshed from the device) that moved by at least the threshold since the last
 * one reported is converted by its spec and reported to [onReading] and the monitor's listener; a
 * failed read goes to [onError]. [running] and [job] let the monitor stop it.
 */
class VideoStreamer(
    private val sensors: () -> List<SelectedSensor>,
    private val onReading: (SensorReading) -> Unit,
    private val onError: (Throwable) -> Unit,
) {
    @Volatile
    @JvmField
    var running = false

    @JvmField
    var job: Job? = null

    fun start(deviceId: String, durationMillis: Long, intervalMillis: Long, threshold: Double, listener: (String, Any?) -> Unit) {
        running = true
        val last = HashMap<String, Double>()
        job = GlobalScope.launch(Dispatchers.IO) {
            val end = System.currentTimeMillis() + durationMillis
            while (isActive && running && System.currentTimeMillis() < end) {
                for (sensor in sensors()) {
                    try {
                        val raw = (sensor.entry.refresh() as? Number)?.toDouble() ?: continue
                        val previous = last[sensor.spec.name]
                        if (previous == null || Math.abs(raw - previous) >= threshold) {
                            last[sensor.spec.name] = raw
                            val reading = SensorReading(sensor.spec.name, raw, sensor.spec.convert(raw))
                            onReading(reading)
                            listener(reading.name, reading.value)
                        }
                    } catch (e: Exception) {
                        onError(e)
                    }
                }
                delay(intervalMillis)
            }
            running = false
        }
    }
}
