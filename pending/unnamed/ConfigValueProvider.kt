/*
 * Bundles several unrelated small services in one class, and the integer type chooses what get and
 * toString return. Through its interfaces it casts byte arrays, creates key agreements, looks up
 * cipher suites, lazily creates a process-wide SharedInstance, hooks the Ktor receive pipeline and
 * builds a registration. The get method branches on type to read measurement upload limits or
 * enabled flags from holder objects. The companion holds preset instances and static helpers that
 * turn a loaded error and its attempt count into a retry delay or a fallback choice.
 */
package unnamed

import android.content.Context
import java.io.FileNotFoundException
import java.io.IOException
import java.security.Provider
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.KeyAgreement
import androidx.media3.datasource.DataSourceException as DataReadException
import unnamed.HttpResponseCodeException as HttpStatusException
import unnamed.SingletonProvider as UploadFlagsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.ktor.client.HttpClient as NetworkClient
import io.ktor.client.plugins.ResponseValidator
import io.ktor.client.plugins.ResponseValidator as ClientPlugin
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.util.pipeline.PipelinePhase
import okhttp3.CipherSuite
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions as RetryPolicy

/**
 * The type is fixed at construction: 13 to 16 pick specific flags in get, 9 only changes toString,
 * and every other value falls to the client flag branch of get.
 */
