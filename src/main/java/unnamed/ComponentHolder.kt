/*
 * One class plays several unrelated roles, chosen by the integer kind given at construction. Each
 * role keeps its own objects in the two untyped slots first and second, and its methods cast them
 * back. Kind 9 is a string-keyed cache of CacheEntry guarded by a coroutine Mutex. Kind 18 keeps
 * an RSA key pair in the Android key store for wrapping and unwrapping AES keys, kind 8 forwards
 * to CameraManager, kind 25 reads and writes an installation record as JSON, and kind 24 builds a
 * "Name{field=value}" string. Methods of one role assume the slot types set by that role's
 * constructor, so calling them on an instance of another kind fails at the cast.
 */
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
import kotlinx.coroutines.Dispatchers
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
class ComponentHolder : KeyStoreCipher, KeyWrapper {

    /**
     * Role selector. Besides the constructor's when, only toString branches on it, so every other
     * method relies on the caller having built the instance with the matching kind.
     */
    @JvmField
    val kind: Int

    /**
     * Primary slot, filled according to the role: a cache Mutex or lock, the key-store alias, the
     * CameraManager, the lazily resolved persisted File, the toString field list or a meeting
     * session.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot, filled according to the role: the cache map, a Context, the camera state,
     * the app handle, the object named by toString or a coroutine context.
     */
    @JvmField
    var second: Any? = null

