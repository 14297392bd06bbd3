package unnamed

class UploadTask(val client: EventLoader, val accountId: String, val rangeStart: Long, val rangeEnd: Long) {
    /**
     * The query region is looked up for the account on every call.
     */
    suspend operator fun invoke() = client.api.getEventCountByTime(accountId, rangeStart, rangeEnd, client.queryRegion(accountId))
}
