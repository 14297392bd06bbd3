package unnamed

import kotlinx.serialization.json.Json

/**
 * configureSDK (BridgeSuspendTask label 5, moved out): merges the Flutter side's "configurations" JSON
 * over the current SDK configuration; 1 on success, 0 for a missing entry or a failure.
 */
class ConfigureSdkTask(
    val argument: Any?,
) : suspend (Any?) -> Any? {
    /** The form the bridge modules build it in: ConfigureSdkTask(2, null). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this(null)

    override suspend fun invoke(param: Any?): Any? {
        return ConfigureSdkTask(param).invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        return run {
                val map = argument as Map<String, Any?>?
                BridgeLogger.shared.report("configureSDK: args=$map", null, 6)
                try {
                    val encodedJson =
                        map?.get("configurations") as String?
                    if (encodedJson == null || encodedJson.isEmpty()) {
                        // Returns 0 for a missing or empty entry without touching the runtime.
                        // Otherwise the result is 1 on success, or 0 after logging any exception
                        // from decoding or configuring.
                        return 0
                    }
                    val configurations = Json.Default
                        .decodeFromString(FKBridgeNetvueSdkConfigurations.serializer(), encodedJson)
                    SdkEnvironment.runtime.configure(ConfigMerger.merge(SdkConfiguration.current, configurations))
                    val customCrashFeedbackEndpoint = configurations.crashFeedbackEndpoint
                    // A blank endpoint such as "  " is stored as null.
                    CrashFeedbackSettings.customEndpoint =
                        customCrashFeedbackEndpoint?.takeIf(String::isNotBlank)
                    1
                } catch (e: Exception) {
                    BridgeLogger.shared.report("configureSDK: error=${e.stackTraceToString()}", null, 6)
                    0
                }
        }
    }
}
