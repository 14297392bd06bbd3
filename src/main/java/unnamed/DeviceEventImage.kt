package unnamed

/** One image of an event as listEventImages returns it (com.netviewtech.sdk.event.EventImageInfo). */
typealias DeviceEventImage = CoverImage
