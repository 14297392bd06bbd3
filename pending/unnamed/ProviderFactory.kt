/*
 * One class implementing many unrelated interfaces, each answered by its own method with no calls
 * between them. providerInfo is read only by get, which picks a flag branch and returns a Boolean,
 * Int, String or Long, so callers must know which type their instance yields. collectValues writes
 * snapshot.value from synced listeners, and onSuccess copies that value back into listeners that
 * pass its timestamp test. The only shared mutable state is the companion's instance, which
 * initDefault creates lazily.
 */
package unnamed

import unnamed.RetryDecision as LoadErrorAction
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import android.content.Context
import java.io.IOException
import java.util.Arrays
import java.util.EnumMap
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/**
 * providerInfo selects the get branch: 12 to 15 read their own flags, and every other value reads
 * the attribution flag.
 */
class ProviderFactory(val providerInfo: Int) : ContentTypeMatcher, ByteRangeCopier, TokenEndpoint,
        PropertySyncHandler<PropertySnapshot>, TimeSource, BarcodeEncoder, LoaderCallback<SegmentLoadable>,
        FlagSupplier, VersionPolicy {

    /**
     * settings is ignored; this always builds providerInfo 10.
     */
    constructor(settings: ProviderSettings) : this(10)

    /**
     * Preset instances built when the companion loads; the 1, 2 and 16 presets, like the default 0
     * instance, all take get's attribution branch.
     */
    companion object {
        @JvmField
        var instance: ProviderFactory? = null
        @JvmField
        val oneProvider = ProviderFactory(1)
        @JvmField
        val twoProvider = ProviderFactory(2)
        @JvmField
        val twelveProvider = ProviderFactory(12)
        @JvmField
        val thirteenProvider = ProviderFactory(13)
        @JvmField
        val fourteenProvider = ProviderFactory(14)
        @JvmField
        val fifteenProvider = ProviderFactory(15)
        @JvmField
        val sixteenProvider = ProviderFactory(16)

        // Synchronized on the companion, so concurrent first calls create at most one instance;
        // later calls keep the existing one.
        @JvmStatic
        @Synchronized
        fun initDefault() {
            if (instance == null) {
                instance = ProviderFactory(0)
            }
        }
    }

    /**
     * copyOfRange throws when start is negative or beyond src.size, or when length is negative.
     */
    override fun copyBytes(start: Int, length: Int, src: ByteArray): ByteArray {
        // The end index is exclusive, e.g. start 2, length 3 copies indices 2 to 4; an end beyond
        // src pads with zeros.
        return Arrays.copyOfRange(src, start, length + start)
    }

    override fun currentTimestamp(): AppWallClock {
        return AppWallClock.now(System.currentTimeMillis())
    }

    /**
     * This and getTokenPath return fixed strings and ignore all state.
     */
    override fun getGrantType(): String {
        return "fb_extend_sso_token"
    }

    override fun getTokenPath(): String {
        return "oauth/access_token"
    }

    /**
     * Cancellation and completion are ignored; only onLoadError returns something.
     */
    override fun onLoadCanceled(loadable: SegmentLoadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    /**
     * The timestamp is read once, and requestTimeMs is read on every pass but comes from the same
     * response each time.
     */
    override fun onSuccess(snapshot: PropertySnapshot, handler: DeviceInfo, response: DevicePropertyParserContext) {
        val timestamp = response.timestamp
        // Listeners of any other type are never updated.
        val filtered = handler.listeners.filterIsInstance<SyncedListener>()

        for (listener in filtered) {
            val lastTime = response.requestTimeMs
            // Updates when the listener predates the request or its latest timestamp is not newer;
            // an equal timestamp still updates.
            val shouldUpdate = listener.lastUpdate < lastTime || listener.latestTimestamp <= timestamp
            // For example, lastUpdate 100 and requestTimeMs 150 update even when the listener's
            // timestamp is newer.
            if (shouldUpdate) {
                listener.update(snapshot.value)
                listener.raiseMinVersion(response.priority)
                listener.raiseLatestTimestamp(timestamp)
            }
        }
    }

    /**
     * A type that isType accepts returns at once, so the suffix check only runs for other types.
     * For example, application/vnd.api+json passes by suffix, but text/x+json fails the prefix
     * check.
     */
    override fun contains(result: ContentType): Boolean {
        if (result.isType(ContentTypes.json)) {
            return true
        }

        val baseType = result.value()
        // Also accepts structured suffix types such as application/...+json.
        if (baseType.toString().startsWith("application/")) {
            if (baseType.toString().endsWith("+json")) {
                return true
            }
        }
        return false
    }

    /**
     * Only SyncedListener entries are read; an empty set, or one with none, leaves snapshot.value
     * unchanged.
     */
    override fun collectValues(handler: DeviceInfo, listeners: Set<*>, snapshot: PropertySnapshot, response: DevicePropertyParserContext) {
        for (listener in listeners.filterIsInstance<SyncedListener>()) {
            // Each listener overwrites snapshot.value, so the last one iterated wins; a non-String
            // value fails the cast.
            snapshot.value = listener.value as String
        }
    }

    override fun onLoadCompleted(loadable: SegmentLoadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
    }

    /**
     * Returns false for every input.
     */
    fun matchesNothing(response: CharSequence): Boolean {
        return false
    }

    /**
     * latestVersion and matchedVersion are both stored before selection is derived, so every
     * returned info carries all three. For example, latest 0 with a fallback of 0 returns
     * selection 0 early.
     */
    override fun create(first: Context, second: String, third: VersionResolver): VersionInfo {
        val newInfo = VersionInfo()

        val latest = third.findLatestVersion(first, second)
        newInfo.latestVersion = latest

        // findVersion gets false when a latest version exists and true when latest is 0.
        val matchingVersion = if (latest != 0) {
            val specific = third.findVersion(first, second, false)
            newInfo.matchedVersion = specific
            specific
        } else {
            val fallback = third.findVersion(first, second, true)
            newInfo.matchedVersion = fallback
            fallback
        }

        val latestVal = newInfo.latestVersion
        // Both 0 gives 0; otherwise latest >= matched gives -1, e.g. 5 and 3, and latest below
        // matched gives 1, e.g. 0 and 2.
        if (latestVal == 0 && matchingVersion == 0) {
            newInfo.selection = 0
            return newInfo
        }

        newInfo.selection = if (latestVal >= matchingVersion) -1 else 1
        return newInfo
    }

    /**
     * In every branch, the bare expressions before the flag lookup are evaluated and their results
     * discarded; only the flag's get result is returned.
     */
    override fun get(): Any {
        when (providerInfo) {
            12 -> {
                FeatureFlagsHolder.instance.supplier.value
                return FeatureFlags.enabled.get() as Boolean
            }

            // For example, a flag value of 5000L comes back as the Int 5000.
            13 -> {
                MeasurementFlags.registry
                ConfigFlagsSupplier.instance.get()
                val flags = ConfigFlags.factory
                val defaultVal = flags.longFlag(47, "measurement.sgtm.upload.max_queued_batches", 5000L)
                val result = defaultVal.get()
                // The Long flag is narrowed to Int here, unlike case 15, which returns the Long.
                return (result as Long).toInt()
            }

            14 -> {
                MeasurementFlags.registry
                TestFlagsSupplier.instance.get()
                val stringFlag = TestFlags.factory
                val defaultVal = stringFlag.stringFlag(5, "measurement.test.string_flag", "---")
                return defaultVal.get() as String
            }

            15 -> {
                MeasurementFlags.registry
                ConfigFlagsSupplier.instance.get()
                val longFlag = ConfigFlags.factory
                val duration = longFlag.longFlag(57, "measurement.rb.attribution.max_queue_time", 864000000L)
                return duration.get() as Long
            }

            else -> {
                MeasurementFlags.registry
                AttributionFlagsSupplier.INSTANCE.get()
                val flag = AttributionFlags.factory
                val defaultVal = flag.booleanFlag(1, "measurement.rb.attribution.client2", true)
                return defaultVal.get() as Boolean
            }
        }
    }

    /**
     * Every load error gets the same DEFAULT action, whatever the error or errorCount.
     */
    override fun onLoadError(
            loadable: SegmentLoadable,
            elapsedRealtimeMs: Long,
            loadDurationMs: Long,
            error: IOException,
            errorCount: Int
    ): LoadErrorAction {
        return LoadErrorActions.DEFAULT
    }

    /**
     * Each call builds a new encoder for the format and passes it the same arguments. EAN_8, UPC_E
     * and EAN_13 share EanUpcEncoder with different ints, and CODE_39, CODE_93, CODE_128 and ITF
     * share LinearEncoder.
     */
    override fun encode(content: String, format: BarcodeFormat, hints: EnumMap<*, *>?): BitMatrix? {
        val encoder: BarcodeEncoder = when (format) {
            BarcodeFormat.EAN_8 -> EanUpcEncoder(1)
            BarcodeFormat.UPC_E -> EanUpcEncoder(2)
            BarcodeFormat.EAN_13 -> EanUpcEncoder(0)
            BarcodeFormat.UPC_A -> UpcAEncoder(23)
            BarcodeFormat.QR_CODE -> QrEncoder(10)
            BarcodeFormat.CODE_39 -> LinearEncoder(2)
            BarcodeFormat.CODE_93 -> LinearEncoder(3)
            BarcodeFormat.CODE_128 -> LinearEncoder(1)
            BarcodeFormat.ITF -> LinearEncoder(0)
            BarcodeFormat.PDF_417 -> Pdf417Encoder(10)
            BarcodeFormat.CODABAR -> CodabarEncoder()
            BarcodeFormat.DATA_MATRIX -> DataMatrixEncoder(6)
            BarcodeFormat.AZTEC -> AztecEncoder(4)
            else -> {
                // null is returned only if throwIllegalArgument returns instead of throwing.
                Exceptions.throwIllegalArgument("No encoder available for format $format")
                return null
            }
        }
        // The encoder's result, which may be null, is returned unchanged.
        return encoder.encode(content, format, hints)
    }
}
