package unnamed

import com.google.firebase.FirebaseApp as FirebaseAppContext
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.TaskCompletionSource
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.util.LongSparseArray
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoController
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.netviewtech.sdk.meeting.MeetingSessionManager.VoiceCallService
import com.netviewtech.sdk.mov.kni.LibMov
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.spec.AlgorithmParameterSpec
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.PriorityQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.FutureCallback
import androidx.media3.exoplayer.upstream.ParsingLoadable

/**
 * Multi-purpose holder; [kind] selects which role an instance plays and how
 * [first] and [second] are to be interpreted.
 */
class ComponentHolder : FutureCallback<Any?>, KeyStoreCipher, KeyWrapper, MessageReply, ParsingLoadable.Parser<Any?>, InstanceFactory,
    BinaryHandler, SuccessContinuation<Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed here get a ReentrantLock and an empty map.
        when (kind) {
            9 -> {
                this.first = Mutex()
                this.second = LinkedHashMap<Any?, Any?>()
            }

            15 -> {
                // 512 bytes is only the starting size; the buffer grows as needed.
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                this.first = byteArrayOutputStream
                this.second = DataOutputStream(byteArrayOutputStream)
            }

            21 -> {
                val defaults = SharedDefaults.value
                this.second = ScopeFactory.create()
            }

            23 -> {
                this.first = LongSparseArray<MotionEvent>()
                this.second = PriorityQueue<Long>()
            }

            else -> {
                this.first = ReentrantLock()
                this.second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * The secondary value comes first and the primary second, unlike in the four-argument
     * constructor.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.second = secondary
        this.first = primary
    }

    constructor(primary: Any?) {
        this.kind = 24
        this.second = primary
        this.first = ArrayList<String>()
    }

    constructor(secondaryHeatSource: SecondaryHeatSource) {
        this.kind = 4
        val executor = ThrowableUtils2.newNamedScheduledExecutor(3, "acme.baby.mgr")
        this.first = secondaryHeatSource
        this.second = executor
    }

    constructor(bridge: MediaBridge, flags: Int) {
        this.kind = 20
        // The 4 bit of flags turns on audio start alignment in correctTimestamp.
        val alignAudioStart = (flags and 4) != 0
        this.first = bridge
        this.second = TimestampCorrector(alignAudioStart)
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, unused: Boolean) {
        this.kind = kind
        this.first = primary
        this.second = secondary
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    constructor(context: Context) {
        this.kind = 18
        this.second = context
        val alias = getStorageKey()
        this.first = alias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        // Both the key and its certificate must exist. If either is missing, a new pair is
        // generated under the same alias.
        val key = keyStore.getKey(alias, null)
        val cert = keyStore.getCertificate(alias)

        // The RSA key pair is only generated when it is not in the key store yet.
        if (key == null || cert == null) {
            val locale = Locale.getDefault()
            try {
                // The process-wide default locale is switched to English only around key
                // generation. It is restored in finally, even when generation throws.
                applyLocale(Locale.ENGLISH)

                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                // The certificate is valid from now for 25 years.
                end.add(Calendar.YEAR, 25)

                val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                generator.initialize(buildKeySpec(start, end))
                generator.generateKeyPair()
            } finally {
                applyLocale(locale)
            }
        }
    }

    constructor(fileStore: CrashFileStore) {
        this.kind = 1
        this.first = fileStore
        this.second = defaultFilter
    }

    constructor(context: Context, state: CameraManagerState) {
        this.kind = 8
        this.first = context.getSystemService("camera") as CameraManager
        this.second = state
    }

    constructor(editText: EditText) {
        this.kind = 3
        this.first = editText
        this.second = EmojiEditHelper(editText)
    }

    constructor(
        app: FirebaseAppContext,
        installations: InstallationsApi,
        fetcher: ConfigFetcher,
        cache: ConfigCache,
        context: Context,
        metadata: ConfigMetadata,
        service: ScheduledExecutorService
    ) {
        this.kind = 10
        // The same set instance is shared with the RealtimeConnection, so both see the same
        // listeners.
        val listeners = LinkedHashSet<Any?>()
        this.first = listeners
        this.second = RealtimeConnection(app, installations, fetcher, cache, context, listeners, metadata, service)
    }

    constructor(app: FirebaseAppContext) {
        this.kind = 25
        this.second = app
    }

    constructor(messenger: MessengerProvider) {
        this.kind = 26
        val handler = DispatchingHandler(this, 17)
        val channel = PlatformChannel(messenger, "flutter/platform_views", MethodCodecs.STANDARD, null, 13)
        this.first = channel
        channel.setHandler(handler)
    }

    constructor(rtspClient: RtspClient) {
        this.kind = 29
        this.second = rtspClient
        this.first = MediaUtil.createHandler(null)
    }

    constructor(loader: ExtensionLoader) {
        this.kind = 13
        this.first = loader
        this.second = AtomicBoolean(false)
    }

    companion object {
        @JvmField
        var instance: ComponentHolder? = null

        @JvmField
        val defaultFilter = IndexedFilter(9)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun findEntry(cache: ComponentHolder, key: String): CacheEntry? {
            val mutex = cache.first as Mutex
            mutex.lock()
            try {
                // Returns the shared entry itself, so later putValue calls are visible through it.
                return (cache.second as LinkedHashMap<String, CacheEntry>)[key]
            } finally {
                mutex.unlock()
            }
        }

        /**
         * Waits until no other active job is pending for [key] and then registers [job] as the pending one.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun cacheValue(cache: ComponentHolder, job: Job, key: String) {
            // The mutex guards only map reads and writes and is never held across join() or
            // delay(). This keeps putValue and findEntry usable while this coroutine waits.
            val mutex = cache.first as Mutex
            val cacheMap = cache.second as LinkedHashMap<String, CacheEntry>
            var current: Job?
            mutex.lock()
            while (true) {
                // Every pass enters with the mutex held, and this finally releases it.
                current = try {
                    cacheMap[key]?.pending
                } finally {
                    mutex.unlock()
                }
                // Returning here makes repeated calls with the same job idempotent.
                if (current == job) {
                    return
                }

                val running = current
                if (running != null && running.isActive) {
                    // After the running job ends, this pauses 10 ms and reads again, because
                    // another caller may have registered its own job for the key in between.
                    running.join()
                    delay(10L)
                } else {
                    mutex.lock()
                    current = try {
                        val entry = cacheMap.getOrPut(key) {
                            CacheEntry().apply {
                                value = null
                                updatedAt = 0L
                                createdAt = 0L
                                pending = null
                            }
                        }
                        val pending = entry.pending
                        // An unfinished job that slipped in since the read keeps the slot. current
                        // still holds the earlier value, which is not job, so the loop runs again.
                        if (pending != null && !pending.isCompleted) {
                            current
                        } else {
                            entry.pending = job
                            job
                        }
                    } finally {
                        mutex.unlock()
                    }
                }
                if (current == job) {
                    return
                }
                // Re-taken because the read at the top of the loop unlocks in its finally.
                mutex.lock()
            }
        }

        @JvmStatic
        fun of(owner: ContextOwner): ComponentHolder {
            // The owner becomes second and the wrapped description becomes first.
            return ComponentHolder(owner, Wrappers.wrap(owner.describe()), 0)
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getConcurrentCameraIds(): Set<*> {
        // Always empty, so no concurrent camera sets are ever reported.
        return Collections.EMPTY_SET
    }

    fun getPersistedFile(): File {
        if (this.first as File? == null) {
            // Checked again under the lock so concurrent first callers resolve the path only once.
            synchronized(this) {
                if (this.first as File? == null) {
                    val fileName =
                        "PersistedInstallation." + (this.second as FirebaseAppContext).getPersistenceKey() + ".json"
                    val app = this.second as FirebaseAppContext
                    app.checkNotDeleted()
                    // The file lives under noBackupFilesDir. A copy left in filesDir is moved
                    // there once, on first access.
                    val file = File(app.applicationContext.noBackupFilesDir, fileName)
                    this.first = file
                    if (file.exists()) {
                        return this.first as File
                    }

                    val oldApp = this.second as FirebaseAppContext
                    oldApp.checkNotDeleted()
                    val oldFile = File(oldApp.applicationContext.filesDir, fileName)
                    if (oldFile.exists() && !oldFile.renameTo(this.first as File)) {
                        Log.e(
                            "PersistedInstallation",
                            "Unable to move the file from back up to non back up directory",
                            IOException("Unable to move the file from back up to non back up directory")
                        )
                        return oldFile
                    }
                }
            }
        }

        return this.first as File
    }

    fun createExtractor(vararg args: Any?): LoadedExtractor? {
        val failed = this.second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(failed) {
            // After one ClassNotFoundException the failure flag stays set, so later calls return
            // null without retrying. Other lookup errors propagate as RuntimeException.
            if (!(this.second as AtomicBoolean).get()) {
                try {
                    (this.first as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (this.second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        return try {
            // Construction errors are reported through Failures.failWith and turn into null.
            constructor.newInstance(*args) as LoadedExtractor
        } catch (e: Exception) {
            Failures.failWith("Unexpected error creating extractor", e)
            null
        }
    }

    fun getKeyListener(listener: KeyListener?): KeyListener? {
        // NumberKeyListener instances are returned unwrapped, an already wrapped listener is not
        // wrapped again, and null stays null.
        if (listener !is NumberKeyListener) {
            if (listener is EmojiAwareKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiAwareKeyListener(listener)
        }
        return listener
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, NoSuchPaddingException::class)
    fun getRsaCipher(): Cipher {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
    }

    fun saveInstallation(input: PersistedInstallationEntry) {
        // JSON and IO failures here are swallowed. The persisted entry then stays as it was, and
        // the caller is not told.
        try {
            val json = JSONObject()
            json.put("Fid", input.firebaseInstallationId)
            // Status is stored as its ordinal and read back with values()[ordinal], so the
            // RegistrationStatus constants must keep their order.
            json.put("Status", input.registrationStatus.ordinal)
            json.put("AuthToken", input.authToken)
            json.put("RefreshToken", input.refreshToken)
            json.put("TokenCreationEpochInSecs", input.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", input.expiresInSecs)
            json.put("FisError", input.fisError)

            val app = this.second as FirebaseAppContext
            app.checkNotDeleted()
            // The JSON is written to a temporary file and then renamed over the persisted one, so
            // a failed write leaves the previous file untouched.
            val tmpFile = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.filesDir)

            val fos = FileOutputStream(tmpFile)
            fos.write(json.toString().toByteArray(Charsets.UTF_8))
            fos.close()

            if (!tmpFile.renameTo(getPersistedFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = (this.first as EditText).context.obtainStyledAttributes(
            attrs,
            Styleables.TEXT_VIEW,
            defStyleAttr,
            0
        )
        val enabled = try {
            // When the attribute is absent, emoji processing stays enabled.
            if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        setEnabled(enabled)
    }

    fun buildKeySpec(start: Calendar, end: Calendar): KeyGenParameterSpec {
        val alias = this.first as String
        val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT

        // Block mode ECB and PKCS1 padding must match the transformation in getRsaCipher, because
        // a keystore key refuses modes and paddings it was not generated with.
        return KeyGenParameterSpec.Builder(alias, purposes)
            .setCertificateSubject(X500Principal("CN=$alias"))
            .setDigests("SHA-256")
            .setBlockModes("ECB")
            .setEncryptionPaddings("PKCS1Padding")
            .setCertificateSerialNumber(BigInteger.valueOf(1L))
            .setCertificateNotBefore(start.time)
            .setCertificateNotAfter(end.time)
            .build()
    }

    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): EmojiAwareInputConnection? {
        val helper = this.second as EmojiEditHelper
        val result: InputConnection?
        if (connection == null) {
            result = null
        } else {
            val pair = helper.helper as ObjectPair
            // An existing EmojiAwareInputConnection is reused, so connections are never wrapped
            // twice. A null connection yields null.
            result = if (connection !is EmojiAwareInputConnection) {
                EmojiAwareInputConnection(info, connection, pair.first as EditText)
            } else {
                connection
            }
        }
        return result as EmojiAwareInputConnection?
    }

    fun setupTracks(response: DescribeResponse) {
        val rtspClient = this.second as RtspClient
        var timing = SessionTiming.DEFAULT
        // Without a range attribute the default timing is kept. A range that fails to parse
        // reports a session error and starts no tracks.
        val range = (response.sessionDescription as SdpDescription).attributes["range"] as String?
        if (range != null) {
            try {
                timing = SessionTiming.parse(range)
            } catch (e: SdpParseException) {
                rtspClient.sessionListener.onSessionError("SDP format error.", e)
                return
            }
        }
        val uri = rtspClient.uri
        Helpers.checkNonNegative(4, "initialCapacity")
        var tracks = arrayOfNulls<Any>(4)
        var count = 0
        var index = 0
        while (true) {
            val descriptions = (response.sessionDescription as SdpDescription).mediaDescriptions
            if (index >= descriptions.count) {
                break
            }
            val media = descriptions.get(index) as SdpMedia
            // Only the listed encodings become tracks; any other media section is skipped
            // silently.
            when (AsciiUtil.toUpperCase(media.rtpMap.mediaEncoding)) {
                "MPEG4-GENERIC", "L8", "AC3", "AMR", "L16", "VP8", "VP9", "H264", "H265", "OPUS", "PCMA", "PCMU",
                "MP4A-LATM", "AMR-WB", "MP4V-ES", "H263-1998", "H263-2000" -> {
                    val track = RtspMediaPeriodSource(response.headers as RtspHeaderSet, media, uri)
                    val needed = count + 1
                    // The array starts with 4 slots and grows only when the next slot does not
                    // fit.
                    val capacity = Capacities.expand(tracks.size, needed)
                    if (capacity > tracks.size) {
                        tracks = tracks.copyOf(capacity)
                    }
                    tracks[count] = track
                    count = needed
                }
            }
            index++
        }
        // Only the first count slots form the track list.
        val filteredTracks = FixedLists.of(count, tracks)
        val empty = filteredTracks.isEmpty()
        val sessionListener = rtspClient.sessionListener
        if (empty) {
            sessionListener.onSessionError("No playable track.", null)
            return
        }
        val stopTimeMs = timing.stopTimeMs
        val period = sessionListener.target as RtspPeriod
        // Loader indexes follow the filtered order, not the position in the SDP.
        for (i in 0 until filteredTracks.count) {
            val trackWrapper = filteredTracks.get(i) as RtspMediaPeriodSource
            val rtpLoader = RtspLoaderWrapper(period, trackWrapper, i, period.channelFactory)
            period.loaders.add(rtpLoader)
            val loadable = rtpLoader.loadInfo.loadable
            val callback = period.bridge
            rtpLoader.loader.startLoading(loadable, callback, 0)
        }
        val timeline = period.sourceRef.source as RtspSourceState
        timeline.durationUs = MediaUtil.msToUs(stopTimeMs - timing.startTimeMs)
        // A stop time equal to this sentinel marks the session live and not seekable.
        timeline.isSeekable = stopTimeMs != -9223372036854775807L
        timeline.isLive = stopTimeMs == -9223372036854775807L
        timeline.isPlaceholder = false
        timeline.notifyTimelineChanged()
        rtspClient.timelineUpdated = true
    }

    fun restoreState() {
        val rtspClient = this.second as RtspClient
        // Only valid in rtspState 2, and it moves the state to 1. Playback restarts only when a
        // seek position is pending.
        Preconditions.checkState(rtspClient.state == 2)
        rtspClient.state = 1
        rtspClient.isPlayRequested = false
        val pendingSeekPositionUs = rtspClient.seekTimeUs
        if (pendingSeekPositionUs != -9223372036854775807L) {
            rtspClient.sendPlayRequest(MediaUtil.usToMs(pendingSeekPositionUs))
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera2(
        cameraId: String,
        executor: Executor,
        callback: CameraDevice.StateCallback
    ) {
        // The callback is wrapped so its events run on executor. CameraAccessException is rethrown
        // as CameraAccessExceptionCompat.
        val callbackWrapper = StateCallbackWrapper(executor, callback)
        val cameraState = this.second as CameraManagerState
        try {
            (this.first as CameraManager).openCamera(cameraId, callbackWrapper, cameraState.handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun takeMotionEvent(event: TimedEvent): MotionEvent? {
        val eventTime = event.timestamp

        val tree = this.first as LongSparseArray<MotionEvent>
        val pq = this.second as PriorityQueue<Long>
        // Drop events older than the requested one.
        while (!pq.isEmpty() && pq.peek() < eventTime) {
            tree.remove(pq.poll())
        }
        if (!pq.isEmpty() && pq.peek() == eventTime) {
            pq.poll()
        }
        // Returns null when no event was stored for exactly this time.
        val result = tree.get(eventTime)
        tree.remove(eventTime)
        return result
    }

    fun readInstallation(): PersistedInstallationEntry {
        val baos = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        // A missing, unreadable or malformed file yields an empty object. Every field then falls
        // back to its default: null strings, status ATTEMPT_MIGRATION and zero times.
        val json: JSONObject = try {
            FileInputStream(getPersistedFile()).use { fis ->
                var bytesRead = fis.read(buffer, 0, 16384)
                while (bytesRead >= 0) {
                    baos.write(buffer, 0, bytesRead)
                    bytesRead = fis.read(buffer, 0, 16384)
                }
                JSONObject(baos.toString())
            }
        } catch (ignored: IOException) {
            JSONObject()
        } catch (ignored: JSONException) {
            JSONObject()
        }

        val fid = json.optString("Fid", null)
        val migration = RegistrationStatus.ATTEMPT_MIGRATION
        val registrationStatusOrdinal = json.optInt("Status", migration.ordinal)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)

        val builder = PersistedInstallationEntryBuilder()
        // Defaults are set first and then overwritten with the parsed values. The 2 bit
        // accompanies tokenCreationEpochInSecs and the 1 bit accompanies expiresInSecs, and both
        // end up set.
        builder.tokenCreationEpochInSecs = 0L
        builder.initBits = builder.initBits or 2
        builder.setRegistrationStatus(migration)
        builder.expiresInSecs = 0L
        builder.initBits = builder.initBits or 1
        builder.firebaseInstallationId = fid
        builder.setRegistrationStatus(RegistrationStatus.values()[registrationStatusOrdinal])
        builder.authToken = authToken
        builder.refreshToken = refreshToken
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs
        val flags = builder.initBits or 2
        builder.expiresInSecs = expiresInSecs
        builder.initBits = flags or 1
        builder.fisError = fisError
        return builder.build()
    }

    fun registerAvailability(executor: Executor?, callback: CameraManager.AvailabilityCallback) {
        if (executor != null) {
            val cameraState = this.second as CameraManagerState
            // Each callback gets a single bridge. Registering it again reuses that bridge and its
            // first executor.
            val availabilityBridge = synchronized(cameraState.callbacks) {
                var bridge = cameraState.callbacks.get(callback) as AvailabilityBridge?
                if (bridge == null) {
                    bridge = AvailabilityBridge(executor, callback)
                    cameraState.callbacks.put(callback, bridge)
                }
                bridge
            }
            (this.first as CameraManager).registerAvailabilityCallback(availabilityBridge, cameraState.handler)
            return
        }
        // A null executor is rejected with an argument error instead of being registered.
        Checks.argumentError("executor was null")
    }

    fun setEnabled(enabled: Boolean) {
        val watcher = ((this.second as EmojiEditHelper).helper as ObjectPair).second as EmojiWatcher
        // Only a real change does any work. The pending init callback is removed from the registry
        // under its write lock, and enabling processes the current text at once with the
        // registry's load state.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                Preconditions.checkNotNull(callback, "initCallback cannot be null")
                val lock: ReentrantReadWriteLock = registry.initLock
                lock.writeLock().lock()
                try {
                    registry.initCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                EmojiWatcher.process(watcher.editText, EmojiRegistry.get().getLoadState())
            }
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        // Only 16- and 32-byte keys are accepted, that is AES-128 and AES-256. Anything else
        // throws before first changes.
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                    keySize
                )
            )
        }
        this.first = keySize
    }

    fun applyLocale(locale: Locale) {
        // Locale.setDefault changes the default for the whole process, not just this context.
        Locale.setDefault(locale)
        val context = this.second as Context
        val config = context.resources.configuration
        config.setLocale(locale)
        context.createConfigurationContext(config)
    }

    fun startVoiceService() {
        val context = this.second as Context?
        if (context != null) {
            val intent = Intent(context, VoiceCallService::class.java)
            intent.action = "start"
            // From API 26 the start goes through startForegroundService, while older releases use a
            // plain startService. A null context does nothing.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent)
                return
            }
            context.startService(intent)
        }
    }

    fun stopMeeting() {
        val context = this.second as Context?
        try {
            val session = this.first as DefaultMeetingSession?
            if (session != null) {
                val audioVideo: AudioVideoFacade? = session.audioVideo
                if (audioVideo != null) {
                    audioVideo.stop()
                }
            }
            // The session reference is cleared and the stop intent is built even when there was no
            // session. Any failure is logged, not thrown.
            this.first = null
            val intent = Intent(context, VoiceCallService::class.java)
            intent.action = "end"
            context?.stopService(intent)
        } catch (e: Exception) {
            AppLog.log(6, null, "stop meeting failed: $e", null)
        }
    }

    fun unregisterAvailability(callback: CameraManager.AvailabilityCallback?) {
        val availabilityBridge: AvailabilityBridge?
        if (callback != null) {
            val cameraState = this.second as CameraManagerState
            availabilityBridge = synchronized(cameraState.callbacks) {
                cameraState.callbacks.remove(callback) as AvailabilityBridge?
            }
        } else {
            availabilityBridge = null
        }
        if (availabilityBridge != null) {
            // The bridge is marked disabled under its own lock before the manager unregisters it.
            synchronized(availabilityBridge.lock) {
                availabilityBridge.disabled = true
            }
        }
        (this.first as CameraManager).unregisterAvailabilityCallback(availabilityBridge ?: return)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun putValue(value: Any?, key: String, refreshCreated: Boolean): CacheEntry {
        val cacheMap = this.second as LinkedHashMap<String, CacheEntry>
        val mutex = this.first as Mutex
        mutex.lock()
        val entry: CacheEntry
        try {
            entry = cacheMap.getOrPut(key) {
                CacheEntry().apply {
                    this.value = null
                    updatedAt = 0L
                    createdAt = 0L
                    pending = null
                }
            }
            entry.value = value
            entry.updatedAt = Clock2.now(false)
            // createdAt is kept across updates unless refreshCreated is set or the entry is new
            // (createdAt still 0). updatedAt always moves.
            if (refreshCreated || entry.createdAt == 0L) {
                entry.createdAt = Clock2.now(false)
            }
            // Clearing pending lets the next cacheValue caller claim the key without waiting.
            entry.pending = null
        } finally {
            mutex.unlock()
        }
        return entry
    }

    /**
     * Repairs non-monotonic or gapped presentation timestamps before the frame is written.
     */
    fun correctTimestamp(track: TrackHandle, frame: MediaFrame) {
        // The frame type must match the track's codec, and a mismatch raises an argument error. A
        // frame with no NAL units or samples is skipped without touching the corrector.
        if (track is H264TrackHandle) {
            if (frame !is H264Frame) {
                Checks.argumentError("The types of Track and Frame do not match.")
                return
            }
            if (frame.nalUnits.isEmpty()) {
                return
            }
        } else if (track is H265TrackHandle) {
            if (frame !is H265Frame) {
                Checks.argumentError("The types of Track and Frame do not match.")
                return
            }
            if (frame.nalUnits.isEmpty()) {
                return
            }
        } else if (track is AacTrackHandle) {
            if (frame !is AacFrame) {
                Checks.argumentError("The types of Track and Frame do not match.")
                return
            }
            if (frame.samples.isEmpty()) {
                return
            }
        } else if (track is PcmTrackHandle && frame !is PcmuFrame && frame !is PcmFrame) {
            Checks.argumentError("The types of Track and Frame do not match.")
            return
        }
        val corrector = this.second as TimestampCorrector
        var pts = frame.pts

        // The interval is fixed by the first video frame seen, whether or not it carries an SPS.
        // Without a usable rate, 15 fps is assumed and never revisited. Example: 25 fps gives 1000
        // / 25 = 40 ms; the fallback gives 1000 / 15 = 66 ms.
        if (corrector.videoFrameIntervalMs == -1L && frame is VideoFrame) {
            val frameRate: Number? = when (frame) {
                is H264Frame -> if (frame.isKeyFrame()) {
                    val sps = frame.nalUnits.firstOrNull { (it as NalUnit).isSps() } as NalUnit?
                    sps?.let { SpsParser.parse(it) }?.timing?.frameRate as Int?
                } else {
                    null
                }

                is H265Frame -> if (frame.isKeyFrame()) {
                    val sps = frame.nalUnits.firstOrNull { (it as NalUnit).isSps() } as NalUnit?
                    sps?.let { SpsParser.parse(it) }?.timing?.frameRate as Int?
                } else {
                    null
                }

                else -> null
            }
            // Rates above 200 are discarded in favour of the 15 fps default.
            val limitedFps: Int? = if (frameRate != null && frameRate.toInt() <= 200) frameRate.toInt() else null
            val fps: Long = limitedFps?.toLong() ?: 15L
            val interval = 1000L / fps
            corrector.videoFrameIntervalMs = interval
            AppLog.logLine(6, "VPTSC: fps=$fps, itv=$interval", null)
        }

        if (corrector.audioFrameIntervalMs == -1L && frame is AudioFrame) {
            if (frame is AacFrame) {
                val samples = frame.samples
                val firstSample = samples.firstOrNull() as AacSample?
                val samplingRate = if (firstSample != null) {
                    val index = (firstSample.config.value as AacConfig).sampleRateIndex
                    SamplingFrequency.fromIndex(index).toSampleRate()
                } else {
                    8000
                }
                val head = samples.firstOrNull() as AacSample?
                val channelCount = if (head != null) (head.config.value as AacConfig).channelCount else 1
                // An AAC frame carries 1024 samples, so its duration in ms is 1024 * 1000 / rate.
                // Example: 44100 Hz gives 23 ms, and the 8000 Hz fallback gives 128 ms. The
                // channel count is only logged.
                val interval = 1024000L / samplingRate
                corrector.audioFrameIntervalMs = interval
                AppLog.logLine(6, "APTSC_AAC: spr=$samplingRate, ch=$channelCount, itv=$interval", null)
            } else if (frame is PcmFrame) {
                val sampleRate = frame.sampleRate
                val data = frame.data
                val size = data.size.toDouble()
                val bits = frame.bitsPerSample
                val channels = frame.channels
                // Bytes divided by bytes per sample frame gives samples per channel, which is then
                // multiplied by the ms per sample. Example: 320 bytes, mono, 16 bit at 8000 Hz is
                // 160 samples, and 160 * 0.125 = 20 ms. The result is truncated.
                val interval = (size / (channels * (bits / 8.0)) * (1000.0 / sampleRate)).toLong()
                corrector.audioFrameIntervalMs = interval
                AppLog.logLine(
                    6,
                    "APTSC_PCM: spr=$sampleRate, sps=$bits, ch=$channels, ps=${data.size}, itv=$interval",
                    null
                )
            } else if (frame is PcmuFrame) {
                val sampleRate = frame.sampleRate
                val data = frame.data
                val size = data.size.toDouble()
                val bits = frame.bitsPerSample
                val channels = frame.channels
                // Same formula as PCM; 160 bytes of 8-bit mono at 8000 Hz give 20 ms.
                val interval = (size / (channels * (bits / 8.0)) * (1000.0 / sampleRate)).toLong()
                corrector.audioFrameIntervalMs = interval
                AppLog.logLine(
                    6,
                    "APTSC_PCMU: spr=$sampleRate, sps=$bits, ch=$channels, ps=${data.size}, itv=$interval",
                    null
                )
            } else {
                AppLog.logIssue(
                    "Unknown audioFrame: " + frame::class.simpleName + ", codecType=" + frame.codecType,
                    6,
                    null,
                    null
                )
            }
        }

        val corrected: Long
        if (frame is VideoFrame) {
            val lastTime = corrector.lastVideoPts
            if (lastTime != null) {
                // A PTS that does not advance is replaced by the previous one plus one frame
                // interval, so the stored last PTS keeps increasing. With no positive interval the
                // PTS passes through unchanged and is only logged.
                if (pts <= lastTime) {
                    val interval = corrector.videoFrameIntervalMs
                    if (interval > 0L) {
                        pts = lastTime + corrector.videoFrameIntervalMs
                    } else {
                        AppLog.logIssue("VPTSC: videoFrameIntervalMs: $interval", 6, null, null)
                    }
                } else if (pts - lastTime > 300L) {
                    val adjustment = pts - lastTime - 67L
                    if (adjustment >= 0L) {
                        corrector.videoGapOffset += adjustment
                    } else {
                        AppLog.logIssue("VPTSC: offset=$adjustment", 6, null, null)
                    }
                }
            }
            // Stores the source-side PTS (after any bump), not the corrected value, so gap
            // detection always compares source timestamps.
            corrector.lastVideoPts = pts
            // The base is shared by audio and video. Whichever stream delivers the first frame
            // fixes firstPts, and both streams are measured from it.
            val base = corrector.firstPts
            val startPts: Long
            if (base != null) {
                startPts = base
            } else {
                corrector.firstPts = pts
                startPts = pts
            }
            val offset = corrector.videoGapOffset
            corrected = pts - startPts - offset
            ClassLog.log(TimestampCorrector::class.java, "Video PTS: $lastTime -> $corrected, ofs:$offset", 2)
        } else {
            if (frame !is AudioFrame) {
                Checks.argumentError("Only supports PTS correction of audio and video frames.")
                return
            }
            val lastTime = corrector.lastAudioPts
            if (lastTime != null) {
                if (pts <= lastTime) {
                    val interval = corrector.audioFrameIntervalMs
                    if (interval > 0L) {
                        pts = lastTime + corrector.audioFrameIntervalMs
                    } else {
                        AppLog.logIssue("APTSC: audioFrameIntervalMs: $interval", 6, null, null)
                    }
                } else if (pts - lastTime > 300L) {
                    val adjustment = pts - lastTime - 67L
                    if (adjustment >= 0L) {
                        corrector.audioGapOffset += adjustment
                    } else {
                        AppLog.logIssue("APTSC: offset=$adjustment", 6, null, null)
                    }
                }
            }
            corrector.lastAudioPts = pts
            val base = corrector.firstPts
            val startPts: Long
            if (base != null) {
                startPts = base
            } else {
                corrector.firstPts = pts
                startPts = pts
            }
            val value = pts - startPts - corrector.audioGapOffset - 0L
            // With alignAudioStart, the first non-negative audio value becomes a fixed shift so
            // audio output starts at 0. Example: video sets the base at 1000 and the first audio
            // frame arrives at 1200, giving 200. That frame is written at 0, and every later audio
            // frame is written 200 ms earlier.
            if (corrector.alignAudioStart && !corrector.audioStartAligned && value >= 0L) {
                corrector.audioStartShift = value
                corrector.audioStartAligned = true
            }
            corrected = if (corrector.audioStartAligned) value - corrector.audioStartShift else value
            ClassLog.log(TimestampCorrector::class.java, "Audio PTS: $lastTime -> $corrected", 2)
        }

        // Frames whose corrected time is negative, such as audio stamped before the shared base,
        // are dropped without being written.
        if (corrected >= 0L) {
            (this.first as MediaBridge).writeSample(track.trackIndex, frame, corrected)
        }
    }

    override fun onSuccess(result: Any?) {
        when (this.kind) {
            7 -> {
                val camera = this.second as Camera2Impl
                // Moves to CONFIGURED only from OPENED with config state 2; otherwise the success
                // is ignored.
                if (camera.configState.getStateCode() == 2 && camera.state == InternalCameraState.OPENED) {
                    camera.setState(InternalCameraState.CONFIGURED)
                }
            }

            else -> {
                val output = result as ProcessorOutput
                ((this.second as NodeHolder).target as SurfaceOutputSink).onOutput(output)
            }
        }
    }

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    override fun deleteKey() {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // Removing the entry makes every key wrapped under this alias unrecoverable.
        keyStore.deleteEntry(this.first as String)
    }

    override fun getCipher(context: Context): Cipher? {
        return null
    }

    @Throws(Exception::class)
    override fun unwrapKey(wrapped: ByteArray): Key? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val alias = this.first as String

        val key: Key = keyStore.getKey(alias, null)
            ?: throw Exception("No key found under alias: $alias")

        if (key is PrivateKey) {
            val rsaCipher = getRsaCipher()
            rsaCipher.init(Cipher.UNWRAP_MODE, key, getSpec())
            // wrapped must come from wrapKey under the same alias, and the result is an AES key.
            return rsaCipher.unwrap(wrapped, "AES", Cipher.SECRET_KEY)
        }
        // A key under the alias that is not a private key is reported through Failures.fail and
        // yields null.
        Failures.fail("Not an instance of a PrivateKey")
        return null
    }

    @Throws(Exception::class)
    override fun wrapKey(spec: SecretKeySpec): ByteArray {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val alias = this.first as String

        val certificate: Certificate = keyStore.getCertificate(alias)
            ?: throw Exception("No certificate found under alias: $alias")

        // Wrapping needs only the public certificate, but only the private key kept in the
        // keystore can unwrap the result.
        val publicKey: PublicKey = certificate.publicKey
            ?: throw Exception("No key found under alias: $alias")

        val rsaCipher = getRsaCipher()
        rsaCipher.init(Cipher.WRAP_MODE, publicKey, getSpec())
        return rsaCipher.wrap(spec)
    }

    override fun reply(message: Any?) {
        val codec = ((this.second as MultiHandler2).delegate as BasicMessageChannel).codec
        (this.first as ByteReply).send(codec.encode(message))
    }

    override fun get(): Any {
        val context = (this.first as BoundCallback).target as Context
        val dependency = (this.second as InstanceSource).get() as ServiceDependency
        return ContextService(context, dependency)
    }

    @Throws(Exception::class)
    override fun onMessage(buffer: ByteBuffer, reply: ByteReply) {
        val channel = this.second as PlatformChannel
        val codec = channel.codec as CallCodec
        val call = codec.decodeCall(buffer)
        // The call is decoded outside the try, so a decoding failure reaches the caller. Only a
        // RuntimeException from the handler becomes an error reply.
        try {
            (this.first as CallHandler).onCall(call, ChannelResult(this, reply, 0))
        } catch (e: RuntimeException) {
            Log.e("MethodChannel#" + (channel.name as String), "Failed to handle method call", e)
            reply.send(codec.encodeError(e.message, Log.getStackTraceString(e)))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addField(value: Any?, name: String) {
        (this.first as ArrayList<String>).add("$name=$value")
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: InputStream): Any? {
        val manifest = (this.first as ParsingLoadable.Parser<*>).parse(uri, input) as StreamManifest
        val keys = this.second as List<*>?
        if (keys != null && !keys.isEmpty()) {
            return manifest.copy(keys) as StreamManifest
        }
        return manifest
    }

    fun toAudioTrack(frame: AudioFrame): TrackHandle? {
        val mediaBridge = this.first as MediaBridge
        if (frame is AacFrame) {
            for (sample in frame.samples) {
                val config = (sample as AacSample).config
            }
            val audioTrackId = mediaBridge.addAudioTrack(frame)
            // A negative id from the bridge means no track was added and yields null.
            if (audioTrackId >= 0) {
                return AacTrackHandle(audioTrackId)
            }
        } else if (frame is PcmFrame) {
            val audioTrackId = mediaBridge.addAudioTrack(frame)
            if (audioTrackId >= 0) {
                return PcmTrackHandle(audioTrackId)
            }
        } else {
            if (frame !is PcmuFrame) {
                val className = frame::class.simpleName
                val pts = frame.pts
                val codecType = frame.codecType
                AppLog.logFailure(6, "Invalid audio frame: $className, pts:$pts, codecType:$codecType", null)
                Checks.argumentError("This type of audio frame is not supported.")
                return null
            }
            val audioTrackId = mediaBridge.addAudioTrack(frame)
            if (audioTrackId >= 0) {
                return PcmTrackHandle(audioTrackId)
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun toVideoTrack(frame: VideoFrame): TrackHandle? {
        val mediaBridge = this.first as MediaBridge
        if (frame is H264Frame) {
            // Only key frames can open a video track. A negative index from the bridge yields
            // null.
            if (!frame.isKeyFrame()) {
                Checks.argumentError("keyframe is not key frame.")
                return null
            }
            for (nalu in frame.nalUnits as List<NalUnit>) {
                if (nalu.isSps()) {
                    SpsParser.parse(nalu)
                }
            }
            val trackIndex = mediaBridge.addVideoTrack(frame)
            if (trackIndex >= 0) {
                return H264TrackHandle(trackIndex)
            }
        } else {
            if (frame !is H265Frame) {
                val className = frame::class.simpleName
                val pts = frame.pts
                val codecType = frame.codecType
                AppLog.logFailure(6, "Invalid video frame: $className, pts:$pts, codecType:$codecType", null)
                Checks.argumentError("This type of video frame is not supported.")
                return null
            }
            if (!frame.isKeyFrame()) {
                Checks.argumentError("keyframe is not key frame.")
                return null
            }
            for (nalu in frame.nalUnits as List<NalUnit>) {
                if (nalu.isSps()) {
                    SpsParser.parse(nalu)
                }
            }
            val trackIndex = mediaBridge.addVideoTrack(frame)
            if (trackIndex >= 0) {
                return H265TrackHandle(trackIndex)
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Throwable) {
        when (this.kind) {
            7 -> {
                val surfaceClosed = e is SurfaceClosedError
                val camera = this.second as Camera2Impl
                var match: SessionSetup? = null
                // A closed surface is routed to the error listener of the session config that owns
                // it, on the main thread. No camera state changes in this case.
                if (surfaceClosed) {
                    val surface = (e as SurfaceClosedError).surface
                    for (candidate in camera.attachState.attachedConfigs() as Collection<SessionSetup>) {
                        if (candidate.getSurfaces().contains(surface)) {
                            match = candidate
                            break
                        }
                    }
                    if (match != null) {
                        val owner = this.second as Camera2Impl
                        val executor = CameraExecutors.mainThread()
                        val errorListener = match.errorListener
                        if (errorListener != null) {
                            owner.debugLog("Posting surface closed", Throwable())
                            executor.execute(IndexedRunnable(errorListener, match, 14))
                            return
                        }
                    }
                    return
                }

                if (e is CancellationException) {
                    camera.debugLog("Unable to configure camera cancelled", null)
                } else {
                    val current = camera.state
                    val opened = InternalCameraState.OPENED
                    // The error state is raised only while the camera is OPENED.
                    if (current == opened) {
                        (this.second as Camera2Impl).updateState(opened, StateErrorInfo(4, e), true)
                    }
                    CameraLog.error("Camera2CameraImpl", "Unable to configure camera " + (this.second as Camera2Impl), e)
                    val owner = this.second as Camera2Impl
                    // The capture session is reset only when the failing one is still the camera's
                    // current session, so a newer session is left alone.
                    if (owner.captureSession === this.first as CaptureSessionHandle?) {
                        owner.resetCaptureSession()
                    }
                }
            }

            else -> {
                val target = (this.first as ProcessorNodeState).target
                if (target == 2 && e is CancellationException) {
                    CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    CameraLog.warn(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + Helpers.targetName(target),
                        e
                    )
                }
            }
        }
    }

    @Synchronized
    fun restartIfListening() {
        // Reconnects immediately, but only while at least one listener is registered.
        if (!(this.first as LinkedHashSet<*>).isEmpty()) {
            (this.second as RealtimeConnection).scheduleConnection(0L)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(value: Any?): Task<Any?>? {
        val enabled = value as Boolean
        val reporter = this.second as CrashReporter
        // A false value deletes cached reports from the cache directory and from the reports,
        // priority and native directories, then resolves reportActionTask. A true value approves
        // collection and continues on the reporter's executor.
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = reporter.fileStore
            val filter = CrashReporter.REPORT_FILE_FILTER
            for (file in CrashFileStore.safeList((fileStore.cacheDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val persistenceStore = (reporter.coordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteAll(CrashFileStore.safeList((persistenceStore.reportsDir as File).listFiles()))
            ReportPersistence.deleteAll(CrashFileStore.safeList((persistenceStore.priorityDir as File).listFiles()))
            ReportPersistence.deleteAll(CrashFileStore.safeList((persistenceStore.nativeDir as File).listFiles()))
            reporter.reportActionTask.trySetResult(null)
            return Tasks.forResult(null)
        }

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }

        val flag = enabled
        val collectionGate = reporter.collectionGate
        if (flag) {
            (collectionGate.approvalTask as TaskCompletionSource<Any?>).trySetResult(null)
            return (this.first as Task<Any?>).onSuccessTask(
                reporter.worker.executor as Executor,
                BoundCallback(this, 6)
            )
        }

        Checks.stateError("An invalid data collection token was used.")
        return null
    }

    fun build(): KeySizeParameters? {
        // Both the key size and the variant must be set. If either is missing, it is reported
        // through SecurityChecks.fail and null is returned.
        val keySize = this.first as Int?
        if (keySize != null) {
            if (this.second as ParameterVariant? != null) {
                return KeySizeParameters(keySize, this.second as ParameterVariant)
            }
            SecurityChecks.fail("Variant is not set")
            return null
        }
        SecurityChecks.fail("Key size is not set")
        return null
    }

    suspend fun clear() {
        val mutex = this.first as Mutex
        // Entries are removed together with their pending jobs, but the jobs themselves are not
        // cancelled.
        mutex.lock()
        try {
            (this.second as LinkedHashMap<*, *>).clear()
        } finally {
            mutex.unlock()
        }
    }

    fun release() {
        this.first = null
        this.second = null
    }

    override fun toString(): String {
        when (this.kind) {
            24 -> {
                // Produces ClassName{a=1, b=2}, with fields in the order addField received them.
                val builder = StringBuilder(100)
                builder.append(this.second!!.javaClass.simpleName)
                builder.append('{')
                @Suppress("UNCHECKED_CAST")
                val fields = this.first as ArrayList<String>
                val size = fields.size
                for (i in 0 until size) {
                    builder.append(fields[i])
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * The alias depends only on the package name, so all instances in one app share one key pair.
     */
    fun getStorageKey(): String {
        return (this.second as Context).packageName + ".FlutterSecureStoragePluginKey"
    }

    fun serialize(record: EventRecord): ByteArray? {
        val stream = this.second as DataOutputStream
        val byteArrayOutputStream = this.first as ByteArrayOutputStream
        // All calls share one buffer and stream, which are reset here. toByteArray returns a copy,
        // so the result stays valid after the next call, but concurrent calls would interleave.
        byteArrayOutputStream.reset()

        return try {
            // Layout is scheme, 0, value or empty, 0, durationMs and id as 8-byte big-endian
            // longs, then payload. writeBytes keeps only the low 8 bits of each char. Example:
            // scheme "ab", a null value and a 3-byte payload give 2 + 1 + 0 + 1 + 8 + 8 + 3 = 23
            // bytes.
            stream.writeBytes(record.scheme)
            stream.writeByte(0)
            val value = record.value
            // A null value is written the same as an empty one.
            stream.writeBytes(value ?: "")
            stream.writeByte(0)
            stream.writeLong(record.durationMs)
            stream.writeLong(record.id)
            stream.write(record.payload)
            stream.flush()
            byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            IoErrors.propagate(e)
            null
        }
    }

    suspend fun <T> runOnContext(block: suspend ComponentHolder.() -> T): T {
        return withContext(this.second as CoroutineContext) {
            this@ComponentHolder.block()
        }
    }

    fun finishSession() {
        val session = (this.first as MediaBridge).target as MediaRecorderSession
        (session.library as LibMov).finish(session.handle, session.streamHandle)
        session.handle = 0L
        session.streamHandle = 0L
    }

    /**
     * A null spec lets the cipher use its default parameters.
     */
    fun getSpec(): AlgorithmParameterSpec? {
        return null
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (this.first as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }
}
