package unnamed

/** A storage location split from "bucket:key" form (NameUtils' splitBucketKey): the bucket and the object key in it. */
data class BucketKey(val bucket: String, val key: String)