public class ConfigValueProvider(@JvmField public val type: Int) :
    ByteArrayFunction,
    KeyAgreementFactory,
    ClientExtension,
    RegistrationProvider,
    ValueSupplier,
    Supplier {

    /**
     * Uses type 12, which get handles like any unlisted type; the application context is read but
     * neither stored nor used.
     */
    public constructor(context: Context) : this(12) {
        context.applicationContext
    }

    /**
     * Returns the same object seen as a ByteArray; null passes through, and any other type throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        return input as ByteArray?
    }

    /**
     * Cached under the requested name even when found via the alternate, so later lookups of
     * either spelling hit directly, e.g. "TLS_X" resolves an existing "SSL_X" entry.
     */
    @Synchronized
    public fun getCipherSuite(name: String): CipherSuite {
        // Synchronized on this instance, so lookups through one provider run one at a time; the
        // companion register does the same lookup without this lock.
        return CipherSuite.forJavaName(name)
    }

    /**
     * A null provider lets JCA pick the first installed provider that supports the algorithm; both
     * paths throw NoSuchAlgorithmException when no provider does.
     */
    override fun createKeyAgreement(algorithm: String, java_security_provider: Provider?): Any {
        return if (java_security_provider == null) {
            KeyAgreement.getInstance(algorithm)
        } else {
            KeyAgreement.getInstance(algorithm, java_security_provider)
        }
    }

    /**
     * Returns the stored instance when present, otherwise creates and stores one, but only after
     * SDK initialization; a class recorded in CrashGuard.failedClasses is not read or written
     * again, and errors from reading or writing the instance are passed to CrashGuard.handle.
     */
    public fun getSharedInstance(): SharedInstance? {
        val isFailed = CrashGuard.failedClasses.contains(SharedInstance::class.java)
        var created: SharedInstance? = null
        val current: SharedInstance?
        if (!isFailed) {
            current = try {
                SharedInstance.instance
            } catch (e: Throwable) {
                CrashGuard.handle(SharedInstance::class.java, e)
                null
            }
        } else {
            current = null
        }
        if (current == null) {
            // Rechecked under the lock so concurrent callers share one created instance.
            synchronized(this) {
                // Before SDK initialization nothing is created and null is returned.
                if (SdkState.initialized.get()) {
                    if (!CrashGuard.failedClasses.contains(SharedInstance::class.java)) {
                        try {
                            created = SharedInstance.instance
                        } catch (e: Throwable) {
                            CrashGuard.handle(SharedInstance::class.java, e)
                        }
                    }
                    if (created == null) {
                        created = SharedInstance()
                        if (!CrashGuard.failedClasses.contains(SharedInstance::class.java)) {
                            try {
                                SharedInstance.instance = created
                            } catch (e: Throwable) {
                                CrashGuard.handle(SharedInstance::class.java, e)
                            }
                        }
                    }
                    // Returned even if storing it as the shared instance failed.
                    return created
                }
            }
            return null
        }
        return current
    }

    /**
     * The lambda returns each element unchanged, and the result is wrapped together with the fixed
     * number 275.
     */
    override fun createRegistration(): Registration {
        return Registration(275, finalized(transformed(listOf(0)) { it }))
    }

    /**
     * Maps exactly 7 to 6 and every other count, including 6 and 0, to 3; for example
     * adjustAttempts(7) is 6 and adjustAttempts(8) is 3.
     */
    public fun adjustAttempts(attempts: Int): Int {
        return when (attempts) {
            7 -> 6

            else -> 3
        }
    }

    /**
     * Each response that passes through the client's receive pipeline runs the validator in a
     * stage placed ahead of the State stage, so validation sees it before later State handling.
     */
    override fun install(client: NetworkClient, plugin: ClientPlugin) {
        val validator = plugin as ResponseValidator
        val beforeReceive = PipelinePhase("BeforeReceive")
        val pipeline = client.receivePipeline
        val reference = HttpReceivePipeline.State
        // Inserts the new stage right before the reference stage.
        pipeline.insertPhaseBefore(reference, beforeReceive)
        // The interceptor is added on every call, even when the stage already existed.
        pipeline.intercept(beforeReceive) { subject -> validator(subject) }
    }

    /**
     * Only type 9 gets a name; every other type, including every companion preset, falls back to
     * the default class-and-hash string.
     */
    override fun toString(): String {
        return when (type) {
            9 -> "REMOVE_FROZEN"
            else -> super.toString()
        }
    }

    /**
     * Branches return different runtime types: Int for 13 and 15, Long for 14, and Boolean for 16
     * and every other type, so callers must know which type they hold. The as casts throw
     * ClassCastException if a flag yields another type.
     */
    override fun get(): Any? {
        when (this.type) {
            13 -> {
                // Reads the holders so their flags are initialized.
                val flags: List<*> = MeasurementFlagList.FLAGS
                UploadFlagsHolder.INSTANCE.get()
                // Flag read as Long and narrowed to Int; type 14 returns the Long itself.
                return (FlagRegistry.DEFAULT.longFlag(72, "measurement.upload.max_public_events_per_day", 50000L)
                    .get() as Long).toInt()
            }
            14 -> {
                val flags: List<*> = MeasurementFlagList.FLAGS
                UploadFlagsHolder.INSTANCE.get()
                return FlagRegistry.DEFAULT.longFlag(27, "measurement.alarm_manager.minimum_interval", 60000L)
                    .get() as Long
            }
            15 -> {
                val flags: List<*> = MeasurementFlagList.FLAGS
                UploadFlagsHolder.INSTANCE.get()
                // Reads the per-iteration bundle limit flag, default 100, narrowed to Int like
                // type 13.
                return (FlagRegistry.DEFAULT.longFlag(3, "measurement.max_bundles_per_iteration", 100L)
                    .get() as Long).toInt()
            }
            16 -> {
                val flags: List<*> = MeasurementFlagList.FLAGS
                // The holder's supplier value is read and cast, but the returned value comes from
                // the static ServiceFlags.ENABLED, not from serviceFlags.
                val serviceFlags = ServiceFlagsHolder.INSTANCE.supplier.value as ServiceFlags
                return ServiceFlags.ENABLED.get() as Boolean
            }
            else -> {
                // Serves every type outside 13 to 16, including 12 from the Context constructor
                // and the presets ZERO to THREE and SEVENTEEN.
                val clientFlags = ClientFlagsHolder.INSTANCE.supplier.value as ClientFlags
                val booleanValue = ClientFlags.ENABLED.get() as Boolean
                return booleanValue
            }
        }
    }

    companion object {
        @JvmStatic
        public fun register(owner: ConfigValueProvider?, public_rel: String): CipherSuite {
            // The owner argument is not used.
            val cipherSuite = CipherSuite.forJavaName(public_rel)
            return cipherSuite
        }

        /**
         * Shared preset instances; THIRTEEN to SIXTEEN select the flag branches of get, while the
         * others all return the client enabled flag.
         */
        @JvmField
        public val ZERO: ConfigValueProvider = ConfigValueProvider(0)

        @JvmField
        public val ONE: ConfigValueProvider = ConfigValueProvider(1)

        @JvmField
        public val TWO: ConfigValueProvider = ConfigValueProvider(2)

        @JvmField
        public val THREE: ConfigValueProvider = ConfigValueProvider(3)

        @JvmField
        public val THIRTEEN: ConfigValueProvider = ConfigValueProvider(13)

        @JvmField
        public val FOURTEEN: ConfigValueProvider = ConfigValueProvider(14)

        @JvmField
        public val FIFTEEN: ConfigValueProvider = ConfigValueProvider(15)

        @JvmField
        public val SIXTEEN: ConfigValueProvider = ConfigValueProvider(16)

        @JvmField
        public val SEVENTEEN: ConfigValueProvider = ConfigValueProvider(17)

        /**
         * Returns the constant -9223372036854775807L for the four listed error types, or for a
         * DataReadException with reason 2008 anywhere in the cause chain. Any other error gets a
         * count-based delay, so count 2 gives 1000.
         */
        @JvmStatic
        public fun getRetryDelay(errorInfo: TypedHolder): Long {
            // The payload must be an IOException or null, else the cast throws.
            var cause: Throwable? = errorInfo.payload as IOException?
            if (cause is MalformedDataException
                || cause is FileNotFoundException
                || cause is ErrorWithCodeException
                || cause is UnexpectedLoadException
            ) {
                return -9223372036854775807L
            }
            // The walk starts at the top-level error itself and follows cause links until null, so
            // a wrapped DataReadException is found at any depth.
            while (cause != null) {
                if (cause is DataReadException && cause.reason
                    == 2008
                ) {
                    return -9223372036854775807L
                }
                cause = cause.cause
            }
            // Grows 1000 per attempt and caps at 5000: count 1 gives 0, count 3 gives 2000, count
            // 6 or more gives 5000.
            return Math
                .min((errorInfo.count - 1) * 1000, 5000).toLong()
        }

        /**
         * A listed status code can still yield null when neither fallback 1 nor 2 is available;
         * for example, 404 with only fallback 2 available yields RetryDecision(2, 60000).
         */
        @JvmStatic
        public fun resolveRetryPolicy(
            options: RetryPolicy,
            errorInfo: TypedHolder
        ): RetryDecision? {
            // Throws ClassCastException if the payload is neither null nor an IOException; a null
            // payload fails the is check and returns null.
            val error = errorInfo.payload as IOException?

            if (error is HttpStatusException) {
                val errorCode: Int = error.x
                // Only these status codes get a decision; any other error returns null.
                if (errorCode == 403 || errorCode == 404 || errorCode == 500 || errorCode == 503 || errorCode == 410 || errorCode == 416) {
                    // Type 1 with a 5-minute delay (300000 ms) is preferred over type 2 with 1
                    // minute (60000 ms).
                    if (options.isFallbackAvailable(1)) {
                        return RetryDecision(
                            1,  TimeUnit.MINUTES.toMillis(5)
                        )
                    } else if (options.isFallbackAvailable(2)) {
                        return RetryDecision(
                            2,
                          TimeUnit.MINUTES.toMillis(1)
                        )
                    }
                }
            }
            return null
        }

    }
}
