package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads one of LogUploader's log files: the file at path name goes into the log bucket under
 * remoteKey/<its file name>, through the storage client, and done is told the path once it is there.
 * (The first commit builds this step as one kind of a merged coroutine class whose body the code
 * does not show; the key layout under remoteKey is chosen.) A missing file is logged and skipped.
 */
class LogFileUpload(
    private val name: String,
    private val remoteKey: String,
    private val bucket: String,
    private val s3: S3Repository,
    private val done: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(name)
        if (!file.isFile) {
            ErrorLogHelper.warn("Log file $name not found, skipped.")
            return
        }
        s3.putFile(bucket, "$remoteKey/${file.name}", file)
        done(name)
    }
}

/** LogUploader's report of each uploaded file. */
object LogUploadProgress : (String) -> Unit {
    override fun invoke(name: String) = ErrorLogHelper.log("Uploaded log file $name.")
}
