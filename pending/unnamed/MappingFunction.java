/*
 * Converts one input object according to the fixed caseId given at construction, acting as a
 * family of small functions in one class. invoke casts the input to the type that case expects,
 * then maps header entries and names, formats strings, extracts fields, computes a progress
 * percentage, looks up devices, or configures a JSON builder or handler scope. Cases run only for
 * their side effects return Unit.INSTANCE. Cases that find nothing return null, except the default
 * lookup, which throws.
 */
package unnamed;

import kotlinx.serialization.json.JsonBuilder;
import io.ktor.network.tls.cipher.CipherUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import com.google.common.base.MoreObjects;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * One function object per caseId. Each case casts input to a fixed type, so a wrong input type
 * throws ClassCastException.
 */
public final class MappingFunction implements ConfigBlock {
    /**
     * Selects the branch in invoke. It is set once, so each instance always behaves as the same
     * single function.
     */
    public final int caseId;

    public MappingFunction(int caseId) {
        this.caseId = caseId;
    }

    /**
     * The only entry point. The caller must pass the input type that the case expects, because
     * there is no type check before the casts.
     */
    @Override
    public final Object invoke(Object input) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        // Stays null unless a case assigns it, and serves as the not-found result for cases 11,
        // 13, 14 and 19.
        Object result = null;
        switch (caseId) {
            case 0: {
                Map.Entry entry = (Map.Entry) input;
                // Cases 0 and 1 are inverses: they swap the key type between HeaderName and String
                // and keep the value.
                String key = ((HeaderName) entry.getKey()).name;
                Object value = entry.getValue();
                return new HeaderEntry(key, value);
            }
            case 1: {
                Map.Entry entry = (Map.Entry) input;
                String key = (String) entry.getKey();
                // Wraps the plain string key back into a HeaderName, which reverses case 0.
                HeaderName name = new HeaderName(key);
                Object value = entry.getValue();
                return new HeaderEntry(name, value);
            }
            case 2: {
                // Cases 2 and 3 do for a bare HeaderName what cases 0 and 1 do for an entry:
                // unwrap it to its name string, or wrap a string.
                HeaderName name = (HeaderName) input;
                return name.name;
            }
            case 3: {
                String name = (String) input;
                return new HeaderName(name);
            }
            case 4: {
                Map.Entry entry = (Map.Entry) input;
                // For example, key "Host" and value "x" give "Host: x".
                return StringFormat.join((String) entry.getKey(), ": ", (String) entry.getValue());
            }
            case 5:
                return CipherUtilsKt.a((CipherPayload) input);
            case 6: {
                // Cases 6, 18 and 27 behave the same way.
                JsonBuilder state = (JsonBuilder) input;
                state.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 7: {
                // Only resets the shared static dispatcher field, and the input is ignored, so
                // every instance with this case id clears the same cache.
                IoDispatchers.cachedDispatcher = null;
                return unit;
            }
            case 8: {
                sw1 scope = (sw1) input;
                EncodingConfig config = (EncodingConfig) scope.b;
                StringKeyMap encoders = config.encoders;
                StringKeyMap qualities = config.qualities;
                EncodingContext context = config.context;
                StringBuilder builder = new StringBuilder();
                // Order follows the encoders map. For example: "gzip;q=0.9,deflate".
                for (EncoderEntry encoder : (Collection<EncoderEntry>) encoders.backingMap.values()) {
                    // Adds a comma before every encoder except the first, so the list has no
                    // leading or trailing separator.
                    if (builder.length() > 0) {
                        builder.append(',');
                    }
                    builder.append(encoder.getName());
                    Float quality = (Float) qualities.get(encoder.getName());
                    if (quality != null) {
                        float value = quality;
                        double d = value;
                        // Written in negated form so that NaN is rejected as well as values
                        // outside 0 to 1.
                        if (!(0.0 <= d) || !(d <= 1.0)) {
                            // The message includes the encoder's toString as well as the offending
                            // value, so a bad quality can be traced to its encoder.
                            String message = "Invalid quality value: " + value + " for encoder: " + encoder;
                            throw new IllegalStateException(message);
                        }
                        // String.valueOf is cut to at most five characters. For example, 0.123456f
                        // becomes "0.123" and 0.9f stays "0.9".
                        builder.append(";q=".concat(StringsKt.take(String.valueOf(value), 5)));
                    }
                }
                String encParams = builder.toString();
                // The header text is built once here, so quality values added to the map
                // afterwards do not reach this handler.
                AddAcceptEncodingHeader encHeader = new AddAcceptEncodingHeader(context, encParams, null);
                scope.a(MultiKindHelper.TYPE_2, encHeader);
                // This handler and the next one receive the same encoders map and context as the
                // header built above.
                scope.a(BaseCodec.ENCODER_KEY, new EncoderConfigHandler(context, scope, encoders, null));
                scope.a(SubtitleFeatureFactory.SUBTITLE_FACTORY_2, new CoroutineTaskLambda2(context, encoders, null, 2));
                return unit;
            }
            case 9: {
                sw1 scope = (sw1) input;
                EventFilterState state = (EventFilterState) scope.b;
                ArrayList filters = state.items;
                Set names = state.keys;
                // Both resolvers are built from the same scope, filter list and key set taken from
                // the scope's state.
                SourceResolver sourceResolver = new SourceResolver(scope, null, filters, names);
                scope.a(TypeRegistry.TYPE_2, sourceResolver);
                ContentCharsetResolver charsetResolver = new ContentCharsetResolver(scope, null, filters, names);
                scope.a(AttributeKeys.REQUEST_KEY, charsetResolver);
                return unit;
            }
            case 10: {
                RequestDescriptor descriptor = (RequestDescriptor) input;
                // Returns only the string form of the wrapped request and drops the rest of the
                // descriptor.
                return descriptor.request.toString();
            }
            case 11: {
                KeyedEntry entry = (KeyedEntry) input;
                // Returns null unless the entry is a SerialDispatcher. Case 19 works the same way
                // for ResultHolder.
                return entry instanceof SerialDispatcher ? (SerialDispatcher) entry : result;
            }
            case 12:
                // No side effect. It returns Unit regardless of the input.
                return unit;
            case 13: {
                ErrorInfo info = (ErrorInfo) input;
                SimpleCounterMetricFactory details = info.details;
                // positionCM is known to be non-null here, so firstNonNull always returns it.
                // Otherwise the result is null.
                if ((details != null ? details.positionCM : null) != null) {
                    Integer position = details != null ? details.positionCM : null;
                    if (details != null) {
                        result = details.total;
                    }
                    result = MoreObjects.firstNonNull(position, result);
                }
                return result;
            }
            case 14: {
                ErrorInfo info = (ErrorInfo) input;
                SimpleCounterMetricFactory details = info.details;
                Integer playCM;
                if (details != null) {
                    playCM = details.positionCM;
                } else {
                    playCM = null;
                }
                Integer total;
                if (details != null) {
                    total = details.total;
                } else {
                    total = null;
                }
                if (playCM != null && total != null) {
                    // Integer percentage clamped to 0 to 100. For example, 30 of 120 gives 25. The
                    // multiplication by 100 is int arithmetic and wraps above about 21 million. A
                    // total of 0 yields 100, or 0 when playCM is also 0.
                    result = Math.max(0, Math.min((int) ((double) (playCM.intValue() * 100) / total.intValue()), 100));
                } else {
                    // Reached when either count is missing. The stored hint percent is used
                    // instead, and the result is null if there is no hint.
                    ProgressHint hint = info.hint;
                    if (hint != null) {
                        result = hint.percent;
                    }
                }
                return result;
            }
            case 15: {
                LanDeviceInfo device = (LanDeviceInfo) input;
                // Formatted as address:mac:port.
                return StringFormat.join(device.address, ":", device.mac, ":", device.port);
            }
            case 16:
                // Cases 16 and 17 pick the local or the remote side of the same pairing session.
                return ((PairingSession) input).localInfo;
            case 17:
                return ((PairingSession) input).remoteInfo;
            case 18: {
                JsonBuilder state = (JsonBuilder) input;
                state.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 19: {
                KeyedEntry entry = (KeyedEntry) input;
                // Tests the raw input rather than the cast local, which gives the same answer
                // because both are the same object.
                return input instanceof ResultHolder ? (ResultHolder) input : result;
            }
            case 21: {
                ResultHolder holder = (ResultHolder) input;
                // Cases 21 and 22 are identical. Each returns the holder's stored value.
                return holder.value;
            }
            case 22: {
                ResultHolder holder = (ResultHolder) input;
                return holder.value;
            }
            case 23: {
                // Cases 23 to 26 each return one field of a FileEntry: id, name, size or path.
                FileEntry file = (FileEntry) input;
                return file.id;
            }
            case 24: {
                FileEntry file = (FileEntry) input;
                return file.name;
            }
            case 25: {
                FileEntry file = (FileEntry) input;
                return file.size;
            }
            case 26: {
                FileEntry file = (FileEntry) input;
                return file.path;
            }
            case 27: {
                JsonBuilder state = (JsonBuilder) input;
                state.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 28:
                // Identity apart from the cast, which throws ClassCastException for anything that
                // is not ListData.
                return (ListData) input;
            // Handles case id 20 and any id below 0 or above 28. A non-String input throws
            // ClassCastException before the lookup.
            default: {
                String id = (String) input;
                // Only ids in devicesById resolve. Any other id throws instead of returning null.
                ManagedDevice device = (ManagedDevice) DeviceManager.devicesById.get(id);
                if (device == null) {
                    // The second argument is passed as the fixed text "[memory]" with every
                    // missing id.
                    throw new DeviceNotFoundException(id, "[memory]");
                }
                return device;
            }
        }
    }

}
