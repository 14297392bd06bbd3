/*
 * Builds a JSON log line from a priority, record or error and sends it through the session's tag.
 * Also fetches sensor status for a device and logs its temperature and humidity. The two functions
 * share no state.
 */
package unnamed

class SensorReportContinuation {
    suspend fun LogSession.logSession(minLevel: LogPriority, record: String?, error: Throwable?, handler: String?) {
        val level = logLevelNameMap[minLevel] ?: "D"
        // The record wins when present; otherwise the error's formatted text is used, and "-" only
        // when both are null.
        val message = record ?: error?.explainAndFormat() ?: "-"
        val line = LogLineInfo(level, handler, 0, LogClock.now(false), message)
        tag.sendEvent(jsonFormat.encodeToString(LogLineInfo.serializer(), line))
    }

    suspend fun reportSensors(
        deviceIdProvider: () -> Pair<DeviceInfo, List<String>>,
        sensorHelper: DeviceCloudClient
    ) { val deviceId = sensorHelper.deviceId

        // Returns without any request when the provider yields no sensor records.
        val (deviceData, sensorRecords) = deviceIdProvider().takeIf { it.second.isNotEmpty()} ?: return
        val temperatureReading =  deviceData.temperature.value
        val humidityReading = deviceData.humidity.value

        val sensorData = sensorHelper.getSensorStatus(SensorStatusRequest(sensorRecords), 30000L)

        // The value before the arrow is read before the status request, and the one after the
        // slash is read again afterwards.
        AppLog.infoMessage("[$deviceId].Temperature $temperatureReading -> ${sensorData.temperature}/${deviceData.temperature.value}")
        AppLog.infoMessage("[$deviceId].Humidity $humidityReading -> ${sensorData.humidity}/${deviceData.humidity.value}")

    }
}
