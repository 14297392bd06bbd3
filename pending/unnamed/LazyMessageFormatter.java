/*
 * Holds two arguments and a kind number, and builds a value from them only when invoke is called.
 * Most kinds return a log string about a device, request, error or cache change. Kind 13 returns a
 * serial descriptor instead, and kind 26 returns a Pair of device info and a filtered name list.
 * Each branch casts both arguments to the types it expects, so a kind that does not match its
 * arguments fails with a ClassCastException. Any kind without its own case, including 2 and
 * anything above 28, runs the default branch.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function0;

public final class LazyMessageFormatter implements Function0 {
    /**
     * Chooses the branch in invoke; it is set once in the constructor.
     */
    public final int switchKind;
    public final Object firstArg;
    public final Object secondArg;

    public LazyMessageFormatter(Object firstArg, Object secondArg, int kind) {
        this.switchKind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The kind is fixed at 12, so the string and the descriptor are formatted by case 12.
     */
    public LazyMessageFormatter(String firstArg, SerializableWrapper wrapper, EnumValueDescriptor config) {
        this.switchKind = 12;
        this.firstArg = firstArg;
        this.secondArg = config;
    }

    @Override
    public Object invoke() {
        Object result = null;
        switch (switchKind) {
            case 0:
                AcknowledgeCallback callback = (AcknowledgeCallback) firstArg;
                DeviceConfig config = (DeviceConfig) secondArg;
                String name = (String) callback.name;
                DevicePlayChannelCallType call = config.settings;
                StreamProvider provider = config.schedule;
                result = "device:" + name + ", call:" + call + ", provider:" + provider;
                break;
            case 1:
                AcknowledgeCallback c2 = (AcknowledgeCallback) firstArg;
                TimerException ex = (TimerException) secondArg;
                result = (String) c2.name + ": query-response: ret:" + ex.code + ", msg:" + ex.getMessage();
                break;
            case 3:
                String prefix3 = (String) firstArg;
                RecapLinkData data = (RecapLinkData) secondArg;
                // For prefix "cam" this gives "cam: RecapLinkData.a4xVideoResolution=" followed by
                // the data's toString and a period; the class name comes from Kotlin reflection.
                result = prefix3 + ": " + Reflection.getOrCreateKotlinClass(RecapLinkData.class).getSimpleName() + ".a4xVideoResolution=" + data + ".";
                break;
            case 4:
                ChatContentType type = (ChatContentType) firstArg;
                String messageId = (String) secondArg;
                result = StringFormat.format4Strings("sendEvent: ", type.getValue(), " messageId: ", messageId);
                break;
            case 5:
                Map map = (Map) firstArg;
                String src = (String) secondArg;
                // For an empty map and src "disk" this gives "Rebuilding memory cache:
                // wasEmpty:true, src:disk.".
                result = "Rebuilding memory cache: wasEmpty:" + map.isEmpty() + ", src:" + src + ".";
                break;
            case 6:
                DeviceInfo di6 = (DeviceInfo) firstArg;
                StringPair pair = (StringPair) secondArg;
                String sn6 = di6.sn;
                Json jsonFormat = Json.Default;
                // Calling getClass throws a NullPointerException if the instance is null; the
                // returned class is not used.
                jsonFormat.getClass();
                // The pair is written to JSON text with its generated serializer and the default
                // Json settings.
                String json = jsonFormat.encodeToString((KSerializer) StringPair.Companion.serializer(), pair);
                result = StringConcat.format3Strings(sn6, " update ", json);
                break;
            case 7:
                ThrottledCache cache = (ThrottledCache) firstArg;
                String cacheName = cache.name;
                String keyName = cache.key.name();
                Object cachedValue = cache.cachedValue;
                StringBuilder b7 = StringFormat.builder5("[", cacheName, "].", keyName, ": value=");
                // The cached value, then " => ", then secondArg are appended after the name and
                // key prefix.
                b7.append(cachedValue).append(" => ").append(secondArg);
                result = b7.toString();
                break;
            case 8:
                DeviceInfo di8 = (DeviceInfo) firstArg;
                Throwable t8 = (Throwable) secondArg;
                String sn8 = di8.sn;
                // The full stack trace, not just the message, goes into the string.
                String trace = ExceptionsKt.stackTraceToString(t8);
                result = StringFormat.format4Strings("[", sn8, "] decodeRawData err: ", trace);
                break;
            case 9:
                // The argument is cast to the binding subtype but read only through the name and
                // key fields it shares with ThrottledCache.
                ThrottledCache entry9 = (DevicePropertyBinding) firstArg;
                Exception e9 = (Exception) secondArg;
                String n9 = entry9.name;
                String k9 = entry9.key.name();
                String t9 = ExceptionsKt.stackTraceToString(e9);
                StringBuilder b9 = StringFormat.builder5("[", n9, "].", k9, ": ");
                result = StringConcat.concat3(b9, t9, " ");
                break;
            case 10:
                ThrottledCache cb = (MotionPropertyBinding) firstArg;
                Exception ex10 = (Exception) secondArg;
                String n10 = cb.name;
                String k10 = cb.key.name();
                String t10 = ExceptionsKt.stackTraceToString(ex10);
                StringBuilder b10 = StringFormat.builder5("[", n10, "].", k10, ": ");
                result = StringConcat.concat3(b10, t10, " ");
                break;
            case 11:
                ProtoField field11 = (ProtoField) firstArg;
                String v11 = (String) secondArg;
                String n11 = field11.name;
                result = StringFormat.format4Strings("trying to set DeviceSensorsData from ", n11, "", v11);
                break;
            case 12:
                String prefix = (String) firstArg;
                EnumValueDescriptor timer = (EnumValueDescriptor) secondArg;
                result = prefix + ": " + Reflection.getOrCreateKotlinClass(SerializableWrapper.class).getSimpleName() + ".sleepTimer=" + timer;
                break;
            case 13:
                EnumSerializer holder = (EnumSerializer) firstArg;
                String name13 = (String) secondArg;
                // A descriptor already on the serializer is returned as is.
                PluginGeneratedSerialDescriptor desc13 = holder.b;
                if (desc13 == null) {
                    Enum[] values = holder.a;
                    // Otherwise a new one named by secondArg is sized to the number of enum
                    // constants.
                    ms3 enumDesc = new ms3(name13, values.length);
                    for (Enum v : values) {
                        // Each constant's name is added in declaration order with false as the
                        // second argument. The result is not stored back into holder.b, so later
                        // calls build it again.
                        enumDesc.k(v.name(), false);
                    }
                    desc13 = enumDesc;
                }
                result = desc13;
                break;
            case 14:
                String sn14 = (String) firstArg;
                DeviceEventInfo eventInfo14 = (DeviceEventInfo) secondArg;
                // For sn "A1" and event name "bind" this gives "Failed to add/remove observer for
                // properties of A1 when bind!".
                result = "Failed to add/remove observer for properties of " + sn14 + " when " + eventInfo14.eventName + "!";
                break;
            case 15:
                String sn15 = (String) firstArg;
                DevicePropertyKey key15 = (DevicePropertyKey) secondArg;
                result = "Invalid args: sn=" + sn15 + ", key=" + key15;
                break;
            case 16:
                String sn16 = (String) firstArg;
                JsonObject snapshot16 = (JsonObject) secondArg;
                result = "[" + sn16 + "] " + snapshot16;
                break;
            case 17:
                String id17 = (String) firstArg;
                TimerException ex17 = (TimerException) secondArg;
                String trace17 = ExceptionsKt.stackTraceToString(ex17);
                result = StringFormat.format4Strings("list approvals  error(", id17, "): ", trace17);
                break;
            case 18:
                DeviceInfo di18 = (DeviceInfo) firstArg;
                ControlEnvelopeBuilder builder18 = (ControlEnvelopeBuilder) secondArg;
                String sn18 = di18.sn;
                // build is called on every invocation, only to read the content name.
                ContentInfo content18 = builder18.build();
                String cName18 = content18.getName();
                result = StringFormat.format4Strings("[", sn18, "] PlayLullaby ", cName18);
                break;
            case 19:
                DeviceCloudClient dc19 = (DeviceCloudClient) firstArg;
                LightCommand cmd19 = (LightCommand) secondArg;
                // Cases 19 to 25 and 28 share this shape. For device id "d1" the result is
                // "device: d1, request:" followed by the command's toString.
                result = "device: " + dc19.deviceId + ", request:" + cmd19;
                break;
            case 20:
                DeviceCloudClient dc20 = (DeviceCloudClient) firstArg;
                FloatPoint cmd20 = (FloatPoint) secondArg;
                result = "device: " + dc20.deviceId + ", request:" + cmd20;
                break;
            case 21:
                DeviceCloudClient dc21 = (DeviceCloudClient) firstArg;
                IntRange cmd21 = (IntRange) secondArg;
                result = "device: " + dc21.deviceId + ", request:" + cmd21;
                break;
            case 22:
                DeviceCloudClient dc22 = (DeviceCloudClient) firstArg;
                BuzzerCommand cmd22 = (BuzzerCommand) secondArg;
                result = "device: " + dc22.deviceId + ", request:" + cmd22;
                break;
            case 23:
                DeviceCloudClient dc23 = (DeviceCloudClient) firstArg;
                SystemUpgrade cmd23 = (SystemUpgrade) secondArg;
                result = "device: " + dc23.deviceId + ", request:" + cmd23;
                break;
            case 24:
                DeviceCloudClient dc24 = (DeviceCloudClient) firstArg;
                SmartLightCommand cmd24 = (SmartLightCommand) secondArg;
                result = "device: " + dc24.deviceId + ", request:" + cmd24;
                break;
            case 25:
                DeviceCloudClient dc25 = (DeviceCloudClient) firstArg;
                SleepModeRequest cmd25 = (SleepModeRequest) secondArg;
                result = "device: " + dc25.deviceId + ", request:" + cmd25;
                break;
            case 26:
                DeviceCloudClient dc26 = (DeviceCloudClient) firstArg;
                List configs26 = (List) secondArg;
                // The device info is looked up by calling the client's factory with its own device
                // id.
                DeviceInfo di26 = (DeviceInfo) dc26.clientFactory.invoke(dc26.deviceId);
                DeviceAbility ability26 = di26.ability;
                ArrayList filtered26 = new ArrayList();
                for (Object cfgObj : configs26) {
                    ConfigEntry ce = (ConfigEntry) cfgObj;
                    String nameEntry = null;
                    // The predicate result is unboxed from Boolean, so a null result would throw.
                    // Only entries whose predicate is true and whose name is non-null are kept, in
                    // list order.
                    if (((Boolean) ce.predicate.invoke(di26, ability26))) {
                        nameEntry = ce.name;
                    }
                    if (nameEntry != null) {
                        filtered26.add(nameEntry);
                    }
                }
                result = new Pair(di26, filtered26);
                break;
            case 27:
                DeviceCloudClient dc27 = (DeviceCloudClient) firstArg;
                DeviceConfig cfg27 = (DeviceConfig) secondArg;
                String deviceId27 = dc27.deviceId;
                Integer retryCount27 = cfg27.retryCount;
                DevicePlayChannelCallType call27 = cfg27.settings;
                StreamProvider provider27 = cfg27.schedule;
                // For device id "d1" and retry count 2 this starts "[d1_2], call:". A null retry
                // count prints as "null".
                result = "[" + deviceId27 + "_" + retryCount27 + "], call:" + call27 + ", provider:" + provider27;
                break;
            case 28:
                DeviceCloudClient dc28 = (DeviceCloudClient) firstArg;
                MotorCommand cmd28 = (MotorCommand) secondArg;
                result = "device: " + dc28.deviceId + ", request:" + cmd28;
                break;
            default:
                // Reached by kind 2 and by any kind above 28, which are not handled as separate
                // cases.
                DeviceInfo di29 = (DeviceInfo) firstArg;
                Snapshot state29 = (Snapshot) secondArg;
                String sn29 = di29.sn;
                Json jf29 = Json.Default;
                jf29.getClass();
                // The snapshot is serialized to JSON the same way as the pair in case 6.
                String json29 = jf29.encodeToString((KSerializer) Snapshot.Companion.serializer(), state29);
                result = StringConcat.format3Strings(sn29, " update ", json29);
                break;
        }
        return result;
    }
}
