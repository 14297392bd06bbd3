/*
 * SourceManager keeps three general slots, sessionSources, handler and count, whose meaning
 * depends on the constructor that ran, and records that choice in kind. Each group of methods
 * casts the slots to the types it needs, so calling a method on an instance built for another role
 * fails at the cast. The roles include: seeking by timestamp in 188-byte packets, building flat
 * key/value arrays, looking up spans, formatting a path, sending RTSP requests, running tasks on a
 * handler thread, keeping tagged lifecycle callbacks, and encoding a log to bytes. Order matters
 * within a role: start before f, and sendRequest before retryLastRequest.
 */
package unnamed

import android.net.Uri
import unnamed.PlayerState as ConnectionState
import unnamed.TimestampSeeker as l21
import unnamed.TimestampSearchResult as k21
import unnamed.RtspClient as gb8
import unnamed.ObjectEncoder as nr3
import unnamed.ObjectEncoder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.SparseArray
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import androidx.media3.common.util.Util
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class SourceManager: ek2, l21 {
    /**
     * Set once by every constructor; toString prints the path only when it is 5.
     */
    val kind: Int

    /**
     * Depending on kind, this holds a flat key/value array, a HandlerThread, a SparseArray of
     * spans, a UUID, a TimestampAdjuster, the last sent RTSP request or the tagged callback map.
     */
    var sessionSources: Any? = null

    /**
     * Depending on kind, this is the pair count, the packet id passed to fqb.e, the next CSeq, the
     * span cursor, the thread priority, the request code, the last path index or a created flag.
     */
    var count = 0

    var handler: Any? = null

    constructor(w: Short, kind: Int) {
        this.kind = kind
    }
    constructor(y: ui2) {
        this.kind = 3
        this.handler = lb1.L
        this.sessionSources = y
        count = 1
    }
    constructor(x: nv, w: Int) {
        this.kind = 17
        handler = a77()
        sessionSources = x
        f1c.q()
        count = w
    }
    constructor(x: String, y: String, w: Int) {
        this.kind = 2
        this.sessionSources = x
        this.handler = y
        count = w
    }
    /**
     * The timestamp seeker: count goes to fqb.e, the adjuster unwraps times, and a PacketBuffer
     * serves as the scratch space for b and v.
     */
    constructor(w: Int, x: TimestampAdjuster) {
        this.kind = 13
        count = w
        sessionSources = x
        handler = PacketBuffer()
    }
    /**
     * Kind 4 reserves 2*w slots for w pairs; any kind other than 4 or 10 pairs a fresh random UUID
     * with w as the request code.
     */
    constructor(w: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                this.sessionSources = arrayOfNulls<Any>(w * 2)
                count = 0
            }
            10 -> {
                count = w
            }
            else -> {
                val uuid = UUID.randomUUID()
                count = w
                this.sessionSources = uuid
            }
        }
    }
    /**
     * A count of -1 means no span has been looked up yet; get turns it into 0.
     */
    constructor(y: br7) {
        this.kind = 11
        this.sessionSources = SparseArray<Any>()
        this.handler = y
        this.count = -1
    }
    constructor(y: NetworkSource) {
        kind = 1
        handler = y
        sessionSources = ryb(uha(y, 1))
    }
    /**
     * count starts at 0, so the first request built gets CSeq 0.
     */
    constructor(y: gb8) {
        kind = 8
        handler = y
    }
    constructor(x: TrackFormat, w: Int, y: String) {
        kind = 6
        sessionSources = x
        count = w
        handler = y
    }
    constructor(x: Any?, w: Int, y: Any?, kind: Int) {
        this.kind = kind
        count = w
        this.sessionSources = x
        this.handler = y
    }
    /**
     * For kind 16 the map is synchronized and a count of 0 means onCreate has not run yet; for any
     * other kind, 8 slots hold four pairs.
     */
    constructor(c: Char, kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                this.sessionSources = Collections.synchronizedMap(pk0<String, ed6>(0))
                count = 0
            }
            else -> {
                this.sessionSources = arrayOfNulls<Any>(8)
                count = 0
            }
        }
    }

    override fun b(input: ExtractorInput, pos: Long): k21 {
        val inputpos = input.position
        // Reads at most 112800 bytes, or only what remains before the end of input.
        val readLimit = min(112800L, input.length - inputpos).toInt()
        val scratchBuffer = handler as PacketBuffer
        scratchBuffer.reset(readLimit)
        input.a(0, readLimit, scratchBuffer.data)
        val max = scratchBuffer.limit
        var firstPktPosDistance: Long = -1
        var secondPktPosDistance: Long = -1
        var firstScrTimecode = TIME_UNSET
        // Each pass needs a whole 188-byte packet; a sync byte found too close to the end stops
        // the scan.
        while (scratchBuffer.bytesLeft() >= 188) {
            val data = scratchBuffer.data
            var indexOfSyncByte = scratchBuffer.position
            // advance to the next sync byte (0x47)
            while (indexOfSyncByte < max && data[indexOfSyncByte].toInt() != 71) {
                indexOfSyncByte++
            }
            val endOfPacket = indexOfSyncByte + 188
            if (endOfPacket > max) {
                break
            }
            // Packets that give TIME_UNSET are skipped. Example with pos 500000: unwrapped times
            // 100000, 300000 and 450000 at offsets 0, 188 and 376 return inputpos+376, since
            // 450000+100000 > 500000. Times 100000 and then 700000 at offsets 0 and 188 return
            // inputpos+0, the packet before the overshoot.
            val firstPesScrTimecode = fqb.e(scratchBuffer, indexOfSyncByte, count)
            if (firstPesScrTimecode != TIME_UNSET) {
                val scrTime = (sessionSources as TimestampAdjuster).unwrapNearest(firstPesScrTimecode)
                if (scrTime > pos) {
                    if (firstScrTimecode == TIME_UNSET) {
                        // The very first timestamp is already past pos, so the result carries that
                        // time and the start of the read.
                        return k21(scrTime, -1, inputpos)
                    }
                    return k21(TIME_UNSET, 0, inputpos + secondPktPosDistance)
                }
                firstScrTimecode = scrTime
                if (firstScrTimecode + 100000L > pos) {
                    return k21(TIME_UNSET, 0, inputpos + indexOfSyncByte)
                }
                secondPktPosDistance = indexOfSyncByte.toLong()
            }
            scratchBuffer.setPosition(endOfPacket)
            firstPktPosDistance = endOfPacket.toLong()
        }
        // No timestamp came close enough; the last one seen is returned with the position just
        // past the last whole packet, so a caller can read further.
        if (firstScrTimecode != TIME_UNSET) {
            return k21(firstScrTimecode, -2, inputpos + firstPktPosDistance)
        }
        return k21.d
    }

    /**
     * h58.f receives this builder, so handler is checked both before and after the build for a
     * recorded duplicate.
     */
    fun buildMap(throwOnDuplicateKey: Boolean): h58 {
        if (throwOnDuplicateKey) {
            val duplicateKey = handler as ng5?
            if (duplicateKey != null) {
                throw duplicateKey.a()
            }
        }
        val map = h58.f(count, sessionSources as Array<Any?>, this)
        if (throwOnDuplicateKey) {
            val duplicateKey = handler as ng5?
            if (duplicateKey != null) {
                throw duplicateKey.a()
            }
        }
        return map
    }

    /**
     * Quits the thread and clears both slots, so a second call does nothing and f fails until
     * start runs again.
     */
    override fun d() {
        val thread = sessionSources as HandlerThread?
        if (thread != null) {
            thread.quit()
            sessionSources = null
            handler = null
        }
    }

    override fun f(task: ck2) {
        (handler as Handler).post(task.b)
    }

    // Returns the value of the span that contains key, moving from the last looked-up span.
    fun get(key: Int): Any? {
        // Example with span keys 0, 10 and 20: get(15) moves the cursor to 1 and returns the value
        // for 10, and a later get(5) steps back to 0. A key below the first span key still gets
        // the first span's value.
        val spans = sessionSources as SparseArray<Any?>
        if (count == -1) {
            count = 0
        }
        while (count > 0 && key < spans.keyAt(count)) {
            count--
        }
        while (count < spans.size() - 1 && key >= spans.keyAt(count + 1)) {
            count++
        }
        return spans.valueAt(count)
    }

    fun getCallId(): UUID? {
        // While the crash shield flags this object, null is returned; any throwable is reported to
        // the shield and also gives null.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        return try {
            sessionSources as UUID?
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            null
        }
    }

    fun getPath(): String {
        // Walks entries 0..count. A list descriptor adds "[i]" unless its index is -1, another
        // descriptor adds ".name" when its index is 0 or more, and any other entry except rz1.y
        // adds "['key']". Example: a class descriptor at index 0 naming "a", then a list at index
        // 2, gives "$.a[2]".
        val builder = StringBuilder("$")
        val depth = count + 1
        for (i in 0 until depth) {
            val element = (sessionSources as Array<Any?>)[i]
            if (element is SerialDescriptor) {
                val isList = element.e() == StructureKind.LIST
                val indices = handler as IntArray
                if (isList) {
                    if (indices[i] != -1) {
                        builder.append("[")
                        builder.append((handler as IntArray)[i])
                        builder.append("]")
                    }
                } else {
                    val index = indices[i]
                    if (index >= 0) {
                        builder.append(".")
                        builder.append(element.g(index))
                    }
                }
            } else if (element !== rz1.y) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    fun getRequestCode(): Int {
        // Falls back to 0 whenever the crash shield flags this object or the read throws.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return 0
        }
        return try {
            count
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            0
        }
    }

    fun getRequest(method: Int, sessionId: String?, headers: Map<String, String>, uri: Uri): ub8 {
        val client = handler as gb8
        // count++ hands each request its own CSeq, and the values rise by one per request.
        val builder = RtspHeadersBuilder(client.x, sessionId, count++)
        if (client.Y != null) {
            // With an authenticator present, a null client.L fails here with IllegalStateException
            // before any header is added.
            androidx.media3.common.util.Assertions.checkStateNotNull(client.L)
            try {
                // If building the header throws ParserException, the error goes to gb8.a and the request is
                // still built without Authorization.
                builder.addHeader("Authorization", client.Y.d(client.L, uri, method))
            } catch (e: ParserException) {
                gb8.a(client, lz1(e))
            }
        }
        // Caller headers are added after Authorization; the request body is empty.
        for (entry in headers.entries) {
            builder.addHeader(entry.key, entry.value)
        }
        return ub8(uri, method, RtspRequestHeaders(builder), "")
    }

    fun onNetworkConnectionError(error: ConnectionError) {
        val source = handler as NetworkSource
        AppLog.d(source.tag, "onNetworkConnectionError: " + error.name)
        // Logs the error name, then hands the error and source to the source's task runner as a
        // z50.
        source.runTask(z50(error, source, null, 2))
    }

    fun put(key: Any?, value: Any?) {
        // Example: count 4 with an 8-slot array needs 10 slots, so the array is copied to the size
        // GrowableListBuilder.f(8, 10) gives.
        val required = (count + 1) * 2
        val entries = sessionSources as Array<Any?>
        if (required > entries.size) {
            sessionSources = Arrays.copyOf(entries, GrowableListBuilder.f(entries.size, required))
        }
        // ngb.a sees the pair before it is stored at slots 2*count and 2*count+1.
        ngb.a(key, value)
        val updated = sessionSources as Array<Any?>
        val size = count
        val index = size * 2
        updated[index] = key
        updated[index + 1] = value
        count = size + 1
    }

    fun putAll(from: Set<Map.Entry<Any?, Any?>>?) {
        if (from != null) {
            // Room for all incoming entries is reserved in one step before each one is put.
            val required = (from.size + count) * 2
            val entries = sessionSources as Array<Any?>
            if (required > entries.size) {
                sessionSources = Arrays.copyOf(entries, GrowableListBuilder.f(entries.size, required))
            }
        }
        for (m in from!!)
            put(m.key, m.value)
    }

    // Resends the last request with its headers, except those set anew for each request.
    fun retryLastRequest() {
        // Needs a request stored by an earlier sendRequest. The retry reuses its method and uri
        // with the client's current session id, and it becomes the new last request.
        androidx.media3.common.util.Assertions.checkStateNotNull(sessionSources as ub8?)
        val headers = (sessionSources as ub8).c.a
        val map = HashMap<String, String>()
        for (key in headers.y.keys) {
            val name = key as String
            if (name != "CSeq" && name != "User-Agent" && name != "Session" && name != "Authorization") {
                map[name] = bh2.d(headers.d(name)) as String
            }
        }
        val request = sessionSources as ub8
        sendRequest(getRequest(request.b, (handler as gb8).M, map, request.a))
    }

    fun sendRequest(request: ub8) {
        // A CSeq that is not a number throws NumberFormatException.
        val cseq = request.c.b("CSeq")
        val parsed = Integer.parseInt(cseq)
        val client = handler as gb8
        val pending = client.A
        // Two requests in flight with one CSeq fail with IllegalStateException; the request is
        // registered in client.A before it is written to client.H.
        androidx.media3.common.util.Assertions.checkState(pending.get(parsed) == null)
        pending.append(parsed, request)
        val message = tb8.g(request)
        client.H.e(message)
        // Kept so retryLastRequest can rebuild it.
        sessionSources = request
    }

    override fun start() {
        // count is the thread priority; the Handler is bound to the new thread's looper, which f
        // then posts to.
        val t = HandlerThread("Sqflite", count)
        sessionSources = t
        t.start()
        handler = Handler((sessionSources as HandlerThread).looper)
    }

    fun setPending() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // The crash shield guards the call: a flagged object skips it, and a throwable is
            // reported rather than rethrown.
            oneProvider.k(this)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    override fun toString(): String {
        return when (kind) {
            5 -> getPath()
            else -> super.toString()
        }
    }

    fun add(key: String, value: qb4) {
        val required = count + 1
        val entries = sessionSources as Array<Any?>
        val length = entries.size
        // Example: length 8 and count 4 need 10 slots, and 8+4+1 = 13 suffices. From length 0, 1 <
        // 2, so the next power of two, 2, is used.
        var minCapacity = required + required
        if (minCapacity > length) {
            // A negative minimum means the int overflowed; the error goes to CheckErrors.i and
            // nothing is stored.
            if (minCapacity < 0) {
                CheckErrors.i("cannot store more than MAX_VALUE elements")
                return
            }
            var newCapacity = length + (length shr 1) + 1
            if (newCapacity < minCapacity) {
                minCapacity--
                val highestOneBit = Integer.highestOneBit(minCapacity)
                newCapacity = highestOneBit + highestOneBit
            }
            // An overflowed growth size is capped at Int.MAX_VALUE.
            sessionSources = Arrays.copyOf(entries, if (newCapacity < 0) Int.MAX_VALUE else newCapacity)
        }
        val updated = sessionSources as Array<Any?>
        val size = count
        val index = size + size
        updated[index] = key
        updated[index + 1] = value
        count = size + 1
    }

    override fun v() {
        val scratchBuffer = handler as PacketBuffer
        val empty = MediaUtil.EMPTY_BYTE
        // Points the scratch buffer at the shared empty array, dropping the bytes read by b.
        scratchBuffer.reset(empty.size, empty)
    }

    fun addCallback(tag: String, callback: ed6) {
        val callbacks = sessionSources as MutableMap<String, ed6>
        if (!callbacks.containsKey(tag)) {
            callbacks[tag] = callback
            // Once onCreate has set count to 1, a late callback is posted to the main looper
            // through om4 with this, the callback and its tag.
            if (count > 0) {
                k4a(Looper.getMainLooper(), 4).post(om4(this, callback, tag, 4))
            }
            return
        }
        // A duplicate tag is reported through CheckErrors.k and the first callback is kept.
        CheckErrors.k("LifecycleCallback with tag $tag already added to this fragment.")
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // Marks the callbacks as created and keeps the saved state. Each callback gets its own
        // sub-bundle under its tag, or null when the state or that key is absent.
        count = 1
        handler = savedInstanceState
        for (entry in (sessionSources as Map<String, ed6>).entries) {
            entry.value.d(savedInstanceState?.getBundle(entry.key))
        }
    }

    fun getAll(format: Int): ByteArray {
        val encoderConfig = m68.A
        val client = sessionSources as nv
        (handler as a77).i = 1 == (format xor 1)
        val event = handler as a77
        event.g = false
        client.g = uyb(event)
        f1c.q()
        // Format 0 gives UTF-8 JSON text; any other value gives bytes from the encoder registered
        // for dtb.
        if (format == 0) {
            val elements = dtb(client)
            val r = JsonEncoderBuilder()
            encoderConfig.i(r)
            r.y = true
            val input = StringWriter()
            try {
                val t = s46(input, r.g, r.w, r.x, r.y)
                t.h(elements)
                t.j()
                t.b.flush()
            } catch (e: IOException) {
            }
            return try {
                input.toString().toByteArray(charset("utf-8"))
            }
            catch (e: UnsupportedEncodingException) {
                throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
            }
        }
        val message = dtb(client)
        val builder = tw1(4)
        encoderConfig.i(builder)
        val encoders = HashMap<Any?, Any?>(builder.w as HashMap<Any?, Any?>)
        val valueEncoders = HashMap<Any?, Any?>(builder.x as HashMap<Any?, Any?>)
        val fallbackEncoder = builder.y as kca
        val stream = ByteArrayOutputStream()
        try {
            val output = vta(stream, encoders, valueEncoders, fallbackEncoder)
            val encoder: nr3? = encoders[dtb::class.java] as ObjectEncoder?
            if (encoder == null) {
                // No encoder for dtb throws tr3 instead of returning empty bytes.
                throw tr3("No encoder for " + dtb::class.java.toString())
            }
            encoder.a(message, output)
        } catch (e: IOException) {
        }
        return stream.toByteArray()
    }

    fun onSaveInstanceState(outState: Bundle?) {
        if (outState != null) {
            // Each callback writes into a fresh Bundle stored under its tag; a null outState saves
            // nothing.
            for (entry in (sessionSources as Map<String, ed6>).entries) {
                val bundle = Bundle()
                entry.value.f(bundle)
                outState.putBundle(entry.key, bundle)
            }
        }
    }

    companion object {
        @JvmField
        var instance: SourceManager? = null
        @JvmField
        val oneProvider = u27(4)

        /**
         * Marks the absence of a timestamp in b; it equals Long.MIN_VALUE + 1.
         */
        private const val TIME_UNSET = -9223372036854775807L
    }
}
