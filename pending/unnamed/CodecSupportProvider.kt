/*
 * CodecSupportProvider implements many unrelated interfaces, and its instances differ only by
 * providerId, which get2 alone reads. The companion looks up the billing library's
 * SkuDetailsParams builder by reflection and stores it in a crash-guarded singleton. It also
 * routes raw device data to the first BaseSettings entry whose extractor decodes it, and merges
 * freezable maps. Instance methods report MediaCodecList contents and fixed codec answers, install
 * Ktor interceptors at the request pipeline's Before phase, fan decoded status out to a device's
 * listeners, and read flag values chosen by providerId.
 */
package unnamed

import com.facebook.FacebookSdk as SdkInitState
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import io.ktor.client.HttpClient as ApiClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.request.HttpRequestPipeline
import unnamed.DeviceAbility as SourceInfo

/**
 * Six shared instances live in the companion; an instance made through the set constructor has
 * providerId 0.
 */
class CodecSupportProvider(val providerId: Int) : DelayProvider, ClientHook<Any?>,
    CodecInfoSource, CodecNotifier, DeviceFeatureSource, ResultSupplier, ContextualSourceFactory {

    // Only an empty set is accepted; any element is reported as an error.
    constructor(set: Set<*>) : this(0) {
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        val iterator = set.iterator()
        if (iterator.hasNext()) {
            // Construction fails at the first element, without reading the rest of the set.
            throw IteratorErrors.unexpected(iterator)
        }
    }

    companion object {
        /**
         * In get2, ids 13, 14 and 15 read the long, int and string flags; ids 1, 2 and 16 all fall
         * to its boolean branch.
         */
        val PROVIDER_1 = CodecSupportProvider(1)
        val PROVIDER_2 = CodecSupportProvider(2)
        val PROVIDER_SAMPLE_PERIOD = CodecSupportProvider(13)
        val PROVIDER_CURRENCY_LIMIT = CodecSupportProvider(14)
        val PROVIDER_ATTRIBUTION_ALLOWLIST = CodecSupportProvider(15)
        val PROVIDER_BOOLEAN_FLAG = CodecSupportProvider(16)

        @JvmStatic
        fun loadBillingReflection(): BillingReflection? {
            val skuDetailsParamsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams")
            val builderClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
            
            if (skuDetailsParamsClass == null || builderClass == null) return null
            
            val newBuilderMethod = ReflectionUtils.findMethod(skuDetailsParamsClass, "newBuilder")
            val setTypeMethod = ReflectionUtils.findMethod(builderClass, "setType", String::class.java)
            val setSkusListMethod = ReflectionUtils.findMethod(builderClass, "setSkusList", List::class.java)
            val buildMethod = ReflectionUtils.findMethod(builderClass, "build")
            
            if (newBuilderMethod == null || setTypeMethod == null || 
                setSkusListMethod == null || buildMethod == null) return null

            val created = BillingReflection().apply {
                this.paramsClass = skuDetailsParamsClass
                this.builderClass = builderClass
                this.newBuilderMethod = newBuilderMethod
                this.setTypeMethod = setTypeMethod
                this.setSkusListMethod = setSkusListMethod
                this.buildMethod = buildMethod
            }
            var reflection: BillingReflection? = null
            // Both the store and the read are skipped while CrashGuard lists BillingReflection as
            // crashing, so the result can be null even after every lookup succeeded. A throw from
            // either step goes to CrashGuard instead of the caller.
            if (!CrashGuard.crashingObjects.contains(BillingReflection::class.java)) {
                try {
                    BillingReflection.instance = created
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(BillingReflection::class.java, e)
                }
            }
            if (!CrashGuard.crashingObjects.contains(BillingReflection::class.java)) {
                try {
                    reflection = BillingReflection.instance
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(BillingReflection::class.java, e)
                }
            }
            return reflection
        }

        fun decodeAndDispatch(im: EngagementTracker) {
            val deviceInfo = im.device as DeviceInfo
            val rawData = im.rawData
            
            // The matching extractor runs twice, once here to find the entry and again below to
            // get the packet, so an extractor must give the same answer on both calls.
            val pair = BaseSettings.list.firstOrNull { it.extractor.invoke(rawData) != null }
            if (pair != null) {
                val packet = pair.extractor.invoke(rawData)
                if (packet != null) {
                    pair.dispatcher.notifyListeners(packet, deviceInfo, DevicePropertyParserContext(
                        deviceInfo.connection.source as SourceInfo,
                        im.updateTime,
                        pair.typeCode,
                        im.timestamp,
                        deviceInfo.deviceType,
                        deviceInfo.currentState(),
                        deviceInfo.attributes,
                        isEnrolledInOpenIdMode(deviceInfo)
                    ))
                } else {
                    // Reached only when the extractor that matched above returns null on its
                    // second call.
                    LogcatHelper.warnMessage("Failed to decode ${tagOf(rawData::class.java).simpleName()} to DeviceNode!", 6, null, null)
                }
            } else {
                // No entry could decode the data, so the failure names the data's type and the
                // device id.
                Assertions.fail("Unknown raw data type: ${tagOf(rawData::class.java).simpleName()} for ${deviceInfo.deviceId}")
            }
        }

        /**
         * Compares each entry's dataClass with the tag of obj's runtime class, and returns -1 when
         * no entry matches.
         */
        fun resolveDataTypeCode(obj: Any): Int {
            return BaseSettings.list.firstOrNull {
                it.dataClass == tagOf(obj::class.java)
            }?.typeCode ?: -1
        }

        /**
         * When incoming is empty, result is returned as it is. Otherwise a non-mutable result is
         * replaced by its mutable copy before incoming's entries are added, so callers must use
         * the returned map, which may not be the object passed in.
         */
        fun mergeMaps(result: Any, incoming: Any): FreezableLinkedHashMap {
            var merged = result as FreezableLinkedHashMap
            val map = incoming as FreezableLinkedHashMap
            if (map.isNotEmpty()) {
                if (!merged.mutable) {
                    merged = merged.mutableCopy()
                }
                merged.checkMutable()
                if (map.isNotEmpty()) {
                    merged.putAll(map)
                }
            }
            return merged
        }
    }

    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()
    
    override fun getCodecInfo(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)
    
    /**
     * The capabilities argument is ignored: only the pair secure-playback with video/avc reports
     * true, and every other feature and type reports false.
     */
    override fun isSecurePlaybackSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean = 
        "secure-playback" == feature && "video/avc" == mimeType
    
    override fun supportsFeature(key: String, format: MediaCodecInfo.CodecCapabilities): Boolean = false

    override fun getKey(): PluginKey = ProviderConfig.instance

    override fun dispatchUpdate(config: Any, client: ApiClient) {
        val g = config as ProviderConfig
        // HttpRequestPipeline.Before is the first request phase, so the StageAction built from
        // this config sees each request before the later phases do.
        client.requestPipeline.intercept(HttpRequestPipeline.Before, StageAction(g, null, 4))
    }

    override fun onBeforeNotify(g: DeviceInfo, set: Set<*>, result: Any, pa: DevicePropertyParserContext) {
        val status = result as DeviceConfig2
    }

    override fun notifyListeners(o: Any, g: DeviceInfo, pa: DevicePropertyParserContext) {
        val pc1 = o as DeviceConfig2
        val timestamp = pa.requestTimeMs
        val dataType = pa.priority
        val deviceId = g.deviceId
        
        for (listener in g.listeners) {
            // Only StatusFieldProvider listeners that accept pa.priority hear the status. One is
            // updated when its lastUpdate is older than pa.timestamp, or when its latestTimestamp
            // is at most pa.requestTimeMs. For example, latestTimestamp 100 with requestTimeMs 100
            // still delivers, even if lastUpdate is newer.
            if (listener is StatusFieldProvider && listener.isAcceptable(dataType)) {
                if (listener.lastUpdate < pa.timestamp || listener.latestTimestamp <= timestamp) {
                    listener.onStatus(deviceId, pc1, pa)
                    listener.raiseMinVersion(dataType)
                    listener.raiseLatestTimestamp(timestamp)
                }
            }
        }
    }

    suspend fun getCachedValue(g: DeviceInfo): Int? {
        val deviceId = g.deviceId
        // A non-A4x device is logged and rejected with DeviceNotFoundException before the A4x
        // cache is touched.
        if (g.deviceType != DeviceType.A4x) {
            val message = "Device $deviceId is not an A4x Device!"
            LogcatHelper.logLazy(MessageSupplier(message, 9))
            throw DeviceNotFoundException(message)
        }
        val entry = A4xStatusData.entry
        val cachedDevice = entry.cache.entries.lookup(deviceId)
        val status = (cachedDevice?.value as DeviceConfig2?)?.statusCode
        
        if (status != null) {
            return status
        }
        
        // Reached when no entry is cached or its statusCode is null; the loaded value must be a
        // DeviceConfig2 or the cast throws.
        val cachedStatus = entry.cache.load(g) as DeviceConfig2
        return cachedStatus.statusCode
    }

    override fun isAvailable(): Boolean = false

    override fun createAndInit(hs: ConfigBlock): Any {
        val g = ProviderConfig()
        hs.invoke(g)
        return g
    }

    @Synchronized
    fun getCurrentSettings(): AcknowledgeCallback? {
        // Synchronized on this instance; when no settings are stored for the SDK's application id,
        // the default callback is returned.
        val settings = RemoteConfigStore.getSettings(SdkInitState.getApplicationId())
        if (settings == null) {
            return AcknowledgeCallback.defaults.getDefault()
        }
        return settings.callback
    }

    override fun createDefaultState(): Any = ToggleState(true)

    override fun create(context: Context, s: String, xo: VersionResolver): VersionResult {
        val gs1 = VersionResult()
        gs1.localVersion = xo.findLatestVersion(context, s)
        
        // A non-zero local version wins and sets selection to -1 without calling findVersion.
        // Otherwise a non-zero remote version sets selection to 1. When both are 0, selection
        // keeps VersionResult's initial value.
        if (gs1.localVersion != 0) {
            gs1.selection = -1
            return gs1
        }
        
        gs1.remoteVersion = xo.findVersion(context, s, true)
        if (gs1.remoteVersion != 0) {
            gs1.selection = 1
        }
        
        return gs1
    }

    override fun get2(): Any {
        val registered = Flags.registered
        return when (providerId) {
            13 -> {
                SingletonProvider.INSTANCE.get()
                FlagRegistry.instance.createLong(29, "measurement.monitoring.sample_period_millis", 86400000L).get() as Long
            }
            14 -> {
                SingletonProvider.INSTANCE.get()
                (FlagRegistry.instance.createLong(17, "measurement.lifetimevalue.max_currency_tracked", 4L).get() as Long).toInt()
            }
            15 -> {
                SingletonProvider.INSTANCE.get()
                FlagRegistry.instance.stringFlag(32, "measurement.rb.attribution.app_allowlist", "").get() as String
            }
            else -> {
                // Every id other than 13, 14 and 15 returns the same BooleanFlags.flag value.
                val holder = FeatureFlagsHolder.INSTANCE.supplier.current as BooleanFlags
                BooleanFlags.flag.get() as Boolean
            }
        }
    }

    override fun install(a: ApiClient, y: Any?) {
        // Works like dispatchUpdate, but wraps the block y in StepContinuation2; y must be an
        // InterceptBlock or the cast throws.
        val xs = y as InterceptBlock
        a.requestPipeline.intercept(HttpRequestPipeline.Before, StepContinuation2(xs, null, 7))
    }
}
