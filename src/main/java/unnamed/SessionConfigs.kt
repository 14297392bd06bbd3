package unnamed

/** Session settings fetched from the server, with the time they were fetched (ms). */
data class SessionConfigs(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val samplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDurationSeconds: Int,
    @JvmField val fetchedAtMillis: Long
)
