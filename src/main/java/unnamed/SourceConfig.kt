package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.functions.Function0

/**
 * The configuration a live session controller hands to its sources (its write-queue role is
 * BleWriteQueue, its slice-query role CloudSliceQuery). Each field holds a different object
 * depending on which use the instance serves.
 */
class SourceConfig {

    /** Bucket name for slice queries. */
    @JvmField
    var bucketName: Any? = null

    /** Key prefix for slice queries. */
    @JvmField
    var keyPrefix: Any? = null

    /** Tells whether a write without response may be sent now. */
    @JvmField
    var sendCondition: Any? = null

    /** Guards the queue state; the repository for slice queries. */
    @JvmField
    var lock: Any? = null

    /** The write request currently being sent; the slice cache holder for slice queries. */
    @JvmField
    var inFlight: Any? = null

    /** Queued write requests. */
    @JvmField
    var pending: Any? = null
}
