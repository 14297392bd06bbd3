package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement as PreparedRequest
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.Serializable
import kotlin.coroutines.cancellation.CancellationException
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder

/**
 * The suspend blocks that feed a slice reader: from the cached slice file (15) or by downloading
 * the slice from the server (16).
 * (Split out of CoroutineBlock, which merged these blocks with its other cases.)
 */
class CloudSliceBlock private constructor(
    private val caseId: Int,
    private var capturedX: Any?,
    private var capturedY: Any?,
    private var capturedZ: Any?,
    private var capturedA: Any?,
    private val capturedB: Any?,
) {
    constructor(slice: String?, query: CloudSliceQuery?) :
        this(15, null, slice, null, null, query)

    constructor(serializable: Serializable?, y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, serializable, y, z, a, b)

    constructor(a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, null, null, a, b)

    constructor(y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, y, z, a, b)

    constructor(y: String?, x: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, x, y, z, a, b)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            15 -> readCachedSlices(receiver as FlowCollector<SliceChunk>)
            16 -> downloadSlice(receiver as FlowCollector<SliceChunk>)
            else -> error("CloudSliceBlock has no case $caseId")
        }
    }

    private suspend fun readCachedSlices(reader: FlowCollector<SliceChunk>): Any? {
        val entry = capturedY as String
        ErrorLogHelper.debug("Read slice $entry from cache file.", reader::class.simpleName)
        val cachedFile = File(PathStrings.join((capturedB as CloudSliceQuery).sendCondition as String, entry))
        // A missing cache file emits nothing.
        if (!cachedFile.exists()) {
            return Unit
        }
        val merger = SliceFileReader(cachedFile.path)
        // The stream is closed even when opening fails.
        if (!merger.initMessageHandler()) {
            (merger.source as SequentialFileReader).close()
            return Unit
        }
        // Chunks are emitted in file order until read returns null.
        try {
            var cached: SliceChunk? = merger.readLengthPrefixedBytes()
            while (cached != null) {
                reader.emit(cached)
                cached = merger.readLengthPrefixedBytes()
            }
        } finally {
            (merger.source as SequentialFileReader).close()
        }
        return Unit
    }

    private suspend fun downloadSlice(reader: FlowCollector<SliceChunk>): Any? {
        val yc = capturedB as CloudSliceQuery
        val jy = capturedA as ObjectInfo
        val key = jy.sliceKey()
        val root = key.root
        ErrorLogHelper.debug("Read slice ${"$root/${key.path()}"} from server.", reader::class.simpleName)
        val url = jy.url
        ErrorLogHelper.debug("Slice file url: $url", reader::class.simpleName)
        // The target directory (the slice's folder) is converted to the platform separator. The temp
        // file name is built from root and sliceKey().path() unchanged.
        val relative = "$root/${key.folder}"
        val separator = File.separator
        val targetDir = PathStrings.join(
            yc.sendCondition as String,
            if (separator != "/") relative.replace("/", separator) else relative
        )
        val tempName = PathStrings.join(yc.sendCondition as String, "$root/" + jy.sliceKey().path() + ".tmp")
        val nf: FileMerger? = try {
            // A temp file left by an earlier attempt is removed before writing starts.
            if (File(tempName).exists()) {
                File(tempName).delete()
            }
            if (!File(targetDir).exists()) {
                File(targetDir).mkdirs()
            }
            FileMerger(tempName, true)
        } catch (e: Throwable) {
            ErrorLogHelper.log(2, null, "Failed to create tmp file for download.", reader::class.simpleName)
            null
        }
        val holder = java.io.ByteArrayOutputStream()
        try {
            val builder = RequestBuilder()
            RequestUrls.apply(builder, url)
            builder.method = RequestMethod.GET
            PreparedRequest(builder, yc.pending as HttpClient).execute(DownloadHandler(holder, nf, reader))
            // Download errors are logged and cleaned up here, not rethrown (a cancellation is);
            // both paths end in finishDownload.
            finishDownload(nf, yc, jy, null)
        } catch (e: Throwable) {
            ErrorLogHelper.log(2, null, "download slice: $url error: $e", reader::class.simpleName)
            finishDownload(nf, yc, jy, e)
            if (e is CancellationException) throw e
        }
        return Unit
    }

    companion object {
        /** Closes the writer and keeps the downloaded temp file on success, or removes it on failure. */
        @JvmStatic
        fun finishDownload(writer: FileMerger?, query: CloudSliceQuery, info: ObjectInfo, error: Throwable?) {
            // The writer is closed before the temp file is renamed or deleted.
            writer?.close()

            val targetName = PathStrings.join(query.sendCondition as String, info.sliceKey().root + "/" + info.sliceKey().path())
            val tempName = PathStrings.join(query.sendCondition as String, info.sliceKey().root + "/" + info.sliceKey().path() + ".tmp")
            if (error == null) {
                File(tempName).renameTo(File(targetName))
            } else {
                // Deletion is attempted only when the temp file exists.
                File(tempName).takeIf(File::exists)?.delete()
            }
        }
    }
}
