package unnamed

import unnamed.PlayerState as ConnectionState
import unnamed.SensorSource as StreamSource
import kotlinx.coroutines.delay

/**
 * The stream sources of one live session (LiveSessionController.sessionManager; the role the merged
 * SourceManager held as kind 7): the sources the device's generation and the RTC settings allow
 * (Agora first, then the relay), the one at [currentIndex] being active; connect rotates to the next
 * source when the active one has stopped.
 */
class LiveSessionSources {
    /** The session's source configuration. */
    @JvmField var config: Any? = null

    /** The sources, in activation order (an ArrayList of SensorSource). */
    @JvmField var sources: Any? = null

    /** The index of the active source in [sources]. */
    @JvmField var currentIndex = 0

    constructor(x: SourceConfig, nh: LiveSessionController, au: RtcSettings)  {
        val isRocketStub = au.relay
        val agoraProductCodes = au.agoraProductCodes
        val isForSingleLens = au.forSingleLens
        val enableAgoraRtc = au.enableRtc
        this.config = x
        // List order matters: currentIndex starts at 0, so Agora, added first, is the first source
        // activated, and the relay comes after it.
        val ss = ArrayList<StreamSource>()
        this.sources = ss
        val config = x.bucketName as DeviceInfo
        val previewId = config.id
        val r = config
        val productCode = config.productCode
        when (config.generation) {
            DeviceGeneration.Netvue4thGen -> {
                val device = r.ability
                val dual = device?.hasDualCameras
                val enable = au.supportsRtc(productCode,  dual)
                // Relay is on unless au.relay is exactly false; null counts as enabled.
                val enableRelay = isRocketStub != false
                Logger.print("[${previewId}] " +
                        "enableAgoraRtc:${enableAgoraRtc}, productCode:${productCode}," +
                        " dual:${dual}," +
                        " forSingleLens:${isForSingleLens}, " +
                        "agoraProductCodes:${agoraProductCodes}, relay:${enableRelay}")
                if (enable) {
                    // Agora also needs at least one Agora feature flag. Without one, 4th gen keeps
                    // only the relay and 5th gen ends with an empty list.
                    if (FeatureFlags.agoraRtcEnabled || FeatureFlags.agoraRtcBeta || FeatureFlags.agoraRtcForced) {
                        val s = StreamSource(
                            "DualAgora",
                            x,
                            au,
                            nh,
                            0
                        )
                        ss.add(s)
                    }
                }
                if (enableRelay) {
                    val s = StreamSource(
                        "DualNvRelay",
                        x,
                        au,
                        nh,
                        1
                    )
                    ss.add(s)
                }
            }
            DeviceGeneration.Netvue5thGen -> {
                val device = r.ability
                val dual = device?.hasDualCameras
                val enable = au.supportsRtc(productCode,  dual)
                Logger.print("[${previewId}] enableAgoraRtc:${enableAgoraRtc}, productCode:${productCode}, dual:${dual}, forSingleLens:${isForSingleLens}, agoraProductCodes:${agoraProductCodes}, relay:${isRocketStub != false}")
                if (enable) {
                    if (FeatureFlags.agoraRtcEnabled || FeatureFlags.agoraRtcBeta || FeatureFlags.agoraRtcForced) {
                        val s = StreamSource(
                            "DualAgora",
                            x,
                            au,
                            nh,
                            0
                        )
                        ss.add(s)
                    }
                }
            }
            else -> CheckErrors.k("${config.generation.name} device is not supported.")
        }
    }

