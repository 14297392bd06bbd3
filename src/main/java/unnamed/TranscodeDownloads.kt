package unnamed

import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File

// TranscodeHelper's download engine (runEntryBatch) and the name helpers it calls. The first commit names
// them without holding them; they are written here in the plainest working form: each part is fetched
// in order with the app's HTTP client (AccountManager.httpClient) into the local file its namer gives.

/** A parsed stream URL as a sortable request string: the object's file name ("..._1.ts"). */
fun RequestUrl.toRequestString(): String = source.fileName ?: source.name

/** Names the local file of a resolved S3 object of a bucket: outputDir/bucket/file name (processNonEmptyEntries). */
@Suppress("UNUSED_PARAMETER")
fun CreateBufferedSocketSender(keys: List<String?>, bucket: String, rh: EventVideoDownloadRequest): ConfigBlock =
    ConfigBlock { url -> File(File(rh.outputDir, bucket), FileName.resolvedName(url as String)).path }

/** Names the local file of a given URL: outputDir/file name (filterAndProcessEntries). */
@Suppress("UNUSED_PARAMETER")
fun setupHandshakeLaunch(urls: List<String>, rh: EventVideoDownloadRequest): ConfigBlock =
    ConfigBlock { url -> File(rh.outputDir, FileName.resolvedName(url as String)).path }

/** Set once a part of the batch has failed: the parts after it are not fetched. */
class ResultFlag {
    @Volatile
    @JvmField
    var failed: Boolean = false
}

/**
 * One download batch: fetches each URL of [keys] in order into the file [namer] gives it, adding the
 * file to [files] and the URL to [fetched]; the first failure goes to [waiter].error and ends the batch.
 */
class SessionEventCoroutine(
    private val handler: EventVideoDownloadRequest,
    private val keys: List<String?>,
    private val fetched: MutableList<String>,
    private val namer: ConfigBlock,
    private val flag: ResultFlag,
    private val files: MutableList<String>,
    private val waiter: ConnectWaiter,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run() {
        for (url in keys) {
            if (flag.failed) break
            try {
                if (url == null) throw DownloadException(DownloadErrorType.NOT_FOUND)
                val path = namer.invoke(url) as String
                download(url, File(path))
                fetched.add(url)
                files.add(path)
            } catch (e: Exception) {
                flag.failed = true
                waiter.error = e as? DownloadException ?: DownloadException(DownloadErrorType.NETWORK_EXCEPTION, e)
            }
        }
    }

    private suspend fun download(url: String, target: File) {
        target.parentFile?.mkdirs()
        AccountManager.httpClient.prepareGet(url).execute { response ->
            if (response.status == HttpStatusCode.NotFound) throw DownloadException(DownloadErrorType.NOT_FOUND)
            if (!response.status.isSuccess()) throw DownloadException(DownloadErrorType.NETWORK_EXCEPTION)
            response.bodyAsChannel().toInputStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        }
    }
}

/** Runs a download batch to its end. */
suspend fun runCallAndWait(task: SessionEventCoroutine) = task.run()

/** The time in a downloaded part's file name: its last run of 13 digits (ms) or 10 digits (s); null without one. */
object TimestampParser {
    private val digits = Regex("\\d{13}|\\d{10}")

    fun parse(path: String): Long? {
        val value = digits.findAll(File(path).name).lastOrNull()?.value ?: return null
        return if (value.length == 13) value.toLong() else value.toLong() * 1000L
    }
}

/** The output path of a conversion from an incomplete batch: the name gets "_partial" before its extension. */
object PathNormalizer {
    fun normalize(path: String): String {
        val file = File(path)
        val name = file.name
        val dot = name.lastIndexOf('.')
        val partial = if (dot > 0) name.substring(0, dot) + "_partial" + name.substring(dot) else name + "_partial"
        return File(file.parentFile, partial).path
    }
}
