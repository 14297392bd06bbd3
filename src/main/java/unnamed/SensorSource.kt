/*
 * Wraps the two media sources of one device, sensorId 0 and 1, and routes connect, disconnect,
 * info queries, commands and recording to them by sensorId, turning away any other id. Both
 * sources are built by createSource, where variant picks an AgoraRtc Session or an NVRelay
 * connection, and both report state changes to one shared SensorSourceListener. Recordings that
 * are not mp4 are converted when stopped, and the raw file is removed or moved before the result
 * is returned.
 */
package unnamed

import java.io.File
import unnamed.DevicePlayChannelCallType as CallType

/**
 * 视频 source
 */
class SensorSource(val sensorName: String,
                          val config: SourceConfig,
                          val settings: RtcSettings,
                          val controller: LiveSessionController,
                          val variant: Int) {

    // source 是否处于激活状态，未激活时不允许连接
    @JvmField var active: Boolean = false

    // sensorId 0 对应的 source
    private val primarySource: MediaSource by lazy{
        createSource(config.keyPrefix as TextureVideoRenderer, 0)
    }

    // sensorId 1 对应的 source
    @get:JvmName("lazySecondarySource")
    private val secondarySource: MediaSource by lazy{
        createSource(config.sendCondition as TextureVideoRenderer, 1)
    }

    /**
     * Declared before init, so it is already set when the sources receive it.
     */
    val listener = SensorSourceListener(this, controller)

    /**
     * Setting the listener forces both lazy sources to be created here, during construction, so
     * both are built even if only sensorId 0 is ever used.
     */
    init {
        primarySource.setListener(listener)
        secondarySource.setListener(listener)
    }

    val primary: MediaSource
        get() = primarySource

    fun getSecondarySource(): MediaSource {
        return secondarySource
    }

    /**
     * A variant of 0 builds an AgoraRtc Session; any other variant builds an NVRelay connection,
     * which reads the controller from config.inFlight.
     */
    fun createSource(viewingState: TextureVideoRenderer, streamId: Int): MediaSource {
        val device = config.bucketName as DeviceInfo
        if (variant == 0) {
            return Session(device, viewingState, streamId, settings,
                SessionTracer(LogTags.sourceTag(streamId, device.deviceId, "AgoraRtc"), { active }, settings.logger))
        }
        val src = config.inFlight as LiveSessionController
        return NetvueRelayConnection(device, viewingState, streamId, settings,
            CodecEventForwarder(streamId, src),
            SessionTracer(LogTags.sourceTag(streamId, device.deviceId, "NVRelay"), { active }, settings.logger))
    }

    /**
     * The second parameter defaults to the given source's index, so logTag(source) and
     * logTag(otherNetSourceId = id) both give [name_deviceId_id], and with neither argument the
     * tag is [name_deviceId].
     */
    fun logTag(otherNetSource: MediaSource? = null, otherNetSourceId: Int? = otherNetSource?.index): String {
        val device = config.bucketName as DeviceInfo
        return if (otherNetSourceId == null) {
            "[${sensorName}_${device.deviceId}]"
        } else {
            "[${sensorName}_${device.deviceId}_${otherNetSourceId}]"
        }
    }

    /**
     * Returns -1 for no delay. Only sensorId 1 on an NVRelay source whose build number parses
     * below 1927 gets 1000 ms, so a version ending in .1800 gives 1800 and a 1000 ms delay.
     */
    fun startDelay(streamId: Int): Long {
        if (variant == 0) {
            return -1L
        }
        val device = config.bucketName as DeviceInfo
        if (streamId != 1) {
            return -1L
        }
        // The firmware's build number: the last number of the device's current firmware version.
        val firmVer = (device.version as String?)?.substringAfterLast('.')?.toIntOrNull() ?: return -1L
        if (firmVer >= 1927) {
            return -1L
        }
        AppHelper.warnMessage("[${device.deviceId}_${streamId}] " +
                "firmware: $firmVer < 1927, " +
                "delay 1s before pulling video stream.")
        return 1000L
    }

    /**
     * Apart from a warning, it does nothing when the source is inactive, when sensorId is not 0 or
     * 1, or when that source is already connecting or live.
     */
    suspend fun connect(sensorId: Int, callType: CallType, options: RtcSettings) {
        if (!active) {
            AppHelper.warnMessage("${logTag(otherNetSourceId = sensorId)} Cannot connect when this source is not active, src:" +
                    "$this, sensorId:$sensorId!")
            return
        }
        val source = when (sensorId) {
            0 -> primary
            1 -> getSecondarySource()
            else -> {
                AppHelper.warnMessage("${logTag(otherNetSourceId = sensorId)} No media player source for sensorId:$sensorId!")
                return
            }
        }
        if (source.getState().isOneOf(PlayerState.Connected, PlayerState.Streaming, PlayerState.Buffering, PlayerState.Connecting)) {
            AppHelper.warnMessage("${logTag(source)} Already in live: state=${source.getState().name}!")
            return
        }
        try {
            AppHelper.infoMessage("${logTag(source)} Connect callType:${callType.name}")
            source.connect(callType, ConnectMode.Play)
        } catch (e: Throwable) {
            AppHelper.errorMessage("${logTag(source)} Failed to connect, cause: ${e.message}")
            listener.onStateChanged(source, source.getState(), PlayerState.Error)
        }
    }

    /**
     * Each failure is caught and logged, so the second source is still disconnected when the first
     * one throws.
     */
    suspend fun disconnect() {
        for (source in listOf(primary, getSecondarySource())) {
            if (source.getState().isNoneOf(PlayerState.Disconnecting, PlayerState.Disconnected)) {
                AppHelper.infoMessage("${logTag(source)} disconnect on state: ${source.getState().name}", this::class.simpleName)
                runCatching { source.disconnect() }.exceptionOrNull()?.let { e ->
                    AppHelper.errorMessage("${logTag(source)} Failed to disconnect, err: ${e.stackTraceToString()}!")
                }
            } else {
                AppHelper.infoMessage("${logTag(source)} disconnect - do nothing when state is ${source.getState().name}.",
                    this::class.simpleName)
            }
        }
    }

    /**
     * Ids other than 0 and 1 are left out, as are sources that return null, and the LinkedHashMap
     * keeps the order of sensorIds.
     */
    suspend fun queryInfos(sensorIds: Set<Int>): Map<Int, String> {
        val size = sensorIds.size
        // Sizes the map to hold every id without rehashing at a 0.75 load factor, with a floor of
        // 16: size 2 gives 3 and then 16, and size 30 gives 30/0.75+1 = 41.
        val capacity = when {
            size < 3 -> size + 1
            size < 1073741824 -> (size / 0.75f + 1.0f).toInt()
            else -> Int.MAX_VALUE
        }
        val result = LinkedHashMap<Int, String>(if (capacity < 16) 16 else capacity)
        for (sensorId in sensorIds) {
            val info = when (sensorId) {
                0 -> primary.queryInfo()
                1 -> getSecondarySource().queryInfo()
                else -> null
            }
            if (info != null) {
                result[sensorId] = info
            }
        }
        return result
    }

    /**
     * Commands go out one after another in the map's insertion order, and each finishes before the
     * next starts.
     */
    suspend fun sendCommands(commands: LinkedHashMap<Int, MediaSourceCommand>) {
        for ((sensorId, command) in commands) {
            sendCommand(sensorId, command)
        }
    }

    suspend fun sendCommand(sensorId: Int, command: MediaSourceCommand) {
        when (sensorId) {
            0 -> primary.handleCommand(command)
            1 -> getSecondarySource().handleCommand(command)
            else -> AppHelper.warnMessage("${logTag(otherNetSourceId = sensorId)} failed to send command: $command to $sensorId")
        }
    }

    suspend fun startRecord(sensorIds: Set<Int>): List<RecordResult> {
        // One timestamp is taken for the whole call, so recordings started together share a file
        // name suffix.
        val timestamp = AppWallClock.formatNow(true)
        return sensorIds.map { sensorId ->
            val source = when (sensorId) {
                0 -> primary
                1 -> getSecondarySource()
                else -> null
            }
            val fileName = "${(config.bucketName as DeviceInfo).deviceId}_${sensorId}_$timestamp"
            // Session sources record mp4 and other sources record nvt3, which stopRecord later
            // converts.
            val extension = if (source is Session) "mp4" else "nvt3"
            val path = PathStrings.join(UserSession.instance.recordDir, "$fileName.$extension")
            if (source == null) {
                RecordResult(sensorId, StatusMessage(-11000, "No available source for sensorId:$sensorId!"), path)
            } else {
                source.startRecording(path)
            }
        }
    }

    suspend fun stopRecords(sensorIds: Set<Int>): List<RecordResult> {
        return sensorIds.map { stopRecord(it) }
    }

    /**
     * With no source or no stop result, it returns the result's own error or -11000. A result
     * without a file path also gives -11000, and a path missing on disk gives -13000.
     */
    suspend fun stopRecord(streamId: Int): RecordResult {
        val source = when (streamId) {
            0 -> primary
            1 -> getSecondarySource()
            else -> null
        }
        val result = source?.stopRecording()
        AppHelper.infoMessage("StopRecord result: $result, sensorId: $streamId", this::class.simpleName)
        val path = result?.filePath
        if (source != null && result != null) {
            if (path == null) {
                return RecordResult(streamId, result.error ?: StatusMessage(-11000, "Output file path not exists!"))
            }
            if (File(path).exists()) {
                if (path.endsWith(".mp4", false)) {
                    return result
                }
                // 非 mp4 录像交给 NvtConverter 处理，完成后删除原文件
                val files = try {
                    ResultUtils.convertToMp4(path)
                } finally {
                    if (settings.useFileEraser) {
                        RecordingFileUtils.moveRecording(path, true)
                    } else {
                        val file = File(path)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
                // More than one converted file comes back as a list of paths with the original
                // error. A single file replaces the result's path.
                if (files.size > 1) {
                    return RecordResult(result.sensorId, result.error, filePaths = files)
                }
                return result.withFilePath(files.first())
            }
            return RecordResult(result.sensorId, StatusMessage(-13000, "NVT file not exists!"))
        }
        val error = result?.error ?: StatusMessage(-11000, "No available source for sensorId:$streamId!")
        return RecordResult(streamId, error, path)
    }
}