    // Applies the resolutions one sensor at a time, pausing between them.
    suspend fun changeResolution(resolutions: Map<Int, VideoResolution>) {
        val source = (sources as ArrayList<StreamSource>)[currentIndex]
        val requests = LinkedHashMap<Int, MediaSourceCommand>()
        for (entry in resolutions.entries) {
            requests[entry.key] = ChangeResolutionCommand(entry.value)
        }
        // Zero or one request goes to the source in a single call.
        if (requests.size <= 1) {
            source.sendCommands(requests)
            return
        }
        requests.entries.sortedWith(compareBy { it.key }).forEachIndexed { index, entry ->
            val sensorId = entry.key
            val request = entry.value
            val previewId = ((config as SourceConfig).bucketName as DeviceInfo).id
            val total = requests.size
            Logger.print("[${previewId}] serial changeResolution: sensorId=${sensorId}, index=${index}, total=${total}")
            source.sendCommand(sensorId, request)
            // No pause follows the last sensor.
            if (index < requests.size - 1) {
                delay(300L)
            }
        }
    }

    // True when no source is active or both connections of the active one are stopped.
    fun isActiveSourceIdle(): Boolean {
        val sources = this.sources as ArrayList<StreamSource>
        val active = sources.firstOrNull { it.active }
        if (active != null) {
            val state = active.primary.getState()
            // Disconnecting counts as stopped.
            if (!state.isOneOf(ConnectionState.Idle, ConnectionState.Disconnecting, ConnectionState.Disconnected, ConnectionState.Error) ||
                !active.getSecondarySource().getState().isOneOf(ConnectionState.Idle, ConnectionState.Disconnecting, ConnectionState.Disconnected, ConnectionState.Error)) {
                return false
            }
        }
        return true
    }

    suspend fun connect(resolution: VideoResolution, primaryOption: Boolean, secondaryOption: Boolean, sensorIds: Set<Int>) {
        val x = config as SourceConfig
        val sources = this.sources as ArrayList<StreamSource>
        for (source in sources) {
            val controller = source.controller
            val params = controller.playParams as PlayParams
            params.resolution = resolution
            params.primaryOption = primaryOption
            params.secondaryOption = secondaryOption
            // Counters are reset only for sensors 0 and 1, and only when requested.
            if (sensorIds.contains(0)) {
                controller.sensor0Counter = 0
            }
            if (sensorIds.contains(1)) {
                controller.sensor1Counter = 0
            }
        }
        // Sources switch only when the active one has both connections stopped; a connecting or
        // playing source keeps its place.
        if (sources.firstOrNull { it.active } != null && isActiveSourceIdle()) {
            val previous = sources.getOrNull(currentIndex)
            if (previous != null) {
                previous.active = false
                Logger.print(previous.logTag() + " deactivate")
            }
            // Round robin: with two sources and currentIndex 1, the next index is 0. sources is non-empty
            // here because an active source was found.
            currentIndex = (currentIndex + 1) % sources.size
            val next = sources.getOrNull(currentIndex)
            if (next != null) {
                next.active = true
                Logger.print(next.logTag() + " activate")
            }
            Logger.print((x.bucketName as DeviceInfo).id + " Change active source(nextIndex: " + currentIndex + "): " + previous + " -> " + next + ".")
            // With a single source, previous and next are the same object, so no task is launched.
            if (previous != next) {
                (x.lock as SessionScope).launchTask(SensorStopTask(previous, null, 11))
            }
        }
        // If nothing is active, as on a first call, the source at currentIndex is activated without
        // rotating.
        if (sources.firstOrNull { it.active } == null) {
            val fallback = sources.getOrNull(currentIndex)
            if (fallback != null) {
                fallback.active = true
                Logger.print(fallback.logTag() + " activate")
            }
        }
        val current = sources.getOrNull(currentIndex)
        if (current != null) {
            val action = StreamAction.Play
            val change = ResolutionChange(resolution)
            // Play is launched once per requested sensor and only on an active source; an empty
            // set launches nothing.
            if (current.active) {
                for (sensorId in sensorIds) {
                    (current.config.lock as SessionScope).launchTask(SensorPlayTask(current, sensorId, action, change, null))
                }
            } else {
                Logger.warn(current.logTag() + " Cannot connect when this source is not active, src:" + current + "!")
            }
        }
    }

    suspend fun disconnect(sensorIds: Set<Int>) {
        val source = (sources as ArrayList<StreamSource>)[currentIndex]
        return source.disconnect()
    }
}
