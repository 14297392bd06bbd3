package unnamed

/**
 * Builds the DeviceEvent that formatEvent hands to Flutter from one event-list record: each
 * argument is the DeviceEvent field of the same position (embedName is its serialNumber, time its
 * alertTimeTs, eventId its alarmId, state its status, pic/video its cover image URLs, name its cover
 * image metadata, urls its cover image list, videoData its extra, streamParams its video params).
 */
fun FormattedEvent(
    embedName: String,
    time: Long,
    eventId: String,
    state: Int,
    pic: String?,
    video: String?,
    name: CoverImageMeta?,
    urls: List<CoverImage>?,
    typeCode: Int,
    modul: Boolean?,
    status: List<*>?,
    resourceName: String?,
    videoData: EventExtra,
    streamParams: List<DeviceVideoParams>?,
    acc: Boolean?,
    streamParamsRaw: String?,
    activateTag: String?,
): DeviceEvent = DeviceEvent(
    embedName, time, eventId, state, pic, video, name, urls, typeCode, modul, status, resourceName,
    videoData, streamParams, acc, streamParamsRaw, activateTag
)
