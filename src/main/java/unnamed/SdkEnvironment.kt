package unnamed

/**
 * The SDK's runtime (configureSDK, loadNativeLibrary): the configuration it works with is
 * SdkConfiguration.current. runtime names this object for the callers that reach it through it.
 */
object SdkEnvironment {
    @JvmStatic
    val runtime: SdkEnvironment
        get() = this

    /** Takes config (the merged configuration) as the SDK's: the session's directories follow it. */
    fun configure(config: SdkConfiguration) {
        UserSession.update(config)
    }

    /** Fails unless the SDK has its application context, that is, the plugin has attached. */
    fun ensureReady() {
        if (SdkContext.getContext() == null) {
            throw IllegalStateException("NetvueSDK not initialized.")
        }
    }
}

/**
 * Merges the configuration the Flutter side sends (configureSDK) over the SDK's configuration: each
 * property it gives replaces the current one, each it leaves out (null) keeps the current one. The
 * directories the SDK keeps its files in follow the sandbox paths given, as at attach.
 * enableDomainFallback, domainRemoteUrl and centralEndpointV3 have no place in the SDK's configuration
 * (nothing reads them), and crashFeedbackEndpoint goes to CrashFeedbackSettings.
 */
object ConfigMerger {
    @JvmStatic
    fun merge(config: SdkConfiguration, changes: FKBridgeNetvueSdkConfigurations): SdkConfiguration {
        changes.appName?.let { config.appName = it }
        changes.ucid?.let { config.ucid = it }
        changes.enableLifeCycleListener?.let { config.enableLifeCycleListener = it }
        changes.localEndpoint?.let { config.localEndpoint = it }
        changes.localEndpointV2?.let { config.localEndpointV2 = it }
        changes.localApiEndpointV2?.let { config.localApiEndpointV2 = it }
        changes.centralEndpoint?.let { config.centralEndpoint = it }
        changes.centralEndpointV2?.let { config.centralEndpointV2 = it }
        changes.agoraRtsaAppId?.let { config.agoraRtsaAppId = it }
        changes.sandboxFilesPath?.let {
            config.sandboxFilesPath = it
            config.rootDir = it
        }
        changes.sandboxCachePath?.let {
            config.sandboxCachePath = it
            config.cacheRoot = it
        }
        changes.externalFilesPath?.let {
            config.externalFilesPath = it
            config.recordDir = PathStrings.join(it, "record")
        }
        return config
    }
}

/** Where crash feedback goes when configureSDK names an endpoint of its own; null for the default. */
object CrashFeedbackSettings {
    @JvmStatic
    @Volatile
    var customEndpoint: String? = null
}
