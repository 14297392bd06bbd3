package unnamed

/** The download links of a set of events: how long they stay valid (ttl) and one entry per event. */
fun EventDownloadLinks(ttl: Int, eventResList: List<EventsDownloadLinkResource>): EventsDownloadLink =
    EventsDownloadLink(3, ttl, eventResList)

/** The download links of one event: its video files, its pictures, when they expire. */
fun EventDownloadLink(
    alarmId: String?,
    videoFileList: List<*>?,
    picList: List<*>?,
    expiredTime: Long,
    thumbnailEnabled: Boolean,
): EventsDownloadLinkResource = EventsDownloadLinkResource(31, alarmId, videoFileList, picList, expiredTime, thumbnailEnabled)
