/*
 * Logs a failed HTTP request, writes a domain-level network-failure record when its endpoint
 * resolves, and rethrows the error, turning unknown-host errors into the network-timeout
 * exception. Also converts motion-detection settings between the device's integer codes and the
 * typed config, in both directions.
 */
package unnamed


import com.google.android.gms.tasks.OnFailureListener
import java.net.UnknownHostException
import io.ktor.client.request.HttpRequestBuilder

/**
 * Always ends by throwing, so callers can treat it as not returning.
 */
suspend fun reportNetworkFailure(config: OnFailureListener, err: HttpRequestBuilder, input: Exception) {
    val url = err.url.buildString()
    AppHelper.errorMessage(6, null, "Failed to [${err.method.value}] $url", null)
    AppHelper.errorMessage(6, null, "Error: ${input::class.simpleName}: ${input.stackTraceToString()}", null)

    // 确定解析后的 endpoint，用于日志上报
    if (input !is NVHttpResponseException) {
        val ep = EndpointResolver.resolveEndpoint(err)
        if (ep != null) {
            val sel = HostResolver.selectHost(ep.resolvedEndpoint, url)

            // 记录域名级请求结果
            LogBuffer.append(
                LogEntry.DomainRequestRecord(
                    baseKind = ep.kind,
                    domain = ep.resolvedEndpoint,
                    outcome = DomainRequestOutcome.NETWORK_FAILURE,
                    pathOrUrl = url,
                    domainSuffix = LogEntry.extractDomainSuffix(ep.resolvedEndpoint),
                    businessCode = ApiResultCode.NetworkTimeout.value,
                    errorCode = input.message,
                    hostAction = sel
                )
            )

        }
    }

    // 仅将域名解析失败转换为网络超时异常
    var thr: Throwable = input
    if (thr is UnknownHostException) {
        // Falls back to the class name, then a fixed string, so the new exception always has a
        // message.
        val message = thr.message ?: thr::class.simpleName ?: "NetworkExceptionInterceptor"
        thr = ApiResultCode.NetworkTimeout.generateException(message, thr)
    }

    throw thr
}

fun applyMotionDetectionConfig(settings: DeviceAlarmSettings, config: MotionDetectionConfig?) {
    settings.enableState = when (config?.enabled) {
        false -> 0
        true -> 1
        else -> null
    }
    settings.detectionMode = when (config?.type) {
        MotionDetectionType.PassiveInfraredRadiation -> 0
        MotionDetectionType.WightLight -> 1
        else -> null
    }
    // 灵敏度等级及对应阈值
    when (config?.sensitivity) {
        MotionSensitivity.Low -> {
            settings.sensitivityLevel = 1
            settings.sensitivityThreshold = 8
        }
        MotionSensitivity.Medium -> {
            settings.sensitivityLevel = 2
            settings.sensitivityThreshold = 20
        }
        MotionSensitivity.High -> {
            settings.sensitivityLevel = 3
            settings.sensitivityThreshold = 50
        }
        else -> {}
    }
}

/**
 * Reverses the mapping above but never reads the threshold; codes out of range become null, for
 * example detectionMode 2 gives a null type.
 */
fun toMotionDetectionConfig(settings: DeviceAlarmSettings): MotionDetectionConfig {
    val type = when (settings.detectionMode) {
        0 -> MotionDetectionType.PassiveInfraredRadiation
        1 -> MotionDetectionType.WightLight
        else -> null
    }
    val sensitivity = when (settings.sensitivityLevel) {
        1 -> MotionSensitivity.Low
        2 -> MotionSensitivity.Medium
        3 -> MotionSensitivity.High
        else -> null
    }
    val enabled = when (settings.enableState) {
        0 -> false
        1 -> true
        else -> null
    }
    return MotionDetectionConfig(type, sensitivity, enabled)
}
