/*
 * Runs one of several unrelated callback bodies, chosen by the integer kind that each instance
 * stores. Most bodies cast the argument to one expected type, touch it with getClass so that a
 * null argument throws NullPointerException, then change it and return Unit.INSTANCE. Others
 * return a value: the argument itself or null, Boolean.TRUE, a code, a hex string, or a
 * preferences snapshot. The HandlerRegistry kinds install request helpers in a fixed order per
 * kind. The JsonBuilder kinds set flags, and no state is shared between calls.
 */
package unnamed;

import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;

/**
 * A single function object shared by unrelated callbacks. The kind, fixed at construction, selects
 * the body that invoke runs, and any kind without a case uses the byte-to-hex body at the end.
 */
public final class SwitchedFunction implements ConfigBlock {

    /**
     * Final, so one instance always runs the same body; to change behaviour, construct another
     * instance with a different kind.
     */
    public final int kind;

    public SwitchedFunction(int n) {
        this.kind = n;
    }

    /**
     * A wrong argument type for the chosen kind throws ClassCastException at the cast. Kinds 0, 1,
     * 14, 15, 22 and any value outside 2 to 28 skip the switch and take the hex path at the end.
     */
    @Override
    public final Object invoke(Object object) {
        // Returned by every body that runs only for its side effects.
        Unit unit = Unit.INSTANCE;
        int n = this.kind;
        Object match = null;
        switch (n) {
            case 2: {
                // Kind 2 is a type filter: a DeviceConfig2 comes back as itself, any other
                // non-null object gives null.
                object.getClass();
                if (object instanceof DeviceConfig2) {
                    match = (DeviceConfig2) object;
                }
                return match;
            }
            case 3: {
                ((String) object).getClass();
                // Kind 3 only checks for null and always returns null, while kind 9 returns Unit.
                return null;
            }
            case 4: {
                // Installs interceptor, retry, cache, timeout 7, the shared-pool filter and auth.
                HandlerRegistry $this$httpTransport = (HandlerRegistry) object;
                $this$httpTransport.getClass();
                RequestHelpersKt.installInterceptor($this$httpTransport);
                RequestHelpersKt.installRetryPolicy($this$httpTransport);
                RequestHelpersKt.installCachePolicy($this$httpTransport);
                RequestHelpersKt.installTimeout($this$httpTransport, 7);
                InterceptorSet defaults = HttpInterceptDefaults.DEFAULT;
                // Registered after the cache policy and the timeout and before the auth handler,
                // so the order of installs matches case 8 except for this extra step.
                $this$httpTransport.register(HttpInterceptHolder.SHARED_POOL, new FilterPredicate(27));
                RequestHelpersKt.installAuthHandler($this$httpTransport);
                return unit;
            }
            case 5: 
            case 6: 
            case 7: {
                // Kinds 5, 6 and 7 run the same body as kinds 10, 20 and 25; only the dirty flag
                // changes.
                JsonBuilder $this$state = (JsonBuilder) object;
                $this$state.getClass();
                $this$state.dirty = true;
                return unit;
            }
            case 8: {
                // Same as case 4 but without the shared-pool filter and in a different order, and
                // it leaves the registry paused.
                HandlerRegistry $this$httpNetworkTransport = (HandlerRegistry) object;
                $this$httpNetworkTransport.getClass();
                RequestHelpersKt.installInterceptor($this$httpNetworkTransport);
                RequestHelpersKt.installRetryPolicy($this$httpNetworkTransport);
                RequestHelpersKt.installTimeout($this$httpNetworkTransport, 7);
                RequestHelpersKt.installCachePolicy($this$httpNetworkTransport);
                RequestHelpersKt.installAuthHandler($this$httpNetworkTransport);
                // Set after all installs, so the handlers are already registered when the registry
                // is marked paused.
                $this$httpNetworkTransport.paused = true;
                return unit;
            }
            case 9: {
                ((TimeInterval) object).getClass();
                return unit;
            }
            case 10: 
            case 20: {
                JsonBuilder $this$state = (JsonBuilder) object;
                $this$state.getClass();
                $this$state.dirty = true;
                return unit;
            }
            case 11: {
                JsonBuilder $this$state = (JsonBuilder) object;
                $this$state.getClass();
                $this$state.dirty = true;
                // Kind 11 differs from the plain dirty-marking kinds only by also setting pinned.
                $this$state.pinned = true;
                return unit;
            }
            case 12: {
                // Like case 4 minus retry and the shared-pool filter.
                HandlerRegistry $this$httpTransport = (HandlerRegistry) object;
                $this$httpTransport.getClass();
                RequestHelpersKt.installInterceptor($this$httpTransport);
                RequestHelpersKt.installCachePolicy($this$httpTransport);
                RequestHelpersKt.installTimeout($this$httpTransport, 7);
                RequestHelpersKt.installAuthHandler($this$httpTransport);
                return unit;
            }
            case 13: {
                AppHelper $this$Log = AppHelper.ZERO;
                SpeedEvent speedEvent = (SpeedEvent)object;
                // The message is built from speed() at call time, so the logged text reflects the
                // event passed in.
                AppHelper.infoMessage($this$Log, "completed: speed:" + speedEvent.speed(), "AlbumAccessor", 2);
                return unit;
            }
            case 16: {
                ((BleWriteRequest) object).getClass();
                // Accepts every request.
                return Boolean.TRUE;
            }
            case 17: {
                // Kinds 17, 18 and 19 share one body: a hex string "f" is padded to "0f" and
                // returned as "0x0f", while "ab" gives "0xab"; padStart leaves strings of two or
                // more characters unchanged.
                Byte value = (Byte)object;
                return StringFormat.concat("0x", StringsKt.padStart(ByteParsing.toHex(value), 2, '0'));
            }
            case 18: {
                Byte value = (Byte)object;
                return StringFormat.concat("0x", StringsKt.padStart(ByteParsing.toHex(value), 2, '0'));
            }
            case 19: {
                Byte value = (Byte)object;
                return StringFormat.concat("0x", StringsKt.padStart(ByteParsing.toHex(value), 2, '0'));
            }
            case 21: {
                WrappedIOException $this$describe = (WrappedIOException)object;
                $this$describe.getClass();
                // Taken from the declared class, not from the runtime class, so a subclass is
                // still logged under this simple name.
                String exceptionType = Reflection.getOrCreateKotlinClass(WrappedIOException.class).getSimpleName();
                String message = $this$describe.getMessage();
                Throwable rootCause = $this$describe.getCause();
                String stackTrace = ExceptionsKt.stackTraceToString($this$describe);
                // Recovery from a corrupted store. It logs the type, message, cause and stack
                // trace, then returns a fresh snapshot, so reading continues instead of failing.
                AppHelper.errorMessage(2, null, "Notification content DataStore 'notification_contents' is corrupted, resetting to empty preferences. exceptionType=" + exceptionType + ", message=" + message + ", rootCause=" + rootCause + ", stackTrace=" + stackTrace, "AndroidNotificationLocalStorage");
                return new PreferencesSnapshot(true);
            }
            case 23: {
                ((JsonBuilder) object).getClass();
                return unit;
            }
            case 24: {
                ((JsonBuilder) object).getClass();
                return unit;
            }
            case 25: {
                JsonBuilder $this$state = (JsonBuilder) object;
                $this$state.getClass();
                $this$state.dirty = true;
                return unit;
            }
            case 26: {
                CodedValue coded = (CodedValue) object;
                coded.getClass();
                // Kind 26 maps a coded value to its code and returns it unchanged.
                return coded.getCode();
            }
            case 27: {
                JsonBuilder $this$state = (JsonBuilder) object;
                $this$state.getClass();
                $this$state.dirty = true;
                // Marks the state dirty and turns it off in one step.
                $this$state.enabled = false;
                return unit;
            }
            case 28: {
                ModuleRegistry $this$registry = (ModuleRegistry) object;
                $this$registry.getClass();
                // Two entries are registered in this order, each under its own key, and the
                // registry is returned as Unit.
                $this$registry.register(ModuleKeys.key, new SerializerLink(3, null, 1));
                $this$registry.register(SessionState3.sessionKey, new BridgeSuspendTask(2, null, 0));
                return unit;
            }
        }
        // Kinds without a case arrive here. A hex string shorter than two characters gets a
        // leading zero: "" becomes "00" and "f" becomes "0f". Longer strings are returned
        // unchanged.
        Byte value = (Byte)object;
        // Unlike kinds 17 to 19, this path adds no "0x" prefix, so a hex string "a" comes back as
        // "0a".
        String hex = ByteParsing.toHex(value);
        if (hex.length() < 2) {
            hex = hex.length() == 0 ? "00" : "0".concat(hex);
        }
        return hex;
    }
}
