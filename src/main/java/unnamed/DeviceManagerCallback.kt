package unnamed

/** ApiCaller's callback object (ApiCaller.callback); kind selects its variant. */
class DeviceManagerCallback(@JvmField val kind: Int)
