package unnamed

/** Which cloud service to look up: its namespace, name and optional variant. */
class ServiceQuery(
    @JvmField val namespace: String?,
    @JvmField val name: String?,
    @JvmField val variant: String?,
)
