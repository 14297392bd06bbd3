/*
 * Wraps one AWS S3 client, created from an S3Config and bound to its region, to presign object
 * URLs, list a bucket's objects and upload files. Each public method issues a single SDK call and
 * turns any Throwable into a CloudException with code 14 and the original's toString as the
 * message, so callers see one exception type. Listing maps each object summary into a
 * LabeledHolder that also records the configured region and a storage class translated into
 * ObjectStorageClass.
 */
package unnamed

import com.amazonaws.HttpMethod
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.amazonaws.services.s3.model.StorageClass

import java.io.File
import java.util.ArrayList
import java.util.Date

class S3Repository(private val config: S3Config) {
    /**
     * The client is built once per repository and reused, and its region comes from config.region
     * through RegionUtils.
     */
    private val s3Client = AmazonS3Client(config).apply { setRegion(RegionUtils.getRegion(config.region)) }

    fun getPresignedUrl(bucketName: String, folder: String, type: HttpVerb): String {
        // This when is an expression with no else, so it must cover every HttpVerb with an SDK
        // HttpMethod for the code to compile.
        val method = when (type) {
            HttpVerb.DELETE -> HttpMethod.DELETE
            HttpVerb.GET -> HttpMethod.GET
            HttpVerb.HEAD -> HttpMethod.HEAD
            HttpVerb.PATCH -> HttpMethod.PATCH
            HttpVerb.POST -> HttpMethod.POST
            HttpVerb.PUT -> HttpMethod.PUT
        }
        // The folder argument is passed as the object key, so the URL targets that exact key.
        val presignedUrlRequest = GeneratePresignedUrlRequest(bucketName, folder, method)
        // The URL expires one hour from now
        val expirationDate = Date((AppWallClock.currentTimeMillis(true) + 3.6E6).toLong())
        presignedUrlRequest.expiration = expirationDate
        // Any failure, including Errors, is rethrown as a CloudException with code 14 and the
        // original's toString as the message.
        return try {
            s3Client.generatePresignedUrl(presignedUrlRequest).toString()
        } catch (e: Throwable) {
            throw CloudException(e.toString(), 14)
        }
    }

    fun listObjects(configBlock: ConfigBlock): ArrayList<LabeledHolder> {
        val listObjectsRequest = ListObjectsV2Request()
        // prefix, startAfter and maxKeys are cleared to null before configBlock runs, and only
        // options left non-null are copied to the request, so anything the block does not set
        // keeps the SDK request default; bucket is not cleared here.
        ListOptions().apply {
            prefix = null
            startAfter = null
            maxKeys = null
            configBlock(this)
            this.bucket?.also {
                listObjectsRequest.bucketName = it
            }
            this.prefix?.also {
                listObjectsRequest.prefix = it
            }
            this.maxKeys?.also {
                listObjectsRequest.maxKeys = it
            }
            this.startAfter?.also {
                listObjectsRequest.startAfter = it
            }

        }

        return try {
            // This is a single listObjectsV2 call, so only the summaries of that one response are
            // returned and no continuation token is followed.
            val ojectsList = s3Client.listObjectsV2(listObjectsRequest)
            ojectsList.objectSummaries.mapTo(ArrayList()) {
                val key: String = it.key
                val bucketName: String = it.bucketName
                // Only dereferenced; the modification time itself is not kept
                it.lastModified.time
                LabeledHolder(
                    key,
                    bucketName,
                    config.region,
                    when (it.storageClass) {
                        StorageClass.Glacier.toString() -> ObjectStorageClass.Glacier
                        StorageClass.IntelligentTiering.toString() -> ObjectStorageClass.IntelligentTiering
                        StorageClass.OneZoneInfrequentAccess.toString() -> ObjectStorageClass.OnezoneIa
                        StorageClass.ReducedRedundancy.toString() -> ObjectStorageClass.ReducedRedundancy
                        StorageClass.Standard.toString() -> ObjectStorageClass.Standard
                        StorageClass.StandardInfrequentAccess.toString() -> ObjectStorageClass.StandardIa
                        else -> ObjectStorageClass.Unknown
                    }
                )
            }
        } catch (e: Throwable) {
            throw CloudException(e.toString(), 14)
        }
    }

    /** Puts a local file into the bucket under key; a failure is rethrown as CloudException code 14, as above. */
    fun putFile(bucketName: String, key: String, file: File) {
        try {
            s3Client.putObject(bucketName, key, file)
        } catch (e: Throwable) {
            throw CloudException(e.toString(), 14)
        }
    }
}
