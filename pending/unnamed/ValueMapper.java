/*
 * Runs one of thirty branches on its argument, chosen by the kind fixed at construction. Several
 * kinds set up an HTTP client: a request signer, a JSON response binding, logging, charset
 * headers, hook handlers and timeouts. Two kinds set flags on a JsonBuilder, and one is a URL path
 * predicate returning Boolean. The others only null-check, set a locale tag, return a field,
 * return 0, or make a null-tolerant copy of a value record. Kinds 4, 5 and the default create
 * further ValueMappers of kinds 7, 6 and 27, so those numbers are tied to each other.
 */
package unnamed;

import io.ktor.client.plugins.logging.LogLevel;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlin.Unit;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import io.ktor.client.plugins.RenderRequestHook;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.Send;
import io.ktor.client.plugins.api.SetupRequest;
import io.ktor.client.plugins.api.TransformResponseBodyHook;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentTypeMatcher;
import io.ktor.http.ContentType;
import kotlinx.serialization.json.Json;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class ValueMapper implements ConfigBlock {
    /**
     * Read on every invoke to pick the branch; any value no case matches, negative ones included,
     * falls through to the ErrorInfo copy at the end.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentTypeMatcher map;
        // Shared return value for the branches that act only by side effect.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 2 and 8 only check that the argument is non-null and of the named type.
            // getClass throws NullPointerException on null, and the cast throws ClassCastException
            // on a wrong type; kind 9 accepts any non-null object.
            case 0:
                ((EventSubscriber) obj).getClass();
                return unit;
            case 1:
                TaskHolder taskHolder = (TaskHolder) obj;
                taskHolder.getClass();
                // Overwrites localeTag with the tag current at call time, so a later locale change
                // is reflected only after another invoke.
                taskHolder.localeTag = LocaleAndBroadcastUtil.currentLocaleTag();
                return unit;
            case 2:
                ((EventHandler) obj).getClass();
                return unit;
            case 3:
                PipelineBuilder pipelineBuilder = (PipelineBuilder) obj;
                pipelineBuilder.getClass();
                new StageConfig(1, null, 4);
                new StageConfig(1, null, 5);
                StageConfig stageConfig = new StageConfig(1, null, 0);
                YieldContinuation yieldContinuation = new YieldContinuation(1, null);
                // Each call appends one RequestSigner and one FallbackStage, so invoking this kind
                // twice on the same builder registers both twice.
                pipelineBuilder.signers.add(new RequestSigner(stageConfig, yieldContinuation));
                pipelineBuilder.fallbacks.add(new FallbackStage());
                return unit;
            case 4:
                EventFilterState eventFilterState = (EventFilterState) obj;
                eventFilterState.getClass();
                // Kind 7 configures the JSON codec; it sets four flags on JsonBuilder.
                Json createJson = JsonKt.Json(Json.Default, new ValueMapper(7));
                int oneProvider = HandlerMapFactory.oneProvider;
                ContentType contentTypes = ApplicationContentTypes.JSON;
                contentTypes.getClass();
                ResponseDecoder responseDecoder = new ResponseDecoder(createJson);
                if (contentTypes.equals(contentTypes)) {
                    map = ProviderFactory.oneProvider;
                } else {
                    map = (ContentTypeMatcher) lb -> lb.match(contentTypes);
                }
                ResponseBinding responseBinding = new ResponseBinding(responseDecoder, contentTypes, map);
                // Appends a binding that decodes with the Json customized by kind 7 for the JSON
                // content type; each call adds another binding to the list.
                eventFilterState.code.add(responseBinding);
                return unit;
            case 5:
                FrameWriterState frameWriterState = (FrameWriterState) obj;
                frameWriterState.getClass();
                // Installs a fresh HttpClientLogger, appends the kind 6 path predicate to
                // headerBlocks and sets the level to LogLevel.ALL. headerBlocks is appended to, so
                // repeated calls stack predicates.
                frameWriterState.payload = new HttpClientLogger();
                frameWriterState.headerBlocks.add(new ValueMapper(6));
                LogLevel frameState = LogLevel.ALL;
                frameState.getClass();
                frameWriterState.currentState = frameState;
                return unit;
            // Path predicate evaluated in a fixed order. A path of length 0 or 1 gives false. A
            // path containing both .s3. and /?list-type= gives true. A path containing any
            // ROOT_PATHS entry gives false. A path matching an API_SEGMENTS entry gives true, and
            // anything else gives false. Because the exclusion test runs before segment matching,
            // an excluded substring wins over a segment match.
            case 6: {
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                httpRequestBuilder.getClass();
                HashSet rootPaths = ApiPathConstants.ROOT_PATHS;
                String normalizePath = UrlPathUtil.normalizePath(httpRequestBuilder.url);
                normalizePath.getClass();
                if (normalizePath.length() <= 1) {
                    return Boolean.FALSE;
                }
                // S3 bucket listing requests match without further checks
                if (StringsKt.contains(normalizePath, ".s3.", false) && StringsKt.contains(normalizePath, "/?list-type=", false)) {
                    return Boolean.TRUE;
                }
                HashSet excludedPaths = ApiPathConstants.ROOT_PATHS;
                if (excludedPaths == null || !excludedPaths.isEmpty()) {
                    Iterator it = excludedPaths.iterator();
                    while (it.hasNext()) {
                        // ignoreCase is false, so every substring test here is case-sensitive; for
                        // example, /Api does not contain /api.
                        if (StringsKt.contains(normalizePath, (String) it.next(), false)) {
                            return Boolean.FALSE;
                        }
                    }
                }
                HashSet apiSegments = ApiPathConstants.API_SEGMENTS;
                if (apiSegments == null || !apiSegments.isEmpty()) {
                    Iterator segments = apiSegments.iterator();
                    while (segments.hasNext()) {
                        String str = (String) segments.next();
                        // For the segment user: /user matches by equality, /a/user/7 matches
                        // through /user/, and /v1/users matches through v1/user, because a prefix
                        // is enough. The community test does not depend on the segment, so when
                        // API_SEGMENTS is non-empty any path containing it returns true on the
                        // first pass. When the set is empty the loop never runs and the result is
                        // false.
                        if (normalizePath.equals('/' + str) || StringsKt.contains(normalizePath, '/' + str + '/', false) || StringsKt.contains(normalizePath, "v1/" + str, false) || StringsKt.contains(normalizePath, "community", false)) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            }
            case 7:
                JsonBuilder clearableState = (JsonBuilder) obj;
                clearableState.getClass();
                clearableState.disabled = true;
                clearableState.checked = true;
                clearableState.pressed = true;
                clearableState.current = false;
                return unit;
            case 8:
                ((ConnectionState) obj).getClass();
                return unit;
            case 9:
                obj.getClass();
                return unit;
            // Builds an Accept-Charset value. Charsets with no quality entry come first,
            // comma-separated in IndexedComparator(13) order, followed by each charsetQuality
            // entry in IndexedComparator(14) order as name;q=value. For example, charsets {UTF-8}
            // with quality {ISO-8859-1: 0.5} gives UTF-8,ISO-8859-1;q=0.5. A charset listed in
            // both collections appears only in the weighted part.
            case 10: {
                ClientPluginBuilder attributeHolder = (ClientPluginBuilder) obj;
                attributeHolder.getClass();
                CharsetSettings settings = (CharsetSettings) attributeHolder.getPluginConfig();
                List weightedCharsets = CollectionUtils.sortedWith(kotlin.collections.MapsKt.toList(settings.charsetQuality), new IndexedComparator(14));
                Charset fallbackCharset = settings.fallbackCharset;
                Iterable charsets = settings.charsets;
                ArrayList unweightedCharsets = new ArrayList();
                for (Object item : charsets) {
                    Charset charset = (Charset) item;
                    if (!settings.charsetQuality.containsKey(charset)) {
                        unweightedCharsets.add(item);
                    }
                }
                List sortedCharsets = CollectionUtils.sortedWith(unweightedCharsets, new IndexedComparator(13));
                StringBuilder builder = new StringBuilder();
                for (Charset charset : (List<Charset>) sortedCharsets) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    charset.getClass();
                    String name = charset.name();
                    name.getClass();
                    builder.append(name);
                }
                for (ValuePair pair : (List<ValuePair>) weightedCharsets) {
                    Charset charset = (Charset) pair.first;
                    float quality = ((Number) pair.second).floatValue();
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    double qualityValue = quality;
                    // A quality below 0, above 1, or NaN (every comparison with NaN is false)
                    // stops the setup: Checks.fail is called and null is returned before any hook
                    // is registered.
                    if (!(0.0 <= qualityValue) || !(qualityValue <= 1.0)) {
                        Checks.fail("Check failed.");
                        return null;
                    }
                    // Rounds to two decimals: 0.856 becomes roundToInt(85.6) = 86, then 0.86. A
                    // quality of 1 prints as 1.0 because a double is appended.
                    double roundedQuality = MathUtils.roundToInt(100.0F * quality) / 100.0;
                    charset.getClass();
                    String name = charset.name();
                    name.getClass();
                    builder.append(name + ";q=" + roundedQuality);
                }
                // With no charsets and no quality entries, the header falls back to the single
                // fallbackCharset name.
                if (builder.length() == 0) {
                    fallbackCharset.getClass();
                    String name = fallbackCharset.name();
                    name.getClass();
                    builder.append(name);
                }
                String acceptCharset = builder.toString();
                // The request charset is the first unweighted charset, else the first weighted
                // one, else Charsets.UTF_8. fallbackCharset is not used here; it only
                // drives response decoding.
                Charset requestCharset = (Charset) CollectionUtils.firstOrNull(sortedCharsets);
                if (requestCharset == null) {
                    ValuePair firstWeighted = (ValuePair) CollectionUtils.firstOrNull(weightedCharsets);
                    if (firstWeighted != null) {
                        requestCharset = (Charset) firstWeighted.first;
                    } else {
                        requestCharset = null;
                    }
                    if (requestCharset == null) {
                        requestCharset = Charsets.UTF_8;
                    }
                }
                // The header text and the request charset go to the render-request hook, and
                // fallbackCharset goes to the response-body transform; both hooks are registered
                // only once the header text is complete.
                attributeHolder.on(RenderRequestHook.INSTANCE, new AcceptCharsetHandler(acceptCharset, requestCharset, null));
                ResponseCharsetHandler responseCharsetHandler = new ResponseCharsetHandler(fallbackCharset, null);
                attributeHolder.on(TransformResponseBodyHook.INSTANCE, responseCharsetHandler);
                return unit;
            }
            case 11: {
                ClientPluginBuilder attributeHolder = (ClientPluginBuilder) obj;
                attributeHolder.getClass();
                ((HeaderPluginConfig) attributeHolder.getPluginConfig()).getClass();
                // The config cast only checks its type. The Send handler is given the builder
                // itself and the int 3.
                attributeHolder.on(Send.INSTANCE, new PluginHookHandler(attributeHolder, null, 3));
                return unit;
            }
            case 12: {
                ClientPluginBuilder attributeHolder = (ClientPluginBuilder) obj;
                attributeHolder.getClass();
                // Same pattern as kind 11, but on SetupRequest, with the int 4 and no config
                // check.
                attributeHolder.on(SetupRequest.INSTANCE, new PluginHookHandler(attributeHolder, null, 4));
                return unit;
            }
            case 13: {
                ClientPluginBuilder attributeHolder = (ClientPluginBuilder) obj;
                attributeHolder.getClass();
                TimeoutConfig timeoutConfig = (TimeoutConfig) attributeHolder.getPluginConfig();
                Long requestTimeout = timeoutConfig.requestTimeout;
                Long connectTimeout = timeoutConfig.connectTimeout;
                Long socketTimeout = timeoutConfig.socketTimeout;
                // The three timeouts are boxed Longs read once at setup and passed on unchanged,
                // nulls included. The handler is given these values, not timeoutConfig itself.
                attributeHolder.on(Send.INSTANCE, new TimeoutHandler(requestTimeout, connectTimeout, socketTimeout, null));
                return unit;
            }
            case 14:
                JsonBuilder state = (JsonBuilder) obj;
                state.getClass();
                // Unlike kind 7, sets only pressed and leaves the builder's other flags as they
                // were.
                state.pressed = true;
                return unit;
            case 15:
                DeviceAbility deviceAbility = (DeviceAbility) obj;
                deviceAbility.getClass();
                // Returns the field reference itself, so the caller and the ability object share
                // the same value.
                return deviceAbility.retentionDaysOptions;
            case 16:
                IntValuePair intValuePair = (IntValuePair) obj;
                // Kinds 16 to 26 follow one rule: a null argument returns null, and otherwise a
                // new instance is built from the source's field values, passed to the constructor
                // in the order shown.
                if (intValuePair == null) {
                    return null;
                }
                return new IntValuePair(intValuePair.first, intValuePair.second);
            case 17:
                IntValueRange intValueRange = (IntValueRange) obj;
                if (intValueRange == null) {
                    return null;
                }
                return new IntValueRange(intValueRange.first, intValueRange.second, intValueRange.third, intValueRange.fourth);
            case 18:
                FlagCount flagCount = (FlagCount) obj;
                if (flagCount == null) {
                    return null;
                }
                return new FlagCount(flagCount.flag, flagCount.count);
            case 19:
                IoTBattery optionalSettings = (IoTBattery) obj;
                if (optionalSettings == null) {
                    return null;
                }
                return new IoTBattery(optionalSettings.firstInt, optionalSettings.secondInt, optionalSettings.firstFlag, optionalSettings.secondFlag);
            case 20:
                ExtendedRecord extendedRecord = (ExtendedRecord) obj;
                if (extendedRecord == null) {
                    return null;
                }
                return new ExtendedRecord(extendedRecord.entity, extendedRecord.spanning, extendedRecord.count, extendedRecord.figure, extendedRecord.height, extendedRecord.factor, extendedRecord.volume);
            case 21:
                IntPairRecord intPairRecord = (IntPairRecord) obj;
                if (intPairRecord == null) {
                    return null;
                }
                return new IntPairRecord(intPairRecord.count, intPairRecord.limit);
            case 22:
                Quad quad = (Quad) obj;
                return quad == null ? null : new Quad(quad.first, quad.value, quad.third, quad.fourth);
            case 23:
                IoTDeviceExtStorageInfo ioTDeviceExtStorageInfo = (IoTDeviceExtStorageInfo) obj;
                if (ioTDeviceExtStorageInfo == null) {
                    return null;
                }
                return new IoTDeviceExtStorageInfo(ioTDeviceExtStorageInfo.count, ioTDeviceExtStorageInfo.total, ioTDeviceExtStorageInfo.main, ioTDeviceExtStorageInfo.used);
            case 24:
                TimestampRange timestampRange = (TimestampRange) obj;
                if (timestampRange == null) {
                    return null;
                }
                return new TimestampRange(timestampRange.begin, timestampRange.end, timestampRange.fetch);
            case 25:
                TextFlag textFlag = (TextFlag) obj;
                if (textFlag == null) {
                    return null;
                }
                return new TextFlag(textFlag.enabled, textFlag.disabled, textFlag.checked);
            case 26:
                IoTSmartPlugCountdown ioTSmartPlugCountdown = (IoTSmartPlugCountdown) obj;
                if (ioTSmartPlugCountdown == null) {
                    return null;
                }
                return new IoTSmartPlugCountdown(ioTSmartPlugCountdown.enabled, ioTSmartPlugCountdown.startTimeStamp);
            case 27:
                Integer ignored = (Integer) obj;
                // Ignores its argument, null included, and always returns 0; the default branch
                // hands a kind 27 mapper to ErrorInfo.copyWith.
                return 0;
            case 28:
                IoTShadowDocumentMetadata ioTShadowDocumentMetadata = (IoTShadowDocumentMetadata) obj;
                if (ioTShadowDocumentMetadata == null) {
                    return null;
                }
                ValueHolder valueHolder = ioTShadowDocumentMetadata.desired;
                // desired and reported are each copied with ValueHolder.copyOf when present. A
                // null part stays null, so metadata with neither part set yields an instance
                // holding two nulls.
                ValueHolder desiredCopy = valueHolder != null ? ValueHolder.copyOf(valueHolder) : null;
                ValueHolder reported = ioTShadowDocumentMetadata.reported;
                ValueHolder reportedCopy = reported != null ? ValueHolder.copyOf(reported) : null;
                return new IoTShadowDocumentMetadata(desiredCopy, reportedCopy);
            default:
                ErrorInfo errorInfo = (ErrorInfo) obj;
                if (errorInfo == null) {
                    return null;
                }
                // Reached by kind 29 and above and by negative kinds. A null argument still
                // returns null; otherwise the result is whatever ErrorInfo.copyWith builds from
                // these arguments.
                return ErrorInfo.copyWith(errorInfo, new ValueMapper(27), null, -524289);
        }
    }
}
