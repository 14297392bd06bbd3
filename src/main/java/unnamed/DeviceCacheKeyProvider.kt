package unnamed

/** The device cache-key provider ApiCaller installs for the default scope; kind selects its variant. */
class DeviceCacheKeyProvider(@JvmField val kind: Int)
