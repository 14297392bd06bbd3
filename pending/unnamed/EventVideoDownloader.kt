/*
 * Runs one of two suspendable jobs picked at construction. The five-argument constructor sets up a
 * moment request to the event service. The eight-argument constructor sets up the download of one
 * URL from a shared list. run dispatches on kind, and each constructor fills only its own lateinit
 * fields, so the other path's fields stay uninitialised. The download path reports progress
 * through callbacks keyed by target and index, and adds the saved path to a shared list. It
 * records failures in the shared state box instead of throwing, except for cancellation.
 */
package unnamed

import java.io.File
import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException

// Kind 0 requests a moment for a device, kind 1 downloads one file of a list.
class EventVideoDownloader {

    /**
     * Picks the path in run: only the request constructor sets 0, and only the download
     * constructor sets 1.
     */
    private val kind: Int
    private lateinit var data: ArrayList<String>
    private var index: Int = 0
    private lateinit var mapper: (String) -> String
    private lateinit var context: EventRepository
    /**
     * Number of files sharing the progress span; a value of zero or less leaves this file the full
     * share of 80.
     */
    private var divisor: Int = 0
    private lateinit var target: DeviceRecord
    private lateinit var downloadedFiles: ArrayList<String>
    /**
     * Receives the mapped DownloadException when download fails; a successful download does not
     * write it.
     */
    private lateinit var state: ValueBox<Any?>
    private lateinit var service: EventService
    private lateinit var eventId: String
    private lateinit var label: String
    private var limit: Int = 0
    private var device: DeviceInfo? = null

    constructor(
            data: ArrayList<String>,
            index: Int,
            mapper: (String) -> String,
            context: EventRepository,
            divisor: Int,
            target: DeviceRecord,
            downloadedFiles: ArrayList<String>,
            state: ValueBox<Any?>
    ) {
        kind = 1
        this.data = data
        this.index = index
        this.mapper = mapper
        this.context = context
        this.divisor = divisor
        this.target = target
        this.downloadedFiles = downloadedFiles
        this.state = state
    }

    constructor(
            service: EventService,
            eventId: String,
            label: String,
            limit: Int,
            device: DeviceInfo?
    ) {
        kind = 0
        this.service = service
        this.eventId = eventId
        this.label = label
        this.limit = limit
        this.device = device
    }

    /**
     * Any kind other than 0 downloads and returns Unit, so only the request path returns a useful
     * result.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> requestMoment()
            else -> {
                download()
                Unit
            }
        }
    }

    private suspend fun requestMoment(): Any? {
        val device = device
        val api = service.api
        // With no device, both the value and the alias passed on are null.
        val value = if (device == null) null else device.primaryListener.requestValue()
        val alias = device?.alias
        return api.requestMoment(eventId, label, limit, value, alias)
    }

    private suspend fun download() {
        try {
            val url = data[index]
            val dest = mapper(url)
            // Cuts dest at its last separator to get the parent directory; a dest with no
            // separator gives an index of -1, substring throws, and the catch below handles it.
            val parent = dest.substring(0, dest.lastIndexOf(File.separatorChar))
            File(parent).mkdirs()

            val progress = context.progress
            // Each file's part of an 80-point progress span, by integer division: a divisor of 3
            // gives 26, and a divisor of 0 keeps 80.
            var share = 80
            if (divisor > 0) {
                share = 80 / divisor
            }

            val transform = ProgressTransform(12)
            FileDownloader(url, dest, "Moment", context.client, RequestDecorator(2))
                    .download(
                            ProgressCallback(transform, target, index, share, progress),
                            CompletionCallback(target, index, share, progress)
                    )

            ErrorLogHelper.logInfo("The $index-th file downloaded", "EventVideoDownloader")
            // Only a non-empty file counts as downloaded; a zero-length or missing file is skipped
            // without raising an error.
            if (File(dest).length() > 0L) {
                downloadedFiles.add(dest)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // stored as a download error.
            if (e is CancellationException) throw e
            ErrorLogHelper.errorLazy(DownloadFailureMessage(data, index, e))
            // Map the failure to a download error kind for the caller
            val error: DownloadException
            if (e is DownloadException) {
                error = e
            } else if (e is TransferException) {
                error = when (e.status) {
                    TransferStatus.NotFound -> DownloadException(DownloadErrorType.NOT_FOUND, e)
                    TransferStatus.NotFinished -> DownloadException(DownloadErrorType.NETWORK_EXCEPTION, e)
                    else -> DownloadException(DownloadErrorType.OTHERS, e)
                }
            } else if (e is ConnectionException) {
                error = DownloadException(DownloadErrorType.NETWORK_EXCEPTION, e)
            } else {
                val message = e.message
                // Any other failure whose message contains "http" or "host" counts as a network
                // error; for example, "Unable to resolve host" maps to NETWORK_EXCEPTION, while a
                // null or unrelated message becomes OTHERS.
                error = if ((message != null && message.contains("http")) || e.message?.contains("host") == true) {
                    DownloadException(DownloadErrorType.NETWORK_EXCEPTION, e)
                } else {
                    DownloadException(DownloadErrorType.OTHERS, e)
                }
            }
            state.value = error
        }
    }
}
