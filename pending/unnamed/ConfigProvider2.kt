/*
 * Bundles several helpers behind one class keyed by an integer kind. Companion utilities lock a
 * file with backoff, build ByteSequence values from hex, UTF-8 text or byte arrays, copy a content
 * URI into a private cache file, and log a view-tracking event. Instances act as several callbacks
 * at once: get2 picks which flag to read by kind, and normalizeValueToSum rewrites an event bundle
 * before it is logged. notifyListeners and propagateValues move a NamedValue between a device's
 * caches.
 */
package unnamed

import com.facebook.FacebookSdk as SdkInitState
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.regex.Pattern

/**
 * kind matters only to get2. The shared instances use 0 to 3 and 13 to 18, and every kind other
 * than 13 to 16 falls to the boolean flag in the else branch.
 */
class ConfigProvider2(@JvmField val kind: Int) : Acceptor, Dispatcher, PropagationHandler, ResultSupplier, BiActionCallback {
    override fun accept(client: Any?, result: Any?) {
        result as TaskResultSource
        client as ClientConnection
        val code = ClientConstants.code
    }

    companion object {
        @JvmField
        val TYPE_ZERO= ConfigProvider2(0)
        @JvmField
        val TYPE_ONE= ConfigProvider2(1)
        @JvmField
        val TYPE_TWO=ConfigProvider2(2)
        @JvmField
        val TYPE_THREE=ConfigProvider2(3)
        @JvmField
        val TYPE_THIRTEEN=ConfigProvider2(13)
        @JvmField
        val TYPE_FOURTEEN=ConfigProvider2(14)
        @JvmField
        val TYPE_FIFTEEN=ConfigProvider2(15)
        @JvmField
        val TYPE_SIXTEEN=ConfigProvider2(16)
        @JvmField
        val TYPE_SEVENTEEN=ConfigProvider2(17)
        @JvmField
        val TYPE_EIGHTEEN=ConfigProvider2(18)

        // Retries with a doubling delay while the lock attempt reports a deadlock.
        @JvmStatic
        suspend fun lockWithRetry(fileOutputStream: FileOutputStream): FileLock {
            // Delays double from 10 ms through 10, 20 and so on up to 40960, which is thirteen
            // retries and 81910 ms of waiting in all. The next value, 81920, exceeds maxDelay and
            // ends the loop.
            var retryDelay = 10L // starting delay in milliseconds
            val maxDelay = 60000L
            while (retryDelay <= maxDelay) {
                try {
                    return fileOutputStream.channel.lock(0, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    // Only the deadlock message is retried; any other IOException propagates at
                    // once.
                    if (e.message?.contains("Resource deadlock would occur") == true) {
                        delay(retryDelay)
                        retryDelay = retryDelay*2
                    } else {
                        throw e
                    }
                }
            }
            // One last attempt is made after the backoff runs out, and its exception is not
            // caught, so a lasting deadlock reaches the caller.
            return fileOutputStream.channel.lock(0, Long.MAX_VALUE, false)
        }
        @JvmStatic
        fun hexStringToByteString(hexBuffer: String): ByteSequence? {
            // Two hex digits form one byte, so an odd length is reported to Errors.illegalArgument
            // and null is returned.
            if (hexBuffer.length % 2 != 0) {
                Errors.illegalArgument("Unexpected hex string: $hexBuffer")
                return null
            }
            val length = hexBuffer.length / 2
            val byteBuffer = ByteArray(length)
            for (i in 0 until length) {
                val byteBufferIndex = i
                val i2 = i * 2
                // The first digit of each pair is the high nibble. If the digits decode to 10 and
                // 3, the byte is (10 shl 4) + 3 = 163, stored as -93.
                byteBuffer[byteBufferIndex] =
                    ((HexDigits.decodeHexDigit(hexBuffer[i2]) shl 4) + HexDigits.decodeHexDigit(hexBuffer[i2 + 1])).toByte()
            }
            return ByteSequence(byteBuffer)
        }
        @JvmStatic
        fun encodeUtf8(text: String): ByteSequence {
            val byteString: ByteSequence = ByteSequence(
                Objects.requireNonNull(
                    text.toByteArray(
                        Charsets.UTF_8
                    )
                )
            )
            byteString.utf8 = text
            return byteString
        }
        @JvmStatic
        fun getFileExtension(context: Context, uri: Uri): String? {
            val fileExtension: String?
            fileExtension = try {
                // A null scheme throws here and, like any failure in this block, makes the method
                // return null. Content URIs use the resolver's MIME type, for example image/png
                // giving png, while other URIs take the extension from their path.
                if (uri.scheme!! == "content") {
                    val mime = MimeTypeMap.getSingleton()
                    mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
                } else {
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
                }
            } catch (ex: Exception) {
                return null
            }
            // An empty or missing extension gives null; otherwise the extension is sanitized and
            // prefixed with a dot, so png becomes .png.
            return if (fileExtension == null || fileExtension.isEmpty()) {
                null
            } else {
                "." + sanitizeFileName(fileExtension)
            }
        }
        @JvmStatic
        fun sanitizeFileName(fileName: String?): String? {
            if (fileName == null) {
                return null
            }
            // Only the text after the last slash is kept, and any .. inside it becomes _, so
            // a/b/..x yields _x.
            val path: Array<String> = Pattern.compile("/").split(fileName)
            val lastPathComponent = path[path.size - 1]
            val unsafePath = arrayOf("..", "/")
            var sanitizedLastPathComponent: String = lastPathComponent
            for (u in unsafePath) {
                sanitizedLastPathComponent = sanitizedLastPathComponent.replace(u, "_")
            }
            return sanitizedLastPathComponent
        }
        @JvmStatic
        fun copyUriToCache(context: Context, uri: Uri): String? {
            // An IOException, SecurityException or IllegalArgumentException raised anywhere during
            // the copy makes the method return null instead of throwing.
            try {
                return context.contentResolver.openInputStream(uri).use { inputStream ->
                    var fileName: String?
                    val cacheDirBaseString = UUID.randomUUID().toString()
                    val cacheDir = File(context.cacheDir, cacheDirBaseString)
                    cacheDir.mkdir()
                    cacheDir.deleteOnExit()
                    val cursor = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    fileName = try {
                        // The display name is read from the first column of the first row, and the
                        // cursor is closed in finally whether or not a name was read.
                        if (cursor != null && cursor.moveToFirst() && cursor.columnCount >= 1) {
                            sanitizeFileName(cursor.getString(0))
                        } else {
                            null
                        }
                    } finally {
                        cursor?.close()
                    }
                    val fileExtension = getFileExtension(context, uri)
                    // Without a display name the file is named image_picker plus the detected
                    // extension, or image_picker.jpg when no extension is known.
                    if (fileName == null) {
                        val basename = "image_picker"
                        fileName = if (fileExtension != null) {
                            basename + fileExtension
                        } else {
                            "$basename.jpg"
                        }
                        Log.w("FileUtils", "Cannot get file name for $uri")
                    } else if (fileExtension != null) {
                        // With both a name and an extension, the name's own suffix is swapped for
                        // the detected one, so photo.jpeg with .jpg becomes photo.jpg. A name with
                        // no dot just gets the extension appended.
                        val lastDotIndex = fileName!!.lastIndexOf('.')
                        fileName = if (lastDotIndex >= 0) {
                            fileName!!.substring(0, lastDotIndex)
                        } else {
                            fileName
                        }
                        fileName += fileExtension
                    }
                    val file = File(cacheDir, fileName)
                    val path = file.path
                    val outputCanonicalPath: String = cacheDir.canonicalPath
                    val resolvedFile: File?
                    resolvedFile = if (File(path).canonicalPath.startsWith(outputCanonicalPath)) {
                        File(path)
                    } else {
                        "Trying to open path outside of the expected directory. File: " + File(path).canonicalPath + " was expected to be within directory: " + outputCanonicalPath + "."
                        null
                    }
                    FileOutputStream(resolvedFile).use { outputStream ->
                        val buffer = ByteArray(0x1000)
                        var bytesRead: Int
                        while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        outputStream.flush()
                        resolvedFile!!.path
                    }
                }
            } catch (e: IOException) {
                return null
            } catch (e: SecurityException) {
                return null
            } catch (e: IllegalArgumentException) {
                return null
            }
        }
        @JvmStatic
        fun logEvent(trackRule: TrackRule, host: View?, rootView: View?) {
            // Returns early when CrashReporter has disabled this class. Otherwise every Throwable
            // below goes to CrashReporter.handleError instead of propagating.
            if (CrashReporter.disabledClasses.contains(ConfigProvider2::class.java)) {
                return
            }
            try {
                val eventName = trackRule.eventName
                val logger = ViewTrackingFlag.logger
                val params: Bundle = ViewBundleExtractor.extractViewBundle(trackRule, host, rootView)
                // _valueToSum is rewritten to a number before the task is built, so the logged
                // event carries a double.
                TYPE_ZERO.normalizeValueToSum(params)
                val r = LogEventTask(eventName, params, 21)
                val executor = SdkInitState.getExecutor()
                // The event is logged on the SDK executor rather than on the calling thread.
                executor.execute(r)
            } catch (t: Throwable) {
                CrashReporter.handleError(ConfigProvider2::class.java, t)
            }
        }
        @JvmStatic
        fun bytesToByteString(byteArray: ByteArray): ByteSequence {
            val size = byteArray.size
            ArrayBounds.checkOffsetAndCount(byteArray.size.toLong(), 0L, size.toLong())
            // The array is copied, so later changes to the caller's array do not reach the
            // ByteSequence.
            return ByteSequence(byteArray.copyOfRange(0, size))
        }
    }

    fun normalizeValueToSum(parameters: Bundle?) {
        if (CrashReporter.disabledClasses.contains(this)) {
            return
        }
        try {
            // A null bundle throws here and is reported to CrashReporter. A bundle without
            // _valueToSum only gains the _is_fb_codeless entry below.
            val valueToSum = parameters!!.getString("_valueToSum")
            if (valueToSum != null) {
                var d = 0.0
                try {
                    // Takes the first number-like run, including signs and . or , separators, so
                    // Total 1,234.50 yields 1,234.50.
                    val matcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", Pattern.MULTILINE).matcher(valueToSum)
                    if (matcher.find()) {
                        val numberStr = matcher.group(0)
                        var locale: Locale? = null
                        try {
                            // The app's configured locale decides whether , or . is the decimal
                            // mark, and the default locale is used when it cannot be read.
                            locale = SdkInitState.getApplicationContext().resources.configuration.locale
                        } catch (ignored: Exception) {
                        }
                        try {
                            if (locale == null) {
                                locale = Locale.getDefault()
                            }
                            val format = NumberFormat.getNumberInstance(locale)
                            // In an English locale 1,234.50 parses to 1234.5. No match or a parse
                            // failure leaves d at 0.0, which is still written back.
                            val number = format.parse(numberStr)
                            d = number.toDouble()
                        } catch (ignored: ParseException) {
                        }
                    }
                } catch (ignored: ParseException) {
                }
                parameters.putDouble("_valueToSum", d)
            }
            // Added to every non-null bundle, whether or not _valueToSum was present.
            parameters.putString("_is_fb_codeless", "1")
        } catch (t: Throwable) {
            CrashReporter.handleError(this, t)
        }
    }

    override fun get2(): Any? {
        // Kinds 14 and 16 read long flags and narrow them to Int, 15 reads a string flag and the
        // else branch reads a boolean flag. Each read falls back on the default given in its call.
        return when (this.kind) {
            13 -> {
                val flags = ConsentFlagsSupplier.INSTANCE.delegate.flags as ConsentFlags
                ConsentFlags.enabledFlag.get() as Boolean
            }
            14 -> {
                val registered = FlagRegistry.all
                MeasurementFlagsSupplier.INSTANCE.get()
                (MeasurementFlags.factory.longFlag(46, "measurement.sgtm.upload.batches_retrieval_limit", 5L).get() as Long).toInt()
            }
            15 -> {
                val registered = FlagRegistry.all
                MeasurementFlagsSupplier.INSTANCE.get()
                MeasurementFlags.factory.stringFlag(7, "measurement.config.url_authority", "app-measurement.com").get() as String
            }
            16 -> {
                val registered = FlagRegistry.all
                MeasurementFlagsSupplier.INSTANCE.get()
                (MeasurementFlags.factory.longFlag(54, "measurement.rb.attribution.max_retry_delay_seconds", 16L).get() as Long).toInt()
            }
            else -> {
                val registered = FlagRegistry.all
                AttributionFlagsSupplier.INSTANCE.get()
                AttributionFlags.factory.booleanFlag(8, "measurement.rb.attribution.uuid_generation", true).get() as Boolean
            }
        }
    }

    override fun getIgRefreshTokenName() = "ig_refresh_token"

    override fun getRefreshAccessTokenName() = "refresh_access_token"

    override fun notifyListeners(value: Any?, mitm: DeviceInfo, logEvent: DevicePropertyParserContext) {
        val valuePair = value as NamedValue
        val reqTime = logEvent.requestTimeMs
        val reqSeq = logEvent.priority
        val serial = mitm.serialNumber
        for (key in mitm.throttledCaches) {
            // A cache is updated only when it accepts the event's priority and either its last
            // update is older than the event timestamp or its latest timestamp is not after the
            // request time.
            if (key is NamedValueCache && key.isAcceptable(reqSeq) && (key.lastUpdate < logEvent.timestamp || key.latestTimestamp <= reqTime)) {
                key.update(valuePair)
                // After taking the value, the cache records this event's priority and request time
                // through the two raise calls.
                key.raiseMinVersion(reqSeq)
                key.raiseLatestTimestamp(reqTime)
            }
        }
    }

    override fun propagateValues(
        mitm: DeviceInfo,
        cache: Set<*>,
        value: Any?,
        context: DevicePropertyParserContext
    ) {
        val incomingValue = value as NamedValue
        val serial = mitm.serialNumber
        // NamedValueCache entries are gathered first, and any other elements of the set are
        // ignored.
        val avoidThis = mutableListOf<NamedValueCache>()
        for (it in cache) {
            if (it is NamedValueCache) {
                avoidThis.add(it)
            }
        }
        // Each collected cache overwrites the incoming value in turn, so the last one in iteration
        // order wins. A null cached value sets it to null, and with no caches the value is left
        // unchanged.
        for (c in avoidThis) {
            incomingValue.value = (c.cachedValue as NamedValue?)?.value
        }
    }
}
