/*
 * Forwards a list-by-date request to the repository's API, adding the region looked up for the app
 * ID.
 */
package unnamed

suspend fun listEventsByDate(
    loader: EventRepository,
    appID: String,
    requestType: String?,
    startDate: Long?,
    limit: Int?,
    videoType: String?,
    skipEncryption: Boolean
): ListEventByDateResponse? {
    return loader.api.listEventsByDate(appID, requestType, startDate, limit, videoType, skipEncryption, loader.queryRegion(appID))
}
