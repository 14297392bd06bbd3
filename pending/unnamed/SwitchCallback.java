/*
 * Stands in for many small callbacks: each instance holds a mode and one captured payload, and
 * invoke casts both the payload and its argument according to that mode. Branches clear stored
 * jobs when a job ends, set timeout intervals, render collection elements, add JSON elements under
 * a tag, map label keys to localized strings, percent-encode URL bytes, close a lazily created
 * resource, register handler entries and serialize a cached setting. Most branches return Unit;
 * modes 5 and 7 return strings, and 14 and 22 return whatever the delegated call returns. A mode
 * with no case throws IllegalStateException.
 */
package unnamed;

import kotlinx.io.Sink;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Application;
import android.content.Context;

import com.netvue.smarthome.R;

import io.ktor.network.tls.cipher.CBCCipher;

import java.util.Locale;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.json.JsonElement;
import kotlin.collections.CollectionsKt;

// The mode chosen at construction selects which body invoke runs.
public final class SwitchCallback implements ConfigBlock {
    /**
     * Selects the invoke branch and stays fixed for the instance's lifetime.
     */
    public final int mode;
    /**
     * Its type depends on mode; a mismatched pair fails with ClassCastException inside invoke, not
     * at construction.
     */
    public final Object payload;

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (mode) {
            case 2: {
                StateListener listener = (StateListener) payload;
                Throwable error = (Throwable) o;
                // The throwable is ignored, so the listener's connect job reference is cleared
                // however the job ended.
                listener.connectJob = null;
                return unit;
            }
            case 3: {
                SignalChannel channel = (SignalChannel) payload;
                TimeInterval interval = (TimeInterval) o;
                // getClass() here serves only as a null check on the argument; later branches use
                // the same idiom.
                interval.getClass();
                // Start is fixed at 10 000 ms. End is the channel's timeoutSeconds times 1000, or
                // 10 000 ms when it is null; a timeout of 30, for example, gives 30 000.
                interval.start = 10000L;
                Long seconds = ((WebRtcTicket) channel.options).timeoutSeconds;
                interval.end = (seconds != null ? seconds.longValue() : 10L) * 1000L;
                return unit;
            }
            case 5:
                // Compares by identity: a collection that contains itself prints a placeholder
                // instead of recursing into its own toString.
                return o == (EnumEntries) payload ? "(this Collection)" : String.valueOf(o);
            case 6: {
                TreeEncoder owner = (TreeEncoder) payload;
                JsonElement feature = (JsonElement) o;
                feature.getClass();
                // The element is stored under the last tag in the owner's list; CollectionsKt.last
                // throws if that list is empty.
                owner.putElement(feature, (String) CollectionsKt.last(owner.tags));
                return unit;
            }
            case 7: {
                Context context = (Application) payload;
                String text = (String) o;
                text.getClass();
                // Locale.ROOT keeps the match independent of the device locale: "Person" becomes
                // "person" and resolves to the human label. An unknown key matches no case, and
                // the text is returned in its original case.
                String lowerKey = text.toLowerCase(Locale.ROOT);
                lowerKey.getClass();
                switch (lowerKey) {
                    case "animal":
                        text = context.getString(R.string.NotificationCenter_AILabel_Animal);
                        text.getClass();
                        break;
                    case "person":
                        text = context.getString(R.string.NotificationCenter_AILabel_Human);
                        text.getClass();
                        break;
                    case "package":
                        text = context.getString(R.string.NotificationCenter_AILabel_Package);
                        text.getClass();
                        break;
                    case "pet":
                        text = context.getString(R.string.NotificationCenter_AILabel_Pet);
                        text.getClass();
                        break;
                    case "bird":
                        text = context.getString(R.string.NotificationCenter_AILabel_Bird);
                        text.getClass();
                        break;
                    case "bird_squirrel":
                        text = context.getString(R.string.NotificationCenter_AILabel_Squirrel);
                        text.getClass();
                        break;
                    case "vehicle":
                        text = context.getString(R.string.NotificationCenter_AILabel_Vehicle);
                        text.getClass();
                        break;
                }
                return text;
            }
            case 13: {
                Function0 provider = (Function0) payload;
                Throwable error = (Throwable) o;
                // The throwable is ignored; the provider runs only for its side effect, and its
                // result is discarded.
                provider.invoke();
                return unit;
            }
            case 14:
                return CBCCipher.a((CBCCipher) payload, (Sink) o);
            case 15: {
                ChatClient chat = (ChatClient) payload;
                Throwable error = (Throwable) o;
                chat.setClientJob(null);
                return unit;
            }
            case 16: {
                // A space becomes %20; bytes outside both sets are percent-encoded.
                StringBuilder builder = (StringBuilder) payload;
                Byte boxed = (Byte) o;
                byte byteValue = boxed;
                // Checked before the set lookup, so a space becomes %20 even if either set
                // contains it.
                if (byteValue == 32) {
                    builder.append("%20");
                } else if (!UrlEncoder.unreserved.contains(boxed) && !UrlEncoder.allowedSymbols.contains(boxed)) {
                    builder.append(UrlEncoder.percentEncode(byteValue));
                } else {
                    builder.append((char) byteValue);
                }
                return unit;
            }
            case 17: {
                FlowOwner owner = (FlowOwner) payload;
                SafeLazy lazy = owner.resource;
                Throwable error = (Throwable) o;
                // A non-null throwable is emitted as a failure event before cleanup; a null one
                // emits nothing.
                if (error != null) {
                    owner.errors.emit(new FailureEvent(error));
                }
                // Closing only an already initialized lazy means cleanup never creates the
                // resource just to close it.
                if (lazy.isInitialized()) {
                    ((ClosableResource) lazy.getValue()).close();
                }
                return unit;
            }
            case 18: {
                HandlerRegistry registry = (HandlerRegistry) payload;
                HandlerSetup target = (HandlerSetup) o;
                target.getClass();
                // The target copies the registry's paused flag and gains one new entry; invoking
                // again on the same target appends another entry.
                target.paused = registry.paused;
                MediaCoroutine item = new MediaCoroutine(2, null);
                target.entries.add(item);
                return unit;
            }
            case 22:
                return DeviceCommand.writeEntries((DeviceCommand) payload, (AttributeMap) o);
            case 23: {
                DeviceDataSource source = (DeviceDataSource) payload;
                Throwable error = (Throwable) o;
                // The throwable is ignored; the entry under this fixed key in the source's
                // running-job map is set to null.
                source.getRunningJobs().put("only-one-job-running-per-data-src", null);
                return unit;
            }
            case 27: {
                ThrottledCache adapter = (SettingAdapter) payload;
                AttributeMap mapBuilder = (AttributeMap) o;
                mapBuilder.getClass();
                // Nothing is written while the adapter has no cached value. Otherwise the value is
                // encoded with the default Json instance and put under the name of the adapter's
                // key.
                SettingValue value = (SettingValue) adapter.cachedValue;
                if (value != null) {
                    String key = adapter.key.name();
                    Json codec = Json.Default;
                    codec.getClass();
                    mapBuilder.put(codec.encodeToJsonElement((KSerializer) SettingValue.Companion.serializer(), value), key);
                }
                return unit;
            }
            default:
                // Kinds 0, 1, 19, 20, 24 to 26 and 29 (the property writers) moved to PropertyValueWriter.
                throw new IllegalStateException("SwitchCallback kind " + mode);
        }
    }

    /**
     * Builds a mode 23 instance with the data source as payload.
     */
    public SwitchCallback(DeviceDataSource payload, String tag, CoroutineScope4 scope, ChannelJob job) {
        mode = 23;
        this.payload = payload;
    }

    /**
     * The caller must pair each mode with a payload of the type its branch casts to.
     */
    public SwitchCallback(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }
}
