/*
 * Counts an account's events between rangeStart and rangeEnd, querying in the account's region.
 */
package unnamed

class UploadTask(val client: EventRepository, val accountId: String, val rangeStart: Long, val rangeEnd: Long) {
    suspend operator fun invoke() = client.api.countEventsByTime(accountId, rangeStart, rangeEnd, client.queryRegion(accountId))
}
