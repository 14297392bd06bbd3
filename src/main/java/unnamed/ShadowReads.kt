package unnamed

/**
 * How a shadow-backed property entry reads its value out of a device shadow (as MotionPropertyBinding's
 * variants do): the desired document's field when it holds one, otherwise the reported document's.
 */
internal inline fun <T> Snapshot.desiredOrReported(read: (ErrorInfo) -> T?): T? =
    pair.desired?.let(read) ?: pair.reported?.let(read)
