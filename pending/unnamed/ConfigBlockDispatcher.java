/*
 * Runs one of several numbered lambda bodies behind a single Function1, chosen by the int fixed at
 * construction. Most variants mutate the object passed in and return Unit: they set flags on a
 * config object, register named elements on a descriptor builder, set a request content type, or
 * install hooks on an HTTP session. Other variants format their argument as a String, for example
 * a map entry or a byte. One returns an empty list, and one returns a fixed value. The only state
 * shared across calls is the immutable variant field, so one instance can be reused freely.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMessagePropertiesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * The variant picks which block invoke runs. Each case casts obj to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
public final class ConfigBlockDispatcher implements Function1
{
    /**
     * Fixed for the life of the instance. Numbers with no case of their own reach the default
     * branch, which expects a Byte.
     */
    public final int variant;

    public ConfigBlockDispatcher(int i)
    {
        variant = i;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // The bare getClass() calls throw NullPointerException on a null argument. That turns them
        // into null checks.
        int i = variant;
        // Returned by every variant that only mutates its argument, so those callers always get
        // Unit rather than a result.
        Unit unit = Unit.INSTANCE;
        switch (i)
        {
            case 0:
                // Makes two calls on the setter, with keys nr2.w and nr2.x and the values 1.0 and
                // 0.9. The value is boxed as Float because the setter takes an object.
                na2 setter = (na2) obj;
                setter.getClass();
                Float one = 1.0F;
                setter.a(nr2.w, one);
                Float ninetyPercent = 0.9F;
                setter.a(nr2.x, ninetyPercent);
                return unit;
            case 1:
                // Adds five named entries in a fixed order. Each is paired with a b36 that wraps a
                // DescriptorSupplier numbered 23 to 27, so reordering these calls changes the
                // sequence the builder receives.
                ClassSerialDescriptorBuilder ru = (ClassSerialDescriptorBuilder) obj;
                ru.getClass();
                DescriptorSupplier operation = new DescriptorSupplier(23);
                ru.a("JsonPrimitive", new b36(operation));
                DescriptorSupplier operation1 = new DescriptorSupplier(24);
                ru.a("JsonNull", new b36(operation1));
                DescriptorSupplier operation2 = new DescriptorSupplier(25);
                ru.a("JsonLiteral", new b36(operation2));
                DescriptorSupplier operation3 = new DescriptorSupplier(26);
                ru.a("JsonObject", new b36(operation3));
                DescriptorSupplier operation4 = new DescriptorSupplier(27);
                ru.a("JsonArray", new b36(operation4));
                return unit;
            // Result is the key written through j19.a, then ':', then the value's string form.
            case 2:
                Map.Entry it = (Map.Entry) obj;
                it.getClass();
                // The key must be a String and the value a JsonElement; any other type throws
                // ClassCastException here, before anything is written.
                String key = (String) it.getKey();
                JsonElement value = (JsonElement) it.getValue();
                StringBuilder sb = new StringBuilder();
                j19.a(key, sb);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 3:
                // Sets a, d, j and k to true and e to false. Fields not assigned here keep
                // whatever value the object already holds.
                k26 config3 = (k26) obj;
                config3.getClass();
                config3.a = true;
                config3.d = true;
                config3.j = true;
                config3.k = true;
                config3.e = false;
                return unit;
            case 4:
                k26 config4 = (k26) obj;
                config4.getClass();
                // Sets c to true and b to false on the same config type as variant 3.
                config4.c = true;
                config4.b = false;
                return unit;
            case 5:
                k26 config5 = (k26) obj;
                config5.getClass();
                config5.a = true;
                return unit;
            case 6:
                k26 config6 = (k26) obj;
                config6.getClass();
                config6.a = true;
                // The getClass call null-checks the constant before it is stored in h.
                pu1 explicitNulls = pu1.NONE;
                explicitNulls.getClass();
                config6.h = explicitNulls;
                return unit;
            case 7:
                // Variants 7, 19 and 22 only check for null and return Unit, leaving the argument
                // unchanged.
                tf9 f = (tf9) obj;
                f.getClass();
                return unit;
            case 9:
                // No null check is done here; the builder is passed straight to Ktor's contentType
                // extension with RequestContentTypes.c.
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                HttpMessagePropertiesKt.contentType(httpRequestBuilder, RequestContentTypes.c);
                return unit;
            case 10:
                sw1 session = (sw1) obj;
                session.getClass();
                // Reads the session's b field as xk6 and takes the handler, client state and two
                // lists from it.
                xk6 http2 = (xk6) session.b;
                // When no handler is configured, a fresh default is created for this session only.
                // http2.c is left unchanged.
                HttpLogSink handler = http2.c;
                if (handler == null)
                {
                    int defaultMarker = vk6.a;
                    handler = new AppBridge(12);
                }

                // The three hooks share the same clientState and streamStates objects, so changes
                // one hook makes to them are visible to the others.
                gk6 clientState = http2.d;
                ArrayList frames = http2.a;
                ArrayList streamStates = http2.b;
                session.a(e45.x, new zk6(frames, handler, clientState, streamStates, null));
                session.a(pm.w, new yq2(clientState, streamStates, null));
                session.a(lc8.y, new ResponseHookTask(clientState, null, 5));
                // The nested plugin is installed only when getBody() is true. Its hooks are
                // collected while body runs, then attached to the client in list order.
                if (clientState.getBody())
                {
                    ConnectAction transactionBlock = new ConnectAction(clientState, null, 20);
                    tw1 plugin = w88.a;
                    // plugin.w creates a new config object. transactionBlock is stored in it
                    // before the body runs, so the body can read it.
                    Object pluginConfig = ((Function0) plugin.w).invoke();
                    t88 valueHolder = (t88) pluginConfig;
                    valueHolder.a = transactionBlock;
                    io.ktor.util.AttributeKey pluginKey = (io.ktor.util.AttributeKey) plugin.y;
                    Function1 body = (Function1) plugin.x;
                    HttpClient client = session.a;
                    // The nested session gets the plugin key, the outer client and the new config.
                    // Hooks the body registers land in nested.c.
                    sw1 nested = new sw1(pluginKey, client, pluginConfig);
                    body.invoke(nested);
                    ArrayList hooks = nested.c;
                    int size = hooks.size();
                    // The size is read once before the loop, so hooks added during attachment are
                    // not attached in this pass.
                    for (int m = 0; m < size; m++)
                    {
                        l65 hook = (l65) hooks.get(m);
                        hook.a.o(client, hook.b);
                    }

                }

                return unit;
            case 11:
                k26 config11 = (k26) obj;
                config11.getClass();
                config11.c = true;
                return unit;
            case 13:
                // Variants 11, 13 and 14 set the same single flag. Each stays its own case
                // because callers select the block by number.
                k26 config13 = (k26) obj;
                config13.getClass();
                config13.c = true;
                return unit;
            case 14:
                k26 config14 = (k26) obj;
                config14.getClass();
                config14.c = true;
                return unit;
            case 15:
                // Formats one entry as "key: value". For example, ("Accept", "text/plain") gives
                // "Accept: text/plain".
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key1 = (String) entry.getKey();
                // The value must be a String, otherwise ClassCastException is thrown. A null key
                // or value is appended as "null" by StringBuilder.
                String value2 = (String) entry.getValue();
                StringBuilder sb2 = new StringBuilder();
                StringBuilder line = sb2.append(key1);
                line.append(": ");
                line.append(value2);
                return sb2.toString();
            case 16:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                Object value3 = entry2.getValue();
                // Byte arrays are joined with ", ". Any other value, including null, goes through
                // String.valueOf. For example, key "id" with value 7 gives "  id = 7".
                String s = value3 instanceof byte[] ? ArraysKt.joinToString((byte[]) value3, ", ", "", "", -1, "...", null) : String.valueOf(entry2.getValue());
                String str = s;
                // The key must be a DataStoreKey, and its a field is what gets printed, not the
                // key's own toString.
                String identifier = ((DataStoreKey) entry2.getKey()).a;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("  ");
                String value4 = identifier;
                sb3.append(value4);
                sb3.append(" = ");
                sb3.append(str);
                return sb3.toString();
            case 19:
                wg7 options = (wg7) obj;
                options.getClass();
                return unit;
            case 21:
                ok7 flags = (ok7) obj;
                flags.getClass();
                // Clears h and i and sets f to true; other ok7 fields keep their values.
                flags.h = false;
                flags.i = false;
                flags.f = true;
                return unit;
            case 22:
                pk7 target = (pk7) obj;
                target.getClass();
                return unit;
            case 23:
                k26 config23 = (k26) obj;
                config23.getClass();
                config23.a = true;
                return unit;
            case 24:
                Function3 function = (Function3) obj;
                // The runtime class is both the null check and the class whose Kotlin name is
                // printed.
                function.getClass();
                // Indented by four spaces for listing under a heading.
                return "    " + Reflection.getOrCreateKotlinClass(function.getClass());
            case 25:
                ((Context) obj).getClass();
                // The context is used only for the null check; the result is empty whatever
                // context is passed.
                return CollectionsKt.emptyList();
            case 26:
                // The argument is ignored, and the same value is always returned.
                Void ignored = (Void) obj;
                return rw7.b;
            // Also reached by variants with no case here, such as 8, 12, 17, 18 and 20, and by
            // numbers below 0 or above 26, so each needs a Byte argument.
            default:
                // Formats one byte as "0x" followed by the string s19.H returns.
                Byte byte1 = (Byte) obj;
                // Left-pads to at least two characters with '0'. If yqb.b returns "a", the result
                // is "0x0a"; a result of two or more characters is kept as is.
                String hexString = StringsKt.padStart(yqb.b(byte1.byteValue()), 2, '0');
                StringBuilder sb4 = new StringBuilder();
                sb4.append("0x");
                sb4.append(hexString);
                return sb4.toString();
        }
    }
}
