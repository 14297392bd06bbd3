package unnamed

/**
 * Options of one S3 object listing (S3Repository.listObjects): the bucket, the key prefix, the key to start
 * after and the most keys to return. A null option leaves the request's default.
 */
class ListOptions {
    var bucket: String? = null
    var prefix: String? = null
    var startAfter: String? = null
    var maxKeys: Int? = null
}
