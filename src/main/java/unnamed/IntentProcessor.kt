package unnamed

/** The SDK plugin, which handles the launching intent (push clicks) once the activity is attached. */
typealias IntentProcessor = SdkPlugin
