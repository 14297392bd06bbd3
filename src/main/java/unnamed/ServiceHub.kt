/*
 * Combines a file downloader and an in-process broadcast registry in one class, and each
 * constructor fills the untyped slots for one role. For downloads, downloadContent probes the
 * remote file and then takes one of three paths: it splits the file into slices for
 * MultiPartMerger, downloads a single PartTask covering the whole range, or falls back to
 * downloadSingle when the probe fails. For broadcasts, registerReceiver indexes records by
 * receiver and by action. sendLocalBroadcast matches intents against those records and queues them
 * for a handler on the main looper, and unregisterReceiver removes them, with all three locking
 * the same receiver map.
 */
package unnamed

import io.ktor.client.statement.HttpStatement
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.DeferrableSurface
import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPreferences
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver
import com.facebook.AccessToken
import java.io.File
import java.util.Collections
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import io.ktor.client.request.HttpRequestBuilder
import com.facebook.HttpMethod
import io.ktor.client.request.url
import io.ktor.client.HttpClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * Holds five untyped slots whose meaning depends on [kind]; each constructor
 * fills them for one of the roles implemented below.
 */
class ServiceHub : DisplayQuery {

    /**
     * Set once per constructor: 6 for the download role, 12 for the role built from a
     * ResolverFactory, and 2 for the local broadcast role.
     */
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null
    @JvmField
    var quinary: Any? = null

    constructor(method: String, url: String, headers: String, body: RetentionConfig, fetcher: () -> Any?) {
        this.kind = 6
        this.primary = method
        this.secondary = url
        this.tertiary = body
        this.quaternary = fetcher
        val split = method.substringBefore("?")
        this.quinary = headers + ":" + split.substringAfterLast("/", split)
    }

    /**
     * The role starts with an empty concurrent map in primary and ResolverDefaults.INITIAL in
     * quaternary. The check rejects an empty map, but only after the fields have been assigned.
     */
    constructor(factory: ResolverFactory, config: ResolverConfig, map: HashMap<*, *>) {
        this.kind = 12
        this.primary = ConcurrentHashMap<Any, Any>()
        this.secondary = factory
        this.tertiary = config
        this.quinary = map
        Checks.checkArgument(!map.isEmpty())
        this.quaternary = ResolverDefaults.INITIAL
    }

    /**
     * quinary maps receivers to their records and secondary maps action strings to records.
     * tertiary holds broadcasts waiting for delivery, and quaternary is a handler bound to the
     * context's main looper that sendLocalBroadcast wakes.
     */
    constructor(context: Context) {
        this.kind = 2
        this.quinary = HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>()
        this.secondary = HashMap<String, ArrayList<ReceiverRecord>>()
        this.tertiary = ArrayList<Callback2Message>()
        this.primary = context
        this.quaternary = ConfigHandler(this, context.mainLooper, 2)
    }

