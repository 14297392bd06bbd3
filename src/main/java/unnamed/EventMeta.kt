package unnamed

/**
 * Where an event's video and pictures are stored (DeviceEventExtraVideoStorageInfo): the storage
 * part of the motion, video and alarm extras.
 */
typealias EventMeta = DeviceEventExtraVideoStorageInfo