    /**
     * Kind 9 pairs a coroutine Mutex with the map, which is what findEntry, cacheValue, putValue
     * and clear expect. Every kind other than 9 and 21 gets a ReentrantLock instead, which those
     * suspend methods cannot cast to Mutex.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                this.first = Mutex()
                this.second = LinkedHashMap<Any?, Any?>()
            }

            // Kind 21 leaves first null and stores the ScopeFactory result in second, which
            // runOnContext later uses as its coroutine context.
            21 -> {
                val defaults = Dispatchers.Default
                this.second = ScopeFactory.create()
            }

            else -> {
                this.first = ReentrantLock()
                this.second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Leaves both slots null, for roles whose slots are assigned afterwards.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * The secondary value is the first argument and is stored in second, so the argument order is
     * the reverse of the slot names.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.second = secondary
        this.first = primary
    }

    /**
     * Kind 24: second is the object whose simple class name heads toString, and first collects the
     * "name=value" strings from addField.
     */
    constructor(primary: Any?) {
        this.kind = 24
        this.second = primary
        this.first = ArrayList<String>()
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
    /**
     * Kind 18: the alias derived from the package name goes into first, and every later key-store
     * call looks up that alias, so this constructor must run before wrapKey, unwrapKey or
     * deleteKey. load(null) opens the key store without a password stream.
     */
    constructor(context: Context) {
        this.kind = 18
        this.second = context
        val alias = getStorageKey()
        this.first = alias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        val key = keyStore.getKey(alias, null)
        val cert = keyStore.getCertificate(alias)

        // The RSA key pair is only generated when it is not in the key store yet.
        if (key == null || cert == null) {
            // The previous default locale is saved so the finally block can restore it even when
            // key generation throws.
            val locale = Locale.getDefault()
            try {
                applyLocale(Locale.ENGLISH)

                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                // The certificate is valid from now for 25 years; a key generated on a given day
                // expires on the same calendar day 25 years later.
                end.add(Calendar.YEAR, 25)

                val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                generator.initialize(buildKeySpec(start, end))
                // The provider stores the generated pair in the key store under the alias. The
                // returned pair is not kept, because later calls look it up by alias.
                generator.generateKeyPair()
            } finally {
                applyLocale(locale)
            }
        }
    }

    /**
     * Kind 8: first holds the system CameraManager, and second holds the state whose handler and
     * callback map the camera methods share.
     */
    constructor(context: Context, state: CameraManagerState) {
        this.kind = 8
        this.first = context.getSystemService("camera") as CameraManager
        this.second = state
    }

    /**
     * Kind 25: first starts null and is filled lazily by getPersistedFile.
     */
    constructor(app: FirebaseAppContext) {
        this.kind = 25
        this.second = app
    }

    companion object {
        @JvmField
        var instance: ComponentHolder? = null

        /**
         * Reads the entry for key while holding the cache mutex and returns null when the key has
         * never been stored; needs a kind 9 instance.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun findEntry(cache: ComponentHolder, key: String): CacheEntry? {
            val mutex = cache.first as Mutex
            mutex.lock()
            try {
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
            val mutex = cache.first as Mutex
            val cacheMap = cache.second as LinkedHashMap<String, CacheEntry>
            var current: Job?
            mutex.lock()
            // Each pass starts with the mutex held and releases it right after reading the pending
            // job, so any waiting happens without the lock.
            while (true) {
                current = try {
                    cacheMap[key]?.pending
                } finally {
                    mutex.unlock()
                }
                // Returns at once when job is already the registered pending one, so repeated
                // calls with the same job do not block.
                if (current == job) {
                    return
                }

                val running = current
                // An active foreign job is joined, and a 10 ms pause follows before the map is
                // checked again, since another caller may have registered its own job in the
                // meantime.
                if (running != null && running.isActive) {
                    running.join()
                    delay(10L)
                } else {
                    // Checks again under the lock, because the pending job may have changed since
                    // the unlocked read. A missing key gets an empty entry with zero timestamps.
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
                        // A pending job that is set and not completed keeps its slot. current then
                        // still holds the value read earlier, which is not job, so the loop locks
                        // again and retries.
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
                // Example: with no entry for key, the first pass reads null, creates the entry,
                // registers job and returns here. A second caller with another job then finds that
                // job active and joins it.
                if (current == job) {
                    return
                }
                // Takes the lock again so the next pass starts in the same state as the first.
                mutex.lock()
            }
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getConcurrentCameraIds(): Set<*> {
        // Always returns the empty set without consulting the CameraManager.
        return Collections.EMPTY_SET
    }

    /**
     * Resolves the installation file once, using double-checked locking on this instance. The name
     * embeds the app's persistence key: key K gives "PersistedInstallation.K.json" in the
     * no-backup files directory.
     */
    fun getPersistedFile(): File {
        if (this.first as File? == null) {
            synchronized(this) {
                if (this.first as File? == null) {
                    val fileName =
                        "PersistedInstallation." + (this.second as FirebaseAppContext).getPersistenceKey() + ".json"
                    val app = this.second as FirebaseAppContext
                    app.checkNotDeleted()
                    val file = File(app.applicationContext.noBackupFilesDir, fileName)
                    this.first = file
                    // Returns early when the file already exists in the no-backup directory, so
                    // migration is attempted only while it is absent there.
                    if (file.exists()) {
                        return this.first as File
                    }

                    val oldApp = this.second as FirebaseAppContext
                    oldApp.checkNotDeleted()
                    val oldFile = File(oldApp.applicationContext.filesDir, fileName)
                    // A file left in the ordinary files directory is moved into the no-backup
                    // directory. If the rename fails, this call returns the old location, but
                    // first already holds the new path, so later calls return that.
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

        // Reached when the file was moved or exists in neither place; in the second case the
        // caller gets the path to create.
        return this.first as File
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, NoSuchPaddingException::class)
    fun getRsaCipher(): Cipher {
        // Uses ECB mode with PKCS#1 padding, the mode and padding buildKeySpec allows for the key
        // pair that wrapKey and unwrapKey use.
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
    }

    /**
     * Serializes the entry with the same keys readInstallation parses, storing the registration
     * status as its enum ordinal.
     */
    fun saveInstallation(input: PersistedInstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", input.firebaseInstallationId)
            json.put("Status", input.registrationStatus.ordinal)
            json.put("AuthToken", input.authToken)
            json.put("RefreshToken", input.refreshToken)
            json.put("TokenCreationEpochInSecs", input.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", input.expiresInSecs)
            json.put("FisError", input.fisError)

            val app = this.second as FirebaseAppContext
            app.checkNotDeleted()
            // The JSON is written to a temporary file in the ordinary files directory first and
            // then renamed onto the persisted path, so the record is replaced in one rename rather
            // than written in place.
            val tmpFile = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.filesDir)

            try {
                FileOutputStream(tmpFile).use { fos ->
                    fos.write(json.toString().toByteArray(Charsets.UTF_8))
                }
            } catch (e: IOException) {
                // A failed write deletes the temporary file before the error reaches the outer
                // handler.
                tmpFile.delete()
                throw e
            }

            // A failed rename throws IOException, which is caught below and ignored like
            // JSONException, so callers get no signal that the entry was not saved.
            if (!tmpFile.renameTo(getPersistedFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    /**
     * Describes the pair for the alias in first: encrypt and decrypt only, SHA-256 digest, ECB
     * with PKCS#1 padding, and a self-signed certificate with subject CN=<alias>, serial 1 and
     * validity from start to end.
     */
    fun buildKeySpec(start: Calendar, end: Calendar): KeyGenParameterSpec {
        val alias = this.first as String
        val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT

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

    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera2(
        cameraId: String,
        executor: Executor,
        callback: CameraDevice.StateCallback
    ) {
        // The callback is wrapped so its events run on executor. CameraAccessException is rethrown
        // as CameraAccessExceptionCompat.
        val callbackWrapper = StateCallbackWrapper(executor, callback)
        // second holds the shared camera state, and its handler is the one passed to CameraManager
        // for the open.
        val cameraState = this.second as CameraManagerState
        try {
            (this.first as CameraManager).openCamera(cameraId, callbackWrapper, cameraState.handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }

    /**
     * Reads the whole file into memory in 16 KiB chunks and parses it. A missing, unreadable or
     * malformed file yields an empty JSONObject, so every field falls back to its default.
     */
    fun readInstallation(): PersistedInstallationEntry {
        val baos = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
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

        // Absent keys give null strings, zero times and the ATTEMPT_MIGRATION status, which is
        // what a device with no saved record receives.
        val fid = json.optString("Fid", null)
        val migration = RegistrationStatus.ATTEMPT_MIGRATION
        val registrationStatusOrdinal = json.optInt("Status", migration.ordinal)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)

        // The builder is filled with defaults first, then overwritten with the parsed values.
        // initBits gains bits 2 and 1 next to the tokenCreationEpochInSecs and expiresInSecs
        // assignments.
        val builder = PersistedInstallationEntryBuilder()
        builder.tokenCreationEpochInSecs = 0L
        builder.initBits = builder.initBits or 2
        builder.setRegistrationStatus(migration)
        builder.expiresInSecs = 0L
        builder.initBits = builder.initBits or 1
        builder.firebaseInstallationId = fid
        // The stored ordinal indexes RegistrationStatus.values(), so the status read back is the
        // constant at that position in the current enum order.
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

    /**
     * One bridge per callback is kept in cameraState.callbacks, guarded by locking on that map.
     * Registering the same callback twice reuses its first bridge and that bridge's executor.
     */
    fun registerAvailability(executor: Executor?, callback: CameraManager.AvailabilityCallback) {
        if (executor != null) {
            val cameraState = this.second as CameraManagerState
            val availabilityBridge = synchronized(cameraState.callbacks) {
                var bridge = cameraState.callbacks.get(callback)
                if (bridge == null) {
                    bridge = AvailabilityBridge(executor, callback)
                    cameraState.callbacks.put(callback, bridge)
                }
                bridge
            }
            (this.first as CameraManager).registerAvailabilityCallback(availabilityBridge, cameraState.handler)
            return
        }
        // A null executor goes to Checks.argumentError, and nothing is registered.
        Checks.argumentError("executor was null")
    }

    /**
     * Sets the JVM default locale and the locale on the Context's current Configuration object;
     * the key-pair constructor calls it around key generation.
     */
    fun applyLocale(locale: Locale) {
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
                return
            }
            context.startService(intent)
        }
    }

    /**
     * Stops audio and video of the session in first, if there is one, drops the session, then
     * stops the voice service with action "end". Any exception is logged through AppLog rather
     * than thrown.
     */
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
            this.first = null
            val intent = Intent(context, VoiceCallService::class.java)
            intent.action = "end"
            context?.stopService(intent)
        } catch (e: Exception) {
            AppLog.log(6, null, "stop meeting failed: $e", null)
        }
    }

    /**
     * Removes the callback's bridge under the map lock and marks it disabled under the bridge's
     * own lock before unregistering it. A null or never-registered callback returns without
     * touching CameraManager.
     */
    fun unregisterAvailability(callback: CameraManager.AvailabilityCallback?) {
        val availabilityBridge: AvailabilityBridge?
        if (callback != null) {
            val cameraState = this.second as CameraManagerState
            availabilityBridge = synchronized(cameraState.callbacks) {
                cameraState.callbacks.remove(callback)
            }
        } else {
            availabilityBridge = null
        }
        if (availabilityBridge != null) {
            synchronized(availabilityBridge.lock) {
                availabilityBridge.disabled = true
            }
        }
        (this.first as CameraManager).unregisterAvailabilityCallback(availabilityBridge ?: return)
    }

    /**
     * Stores value under key with the mutex held. updatedAt is refreshed on every call, but
     * createdAt only on the first store or when refreshCreated is true: two puts with
     * refreshCreated false keep the first put's createdAt. Clearing pending lets the next
     * cacheValue call register without waiting.
     */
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
            entry.updatedAt = AppWallClock.now(false)
            if (refreshCreated || entry.createdAt == 0L) {
                entry.createdAt = AppWallClock.now(false)
            }
            entry.pending = null
        } finally {
            mutex.unlock()
        }
        return entry
    }

    /**
     * Deletes the alias entry. A later construction with a Context generates a fresh pair, so keys
     * wrapped with the old pair can no longer be unwrapped.
     */
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    override fun deleteKey() {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        keyStore.deleteEntry(this.first as String)
    }

    /**
     * Always returns null.
     */
    override fun getCipher(context: Context): Cipher? {
        return null
    }

    /**
     * Unwraps with the private key under the alias and returns the result as an AES secret key;
     * getSpec returns null, so the cipher is initialized with no parameter spec. If the entry is
     * not a PrivateKey, Failures.fail is called and null is returned.
     */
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
            return rsaCipher.unwrap(wrapped, "AES", Cipher.SECRET_KEY)
        }
        Failures.fail("Not an instance of a PrivateKey")
        return null
    }

    /**
     * Wraps the secret key with the certificate's public key, the counterpart of unwrapKey. A
     * missing certificate or public key throws with the alias in the message.
     */
    @Throws(Exception::class)
    override fun wrapKey(spec: SecretKeySpec): ByteArray {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val alias = this.first as String

        val certificate: Certificate = keyStore.getCertificate(alias)
            ?: throw Exception("No certificate found under alias: $alias")

        val publicKey: PublicKey = certificate.publicKey
            ?: throw Exception("No key found under alias: $alias")

        val rsaCipher = getRsaCipher()
        rsaCipher.init(Cipher.WRAP_MODE, publicKey, getSpec())
        return rsaCipher.wrap(spec)
    }

    /**
     * Appends "name=value" to the kind 24 field list; addField(3, "id") adds "id=3".
     */
    @Suppress("UNCHECKED_CAST")
    fun addField(value: Any?, name: String) {
        (this.first as ArrayList<String>).add("$name=$value")
    }

    /**
     * Empties the kind 9 cache under its mutex, including entries whose pending job is still
     * running.
     */
    suspend fun clear() {
        val mutex = this.first as Mutex
        mutex.lock()
        try {
            (this.second as LinkedHashMap<*, *>).clear()
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Drops both slot references; afterwards, methods that cast a slot to a non-null type fail.
     */
    fun release() {
        this.first = null
        this.second = null
    }

    override fun toString(): String {
        when (this.kind) {
            24 -> {
                // Kind 24 renders the simple class name and the fields in insertion order: fields
                // "id=3" and "name=x" on a Foo give "Foo{id=3, name=x}".
                val builder = StringBuilder(100)
                builder.append(this.second!!.javaClass.simpleName)
                builder.append('{')
                @Suppress("UNCHECKED_CAST")
                val fields = this.first as ArrayList<String>
                val size = fields.size
                for (i in 0 until size) {
                    builder.append(fields[i])
                    // The separator is skipped after the last field, and an empty list gives
                    // "Foo{}".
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
     * Builds the key-store alias from the package name of the Context in second plus a fixed
     * suffix, so each app package gets its own alias.
     */
    fun getStorageKey(): String {
        return (this.second as Context).packageName + ".FlutterSecureStoragePluginKey"
    }

    /**
     * Runs block with this holder as receiver on the coroutine context stored in second, as set up
     * by kind 21, and returns the block's result.
     */
    suspend fun <T> runOnContext(block: suspend ComponentHolder.() -> T): T {
        return withContext(this.second as CoroutineContext) {
            this@ComponentHolder.block()
        }
    }

    /**
     * Always null, so wrapKey and unwrapKey initialize the cipher with no parameter spec.
     */
    fun getSpec(): AlgorithmParameterSpec? {
        return null
    }

    /**
     * Returns the camera's characteristics and converts CameraAccessException to
     * CameraAccessExceptionCompat, as openCamera2 does.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun getCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (this.first as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }
}