    suspend fun downloadContent(
        onProgress: ((DownloadProgress) -> Unit)?,
        onPartDone: ((DownloadComplete) -> Unit)?
    ): Any? {
        val dedupeKey = quinary as String
        val category = AppHelper.shared
        val destPath = secondary as String
        val multiCfg = tertiary as RetentionConfig
        // The fetcher is invoked on each download call. The resulting client is closed as soon as
        // the probe finishes, and the later download methods obtain their own clients.
        val cfg = (quaternary as () -> Any?).invoke() as HttpClient
        val remoteFileInfo: FileInfo
        try {
            remoteFileInfo = RemoteFileInfoLoader.load(cfg, primary as String, true)
        } catch (t: Throwable) {
            // Without content info, fall back to a single-stream download
            try {
                // Any failure here, including an unreachable host, is only logged before the whole
                // file is fetched again without a Range header.
                AppHelper.logAt(6, null, "$dedupeKey get content info failed: ${t.stackTraceToString()}.", null)
                downloadSingle(onProgress, onPartDone)
            } finally {
                cfg.close()
            }
            return Unit
        }
        cfg.close()
        val contentLength = remoteFileInfo.contentLength
        val supportRange = remoteFileInfo.supportsRange
        if (contentLength < 0L) {
            throw TransferException(RemoteFileInfoStatus.UnknownContentLength, "HttpRemoteFileInfo.contentLength is unknown.")
        }
        // RetentionConfig holds the downloader config: enabled is overwriteFile, strict is
        // supportMultiParts, upperBound is sliceSize and lowerBound is bufferSize.
        val overwrite = multiCfg.enabled
        val multiParts = multiCfg.strict
        // A partial file can only be resumed if the server honours ranges and overwriting is off,
        // so in every other case the file is discarded and the download restarts at zero.
        if (overwrite || !supportRange) {
            File(destPath).let { if (it.exists()) it.delete() }
        }
        val offset = if (File(destPath).exists()) File(destPath).length() else 0L
        // This early return skips the probe log and diagnostic. For example, with a 5000-byte file
        // on disk and contentLength 5000, nothing is fetched.
        if (offset > 0L && offset >= contentLength) {
            AppHelper.log(category, "$dedupeKey file already downloaded, fileLength: $offset, contentLength: $contentLength.", null, 6)
            return Unit
        }
        // A null sliceSize becomes 3145728, which is 3 MiB when contentLength is in bytes.
        val sliceSize = multiCfg.upperBound ?: 3145728L
        AppHelper.log(category, "$dedupeKey multiPartsCfg:$multiCfg, supportRange:$supportRange, contentLength:$contentLength", null, 6)
        logDiagnostic(
            "prepare",
            mapOf(
                "contentLength" to contentLength,
                "supportRange" to supportRange,
                "sliceSize" to sliceSize,
                "supportMultiParts" to multiParts,
                "overwriteFile" to multiCfg.enabled
            )
        )
        // Slicing needs every condition at once. For example, contentLength 10000000 with the
        // default slice qualifies, but 2000000 does not and goes to the single-part branch.
        if (multiParts && sliceSize > 0L && supportRange && contentLength > sliceSize) {
            if (offset > 0L) {
                // Any bytes already on disk are dropped before slicing, so multi-part downloads
                // never resume from an existing partial file.
                File(destPath).let { if (it.exists()) it.delete() }
            }
            // coroutineScope keeps this call suspended until all the work MultiPartMerger launches
            // in the scope has finished, and any failure there propagates out of downloadContent.
            coroutineScope { MultiPartMerger(remoteFileInfo, sliceSize, this@ServiceHub, onProgress, onPartDone).run(this) }
        } else {
            // One part numbered 1 of 1 spans 0 to contentLength. Because it is the last part,
            // downloadPart sends an open-ended range when resuming.
            downloadPart(
                PartTask(remoteFileInfo, destPath, 1, 1, 0L, contentLength),
                onProgress, onPartDone)
        }
        return Unit
    }

    suspend fun downloadPart(
        part: PartTask,
        onProgress: ((DownloadProgress) -> Unit)?,
        onPartDone: ((DownloadComplete) -> Unit)?
    ): Any? {
        val url = primary as String
        val category = AppHelper.shared
        val destPath = part.outputPath
        val end = part.rangeEnd
        val offset = part.rangeStart
        val queueName = part.part
        val downloadTask = Ref.ObjectRef<FileMerger?>()
        val cfg = (quaternary as () -> Any?).invoke() as HttpClient
        // The part number is zero-padded to three digits. For example, tag "dl:b.zip", part 7 and
        // range 0–100 give "dl:b.zip-part_007(0-100)".
        val taskId = (quinary as String) + "-part_" + queueName.toString().padStart(3, '0') + "(" + offset + "-" + end + ")"
        try {
            val currentSize = if (File(destPath).exists()) File(destPath).length() else 0L
            AppHelper.log(category, "$taskId start, fileLength:$currentSize.", null, 6)
            val start = AppWallClock.getNowNanos(false)
            // currentSize is compared with the part's length, not its end offset. The request is
            // skipped once the file already holds at least rangeEnd minus rangeStart bytes.
            if (currentSize < (part.rangeEnd - part.rangeStart)) {
                val httpRequest = HttpRequestBuilder().apply {
                    url(url)
                    // Resume from what is already on disk when the server supports ranges
                    if (part.remoteFile.supportsRange && offset >= 0L) {
                        // The range resumes after the bytes already on disk. For example, with
                        // offset 3145728, currentSize 1000, part 2 of 3 and end 6291456, the
                        // header is "bytes=3146728-6291456". For the last part, with offset 0 and
                        // currentSize 500, it is "bytes=500-".
                        val rangeStart = offset + currentSize
                        val rangeEnd = if (queueName == part.count) {
                            ""
                        } else { end.toString() }
                        AppHelper.log(category, "$taskId range:$rangeStart-$rangeEnd.", null, 6)
                        RequestParams.header(this, "Range", "bytes=$rangeStart-$rangeEnd")
                    }
                    method = RequestMethod.GET
                }
                // downloadRange streams the response and receives downloadTask, so it can publish
                // the writer that the finally block closes.
                HttpStatement(httpRequest, cfg).execute { downloadRange(taskId, part, this, start, downloadTask, destPath, onProgress, onPartDone, it) }
            } else {
                AppHelper.log(category, "$taskId already downloaded, fileLength:$currentSize, range:${(part.rangeEnd - part.rangeStart)}.", null, 6)
                // A skipped part still reports completion, with both downloaded and total equal to
                // the part length, so callers see every part finish.
                if (onPartDone != null) {
                    val downloaded = (part.rangeEnd - part.rangeStart)
                    val total = (part.rangeEnd - part.rangeStart)
                    onPartDone.invoke(DownloadComplete(part, downloaded, total, start, AppWallClock.getNowNanos(false)))
                }
            }
            // Returning the output path gives multi-part callers the file for that part.
            return destPath
        } catch (t: Throwable) {
            val stackTrace = t.stackTraceToString()
            AppHelper.logAt(6, null, "$taskId Download $url failed: $stackTrace", null)
            // The failure is logged with the task id and then rethrown. The finally block still
            // closes the part file and the client.
            throw t
        } finally {
            // The part file is present only if the request got far enough to open it. Closing the
            // client runs on every path.
            val writer = downloadTask.element
            writer?.close()
            cfg.close()
        }
    }

