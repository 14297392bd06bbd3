package unnamed

/** Thrown when a data source fetch for [id] gave no data. */
class DataUnavailableException(val id: String?, cause: Throwable?) :
    Exception("No data available for $id", cause)
