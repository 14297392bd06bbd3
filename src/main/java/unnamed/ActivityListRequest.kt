package unnamed

/**
 * The filters of an activity list request (UserApiClient.getActivityList, /v1/activity): each non-null
 * value becomes a query parameter of the same name, the group by its code.
 */
data class ActivityListRequest(
    val countryCode: String?,
    val group: ActivityGroup,
    val locale: String?,
    val offset: Int?,
    val limit: Int?,
    val category: String?
)

/** The activity group an activity list is asked for, sent by its code. */
data class ActivityGroup(val code: String?)