    suspend fun downloadSingle(
        onProgress: ((DownloadProgress) -> Unit)?,
        onPartDone: ((DownloadComplete) -> Unit)?
    ): Any? {
        val url = primary as String
        val category = AppHelper.shared
        val destPath = secondary as String
        val downloadTask = ValueBox<Any?>()
        val cfg = (quaternary as () -> Any?).invoke() as HttpClient
        // Unlike downloadPart, no Range header is sent, so the whole body is requested.
        // currentSize is only passed to SingleFileDownloader.
        val taskId = (quinary as String) + "-single"
        try {
            val currentSize = if (File(destPath).exists()) File(destPath).length() else 0L
            AppHelper.log(category, "$taskId start, fileLength:$currentSize.", null, 6)
            val start = AppWallClock.getNowNanos(false)
            val httpRequest = HttpRequestBuilder().apply {
                url(url)
                method = RequestMethod.GET
            }
            HttpStatement(httpRequest, cfg).execute { SingleFileDownloader(this, taskId, currentSize, start, downloadTask, onProgress, onPartDone).downloadSingle(it) }
        } catch (t: Throwable) {
            val stackTrace = t.stackTraceToString()
            AppHelper.logAt(6, null, "$taskId Download $url failed: $stackTrace", null)
            throw t
        } finally {
            // The writer is whatever SingleFileDownloader left in the box, and stays null if it
            // never stored one.
            val writer = downloadTask.value as FileMerger?
            writer?.close()
            cfg.close()
        }
        // This runs only when the statement completed without throwing, because the catch
        // rethrows.
        return destPath
    }

    /** Logs one line made of the phase, the tag and every non-null value. */
    fun logDiagnostic(phase: String, kv: Map<String, Any?>) {
        val lines = mutableListOf("NATIVE-DL-DIAG phase=$phase", "tag=" + (quinary as String))
        // mapOf keeps insertion order, so the fields appear as passed. For example,
        // "NATIVE-DL-DIAG phase=prepare tag=dl:b.zip contentLength=5000 ...".
        for ((k, v) in kv) if (v != null) lines.add("$k=$v")
        AppHelper.log(AppHelper.shared, lines.joinToString(" "), "Downloader", 2)
    }

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        // All three broadcast methods lock this same map, so the receiver index, the action index
        // and the pending list change together.
        synchronized(quinary as HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>) {
            // One record object is shared by the receiver list and every action list it joins.
            // Registering the same receiver twice adds two records.
            val record = ReceiverRecord(receiver, filter)
            var records = (quinary as HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>)[receiver]
            if (records == null) {
                records = ArrayList(1)
                (quinary as HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>)[receiver] = records
            }
            records.add(record)
            var i = 0
            // A filter with no actions is indexed only by receiver, so sendLocalBroadcast, which
            // looks up by action, never reaches it.
            while (i < filter.countActions()) {
                val action = filter.getAction(i)
                var entries = (secondary as HashMap<String, ArrayList<ReceiverRecord>>)[action]
                if (entries == null) {
                    entries = ArrayList(1)
                    (secondary as HashMap<String, ArrayList<ReceiverRecord>>)[action] = entries
                }
                entries.add(record)
                i++
            }
            return
        }
    }

    // Local broadcast: queue the intent for every matching receiver
    fun sendLocalBroadcast(intent: Intent) {
        synchronized(quinary as HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>) {
            val action = intent.action
            val resolvedType = intent.resolveTypeIfNeeded((primary as Context).contentResolver)
            val intentData = intent.data
            val scheme = intent.scheme
            val categories = intent.categories
            val debug = intent.flags and Intent.FLAG_DEBUG_LOG_RESOLUTION
            val log: Boolean = debug != 0
            if (log) {
                Log.v("LocalBroadcastManager", "Resolving type $resolvedType scheme $scheme of intent $intent")
            }
            // Candidates come only from the action index. An intent with a null or unregistered
            // action matches nothing and queues nothing.
            val fromCache = (secondary as HashMap<String, ArrayList<ReceiverRecord>>)[intent.action]
            if (fromCache != null) {
                if (log) {
                    Log.v("LocalBroadcastManager", "Action list: $fromCache")
                }
                var actionList: ArrayList<ReceiverRecord>? = null
                for (index in 0 until fromCache.size) {
                    val entry = fromCache[index]
                    if (log) {
                        Log.v("LocalBroadcastManager", "Matching against filter ${entry.filter}")
                    }
                    // The flag stops a record from being added twice in one pass when the same
                    // record appears more than once in the action list.
                    if (entry.broadcasting) {
                        if (log) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added")
                        }
                    } else {
                        val match = entry.filter.match(action, resolvedType, scheme, intentData, categories, "LocalBroadcastManager")
                        // IntentFilter.match returns a non-negative value on success and negative
                        // codes for each kind of mismatch. The when below turns those codes into
                        // readable reasons.
                        if (match >= 0) {
                            if (log) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match))
                            }
                            if (actionList == null) {
                                actionList = ArrayList<ReceiverRecord>()
                            }
                            actionList.add(entry)
                            entry.broadcasting = true
                        } else if (log) {
                            val reason = when (match) {
                                -4 -> "category"
                                -3 -> "action"
                                -2 -> "data"
                                -1 -> "type"
                                else -> "unknown reason"
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: $reason")
                        }
                    }
                }
                if (actionList != null) {
                    for (index in actionList.indices) {
                        // Flags are cleared before queuing, so the next broadcast starts with
                        // every record eligible again.
                        actionList[index].broadcasting = false
                    }
                    (tertiary as ArrayList<Callback2Message>).add(Callback2Message(19, intent, actionList, false))
                    // The wake-up message is posted only when none is pending, so several
                    // broadcasts in a row share one handler run that drains the queued list.
                    if (!(quaternary as ConfigHandler).hasMessages(1)) {
                        (quaternary as ConfigHandler).sendEmptyMessage(1)
                    }
                    return
                }
            }
            return
        }
    }

    // Local broadcast: drop every registration of the receiver
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        synchronized(quinary as HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>) {
            // An unknown receiver returns at once, with no change to the action index.
            val filters = (quinary as HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>).remove(receiver) ?: return
            // Records are marked dead before removal, so any code still holding a record from an
            // earlier lookup can tell that its registration has ended.
            for (i in filters.size - 1 downTo 0) {
                val rec = filters[i]
                rec.dead = true
                var j = 0
                while (j < rec.filter.countActions()) {
                    val action = rec.filter.getAction(j)
                    val entries = (secondary as HashMap<String, ArrayList<ReceiverRecord>>)[action]
                    if (entries != null) {
                        // Walking backwards lets removeAt delete entries without shifting the
                        // indices still to be visited. Every record for this receiver is removed,
                        // even one from another registration.
                        for (k in entries.size - 1 downTo 0) {
                            val rec2 = entries[k]
                            if (rec2.receiver === receiver) {
                                rec2.dead = true
                                entries.removeAt(k)
                            }
                        }
                        // Empty action lists are removed, so a later lookup returns null instead
                        // of an empty list.
                        if (entries.size <= 0) {
                            (secondary as HashMap<String, ArrayList<ReceiverRecord>>).remove(action)
                        }
                    }
                    j++
                }
            }
        }
    }

    companion object {
        @JvmField
        var currentInstance: ServiceHub? = null
        @JvmField
        var localBroadcastInstance: ServiceHub? = null
        @JvmField
        val appHelper = AppHelper(5)
        @JvmField
        val supportHelper = SupportHelper(3)
        @JvmField
        val instanceLock = Any()

        /** Amount per second over a duration in milliseconds; 0 unless both are positive. */
        @JvmStatic
        fun perSecond(amount: Long, durationMillis: Long): Long {
            if (amount > 0L && durationMillis > 0L) {
                // Multiplying before dividing keeps precision in integer math. For example, 5000
                // over 2000 ms gives 2500, while 5000 over 0 ms gives 0 instead of dividing by
                // zero.
                return amount * 1000L / durationMillis
            }
            return 0L
        }

        @JvmStatic
        fun getInstance(context: Context): ServiceHub {
            // The first caller creates the instance, and later callers receive it whatever context
            // they pass. It stores the application context, not the caller's own context, such as
            // an Activity.
            synchronized(instanceLock) {
                if (localBroadcastInstance == null) {
                    localBroadcastInstance = ServiceHub(context.applicationContext)
                }
                return localBroadcastInstance!!
            }
        }
    }
}
