/*
 * Moves one device setting between a Target property tree and the ThrottledCache value, with
 * variant choosing which nested field is involved. send reads that field from a Target, stepping
 * null-safely through missing parent objects, and passes it to update. receive takes cachedValue
 * and writes it back into the Target, building any missing parent objects so the path exists. load
 * turns a JsonElement into the value type the variant caches, while isDifferent, canOverwrite,
 * isAcceptable and createFetcher replace base-class behaviour for some variants. Variants 8 and 9
 * read and write only when TargetDevices.supports accepts the given string and context.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * One cache class serves several property shapes, and `variant` picks which DevicePropertyKey field
 * is read, written, decoded and compared. Every switch must treat a variant number the same way,
 * so a value loaded from one field is stored back to that same field.
 */
public final class BabyCryDetectionTimerCache extends ThrottledCache implements MessageTransport {
    /**
     * Final, so one cache instance never changes which field it handles; values 0 to 9 match the
     * numbered cases in every switch below.
     */
    public final int variant;

    /**
     * Builds the cache for DevicePropertyKey.BabyCryDetectionTimer and passes the channel's
     * contextId as the String argument. It fixes variant to 1, so this instance works on
     * settings.label through EnumValueCodec.
     */
    public BabyCryDetectionTimerCache(DeviceChannel acknowledgeCallback) {
        super(DevicePropertyKey.BabyCryDetectionTimer, acknowledgeCallback, 5000L, (String) acknowledgeCallback.contextId);
        this.variant = 1;
    }

    @Override
    public final void send(String str, Target deviceProperty, DevicePropertyParserContext accessContext) {
        // Each case reaches its field through null checks, so a Target without the parent object
        // gives update(null); only variants 8 and 9 skip the update in that case.
        switch (this.variant) {
            case 0:
                OptionalSettings optionalSettings = deviceProperty.settings;
                update(optionalSettings != null ? optionalSettings.visible : null);
                return;
            case 1:
                OptionalSettings optionalSettings2 = deviceProperty.settings;
                String str2 = optionalSettings2 != null ? optionalSettings2.label : null;
                // The label string is parsed into an EnumValueDescriptor here, and receive variant
                // 1 turns it back into a string with EnumValueCodec.serialize, so the two calls
                // must stay paired.
                update(EnumValueCodec.parse(5, str2));
                return;
            case 2:
                GroupSettings settingsGroup = deviceProperty.group;
                PrimaryFlag flagSetting = settingsGroup != null ? settingsGroup.primary : null;
                update(flagSetting != null ? flagSetting.value : null);
                return;
            case 3:
                DeviceLightSettings deviceLightSettings = deviceProperty.light;
                String str4 = deviceLightSettings != null ? deviceLightSettings.mode : null;
                Integer num = deviceLightSettings != null ? deviceLightSettings.onTime : null;
                // Packs the light fields in the order mode, onTime, offTime, and receive unpacks
                // name into mode, code into onTime and level into offTime, so the positions must
                // match. A missing light object still gives a ChannelInfo, with all three fields
                // null, rather than a null value.
                update(new ChannelInfo(str4, num, deviceLightSettings != null ? deviceLightSettings.offTime : null));
                return;
            case 4:
                BoxSettings valueSetting = deviceProperty.valueBox;
                update(valueSetting != null ? valueSetting.value : null);
                return;
            case 5:
                GroupSettings settingsGroup2 = deviceProperty.group;
                SecondaryGroup boolSettings = settingsGroup2 != null ? settingsGroup2.secondary : null;
                update(boolSettings != null ? boolSettings.flag : null);
                return;
            case 6:
                GroupSettings settingsGroup3 = deviceProperty.group;
                SecondaryGroup boolSettings2 = settingsGroup3 != null ? settingsGroup3.secondary : null;
                update(boolSettings2 != null ? boolSettings2.range : null);
                return;
            case 7:
                GroupSettings settingsGroup4 = deviceProperty.group;
                SecondaryGroup boolSettings3 = settingsGroup4 != null ? settingsGroup4.secondary : null;
                update(boolSettings3 != null ? boolSettings3.active : null);
                return;
            case 8:
                NightVisionSettings countSettings = deviceProperty.nightVision;
                Integer num2 = countSettings != null ? countSettings.lightSource : null;
                // A missing lightSource or an unsupported device leaves the cache as it was
                // instead of storing null.
                if (num2 != null && TargetDevices.supports(str, accessContext)) {
                    update(num2);
                    return;
                }
                return;
            case 9:
                NightVisionSettings countSettings2 = deviceProperty.nightVision;
                Boolean bool = countSettings2 != null ? countSettings2.switchOn : null;
                if (bool != null && TargetDevices.supports(str, accessContext)) {
                    update(bool);
                    return;
                }
                return;
            default:
                GroupSettings settingsGroup5 = deviceProperty.group;
                // Variant numbers outside 0 to 9 land here, reading group.soundPush.enable, just
                // as they do in receive and load.
                SoundDetectionPushSetting toggleSetting = settingsGroup5 != null ? settingsGroup5.soundPush : null;
                update(toggleSetting != null ? toggleSetting.enable : null);
                return;
        }
    }

    @Override
    public final void receive(String str, Target deviceProperty, DevicePropertyParserContext accessContext) {
        // Each case casts cachedValue to the type that the same variant's send and load produce,
        // so a value of another type would throw ClassCastException.
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) this.cachedValue;
                OptionalSettings optionalSettings = deviceProperty.settings;
                // An existing settings object is updated in place so its other fields survive, and
                // a new one is built only when none exists.
                if (optionalSettings != null) {
                    optionalSettings.visible = bool;
                }
                if (optionalSettings == null) {
                    optionalSettings = new OptionalSettings(5, null, bool, null);
                }
                deviceProperty.settings = optionalSettings;
                return;
            case 1:
                EnumValueDescriptor enumValueDescriptor = (EnumValueDescriptor) this.cachedValue;
                // A null cached value is replaced by an empty descriptor, so the label gets the
                // serialized form of an empty value rather than null.
                if (enumValueDescriptor == null) {
                    enumValueDescriptor = new EnumValueDescriptor(5, EmptyCollections.INSTANCE);
                }
                String serialize = EnumValueCodec.serialize(enumValueDescriptor);
                OptionalSettings optionalSettings2 = deviceProperty.settings;
                if (optionalSettings2 != null) {
                    optionalSettings2.label = serialize;
                }
                if (optionalSettings2 == null) {
                    optionalSettings2 = new OptionalSettings(3, null, null, serialize);
                }
                deviceProperty.settings = optionalSettings2;
                return;
            case 2:
                Boolean bool2 = (Boolean) this.cachedValue;
                GroupSettings settingsGroup = deviceProperty.group;
                PrimaryFlag flagSetting = settingsGroup != null ? settingsGroup.primary : null;
                if (flagSetting != null) {
                    flagSetting.value = bool2;
                } else {
                    flagSetting = new PrimaryFlag(bool2);
                }
                // The parent group is reused when present, so only primary is replaced and
                // secondary and soundPush keep their values.
                if (settingsGroup != null) {
                    settingsGroup.primary = flagSetting;
                } else {
                    // A missing group is created holding only the primary flag.
                    settingsGroup = new GroupSettings(flagSetting, (SecondaryGroup) null, (SoundDetectionPushSetting) null, 6);
                }
                deviceProperty.group = settingsGroup;
                return;
            case 3:
                ChannelInfo channelInfo = (ChannelInfo) this.cachedValue;
                DeviceLightSettings deviceLightSettings = deviceProperty.light;
                // light is always made non-null and all three fields are overwritten, so a null
                // cachedValue clears mode, onTime and offTime rather than leaving them unchanged.
                if (deviceLightSettings == null) {
                    deviceLightSettings = new DeviceLightSettings((String) null, (Integer) null, (Integer) null);
                }
                deviceProperty.light = deviceLightSettings;
                deviceLightSettings.mode = channelInfo != null ? channelInfo.name : null;
                deviceLightSettings.onTime = channelInfo != null ? channelInfo.code : null;
                deviceLightSettings.offTime = channelInfo != null ? channelInfo.level : null;
                return;
            case 4:
                IntValue intValue = (IntValue) this.cachedValue;
                BoxSettings valueSetting = deviceProperty.valueBox;
                if (valueSetting != null) {
                    valueSetting.value = intValue;
                } else {
                    // A missing valueBox is created around the cached IntValue; an existing one is
                    // updated in place.
                    valueSetting = new BoxSettings(30, intValue);
                }
                deviceProperty.valueBox = valueSetting;
                return;
            case 5:
                Boolean bool3 = (Boolean) this.cachedValue;
                GroupSettings settingsGroup2 = deviceProperty.group;
                SecondaryGroup boolSettings = settingsGroup2 != null ? settingsGroup2.secondary : null;
                // Variants 5, 6 and 7 share the secondary object and each writes only its own
                // field (flag, range or active) when the object exists, so the other two fields
                // are not disturbed.
                if (boolSettings != null) {
                    boolSettings.flag = bool3;
                } else {
                    boolSettings = new SecondaryGroup(bool3, (Boolean) null, (DevicePushFilterList) null, 6);
                }
                if (settingsGroup2 != null) {
                    settingsGroup2.secondary = boolSettings;
                } else {
                    settingsGroup2 = new GroupSettings((PrimaryFlag) null, boolSettings, (SoundDetectionPushSetting) null, 5);
                }
                deviceProperty.group = settingsGroup2;
                return;
            case 6:
                DevicePushFilterList setSettings = (DevicePushFilterList) this.cachedValue;
                GroupSettings settingsGroup3 = deviceProperty.group;
                SecondaryGroup boolSettings2 = settingsGroup3 != null ? settingsGroup3.secondary : null;
                if (boolSettings2 != null) {
                    boolSettings2.range = setSettings;
                } else {
                    boolSettings2 = new SecondaryGroup((Boolean) null, (Boolean) null, setSettings, 3);
                }
                if (settingsGroup3 != null) {
                    settingsGroup3.secondary = boolSettings2;
                } else {
                    settingsGroup3 = new GroupSettings((PrimaryFlag) null, boolSettings2, (SoundDetectionPushSetting) null, 5);
                }
                deviceProperty.group = settingsGroup3;
                return;
            case 7:
                Boolean bool4 = (Boolean) this.cachedValue;
                GroupSettings settingsGroup4 = deviceProperty.group;
                SecondaryGroup boolSettings3 = settingsGroup4 != null ? settingsGroup4.secondary : null;
                if (boolSettings3 != null) {
                    boolSettings3.active = bool4;
                } else {
                    boolSettings3 = new SecondaryGroup((Boolean) null, bool4, (DevicePushFilterList) null, 5);
                }
                if (settingsGroup4 != null) {
                    settingsGroup4.secondary = boolSettings3;
                } else {
                    settingsGroup4 = new GroupSettings((PrimaryFlag) null, boolSettings3, (SoundDetectionPushSetting) null, 5);
                }
                deviceProperty.group = settingsGroup4;
                return;
            case 8:
                Integer num = (Integer) this.cachedValue;
                // Nothing is written when the cached number is null or the device fails the
                // support check, so an existing lightSource stays.
                if (num != null && TargetDevices.supports(str, accessContext)) {
                    NightVisionSettings countSettings = deviceProperty.nightVision;
                    // A missing nightVision object is created with its no-argument constructor
                    // before lightSource is set on it.
                    NightVisionSettings countSettings2 = countSettings == null ? new NightVisionSettings() : countSettings;
                    countSettings2.lightSource = num;
                    deviceProperty.nightVision = countSettings2;
                    return;
                }
                return;
            case 9:
                Boolean valueOf = (Boolean) this.cachedValue;
                // Only the support check gates this write, so a null cached Boolean is stored into
                // switchOn.
                if (TargetDevices.supports(str, accessContext)) {
                    NightVisionSettings countSettings3 = deviceProperty.nightVision;
                    NightVisionSettings countSettings4 = countSettings3 == null ? new NightVisionSettings() : countSettings3;
                    countSettings4.switchOn = valueOf;
                    deviceProperty.nightVision = countSettings4;
                    return;
                }
                return;
            default:
                Boolean bool5 = (Boolean) this.cachedValue;
                GroupSettings settingsGroup5 = deviceProperty.group;
                SoundDetectionPushSetting toggleSetting = settingsGroup5 != null ? settingsGroup5.soundPush : null;
                if (toggleSetting != null) {
                    toggleSetting.enable = bool5;
                } else {
                    toggleSetting = new SoundDetectionPushSetting(bool5);
                }
                if (settingsGroup5 != null) {
                    settingsGroup5.soundPush = toggleSetting;
                } else {
                    // A brand-new group holds only soundPush.
                    settingsGroup5 = new GroupSettings((PrimaryFlag) null, (SecondaryGroup) null, toggleSetting, 3);
                }
                deviceProperty.group = settingsGroup5;
                return;
        }
    }

    @Override
    public final Object load(JsonElement repository) {
        // Stays null when decoding fails, so the decoding cases return null for input they cannot
        // read.
        Object from = null;
        switch (this.variant) {
            case 0:
                // All Boolean variants decode through StringFormat.booleanOf, passing the element
                // as both arguments.
                return StringFormat.booleanOf(repository, repository);
            case 1:
                try {
                    Json formats = Json.Default;
                    // getJsonObject throws when the element is not a JSON object, and the catch
                    // below turns that, like any decoding error, into a null result.
                    JsonObject tree = JsonElementKt.getJsonObject(repository);
                    from = formats.decodeFromJsonElement(EnumValueDescriptor.Companion.serializer(), tree);
                } catch (Exception e) {
                    // values that cannot be decoded are treated as absent
                }
                return from;
            case 2:
                return StringFormat.booleanOf(repository, repository);
            case 3:
                try {
                    Json formats = Json.Default;
                    JsonObject tree = JsonElementKt.getJsonObject(repository);
                    from = formats.decodeFromJsonElement(ChannelInfo.Companion.serializer(), tree);
                } catch (Exception e) {
                    // values that cannot be decoded are treated as absent
                }
                return from;
            case 4:
                // getIntOrNull gives null for content that is not an integer, such as "abc", so
                // only integer content becomes an IntValue.
                Integer integer = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(repository));
                if (integer != null) {
                    int intValue = integer;
                    from = new IntValue(intValue);
                }
                return from;
            case 5:
                return StringFormat.booleanOf(repository, repository);
            case 6:
                try {
                    Json formats = Json.Default;
                    JsonObject tree = JsonElementKt.getJsonObject(repository);
                    from = formats.decodeFromJsonElement(DevicePushFilterList.Companion.serializer(), tree);
                } catch (Exception e) {
                    // values that cannot be decoded are treated as absent
                }
                return from;
            case 7:
                return StringFormat.booleanOf(repository, repository);
            case 8:
                // Variant 8 keeps the plain Integer, matching send and receive, which handle
                // lightSource as Integer.
                return JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(repository));
            case 9:
                return StringFormat.booleanOf(repository, repository);
            default:
                return StringFormat.booleanOf(repository, repository);
        }
    }

    @Override
    public ConfigBlock createFetcher() {
        // The variants with structured values (1, 3, 4, 6) get their own writer bound to this
        // cache, each with a different numeric argument; all others use the base fetcher.
        switch (this.variant) {
            case 1:
                return new PropertyValueWriter(this, 20);
            case 3:
                return new PropertyValueWriter(this, 29);
            case 4:
                return new ValueWriter(this, 4);
            case 6:
                return new ValueWriter(this, 5);
            default:
                return super.createFetcher();
        }
    }

    @Override
    public boolean isAcceptable(int i) {
        // For variants 8 and 9 every argument is accepted; the other variants defer to
        // ThrottledCache.
        switch (this.variant) {
            case 8:
            case 9:
                return true;
            default:
                return super.isAcceptable(i);
        }
    }

    @Override
    public boolean isDifferent(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                EnumValueDescriptor enumValueDescriptor = (EnumValueDescriptor) obj;
                EnumValueDescriptor enumValueDescriptor2 = (EnumValueDescriptor) obj2;
                return EnumValueEquality.differs(enumValueDescriptor, enumValueDescriptor2);
            case 3:
                ChannelInfo channelInfo = (ChannelInfo) obj;
                ChannelInfo channelInfo2 = (ChannelInfo) obj2;
                // Values differ unless name, code and level are pairwise equal, and a null
                // ChannelInfo counts as having all fields null. For example, null compared with
                // ChannelInfo(null, null, null) gives three areEqual(null, null) checks and
                // returns false.
                return (Intrinsics.areEqual(channelInfo != null ? channelInfo.name : null, channelInfo2 != null ? channelInfo2.name : null) && Intrinsics.areEqual(channelInfo != null ? channelInfo.code : null, channelInfo2 != null ? channelInfo2.code : null) && Intrinsics.areEqual(channelInfo != null ? channelInfo.level : null, channelInfo2 != null ? channelInfo2.level : null)) ? false : true;
            case 6:
                DevicePushFilterList setSettings = (DevicePushFilterList) obj;
                DevicePushFilterList setSettings2 = (DevicePushFilterList) obj2;
                Set set;
                Set set2;
                // The quick checks come first. Differing enabled flags or filter set sizes return
                // true without comparing elements; for example, sizes 2 and 3 return true. A null
                // list compared with a non-null one always differs, because its enabled becomes
                // null, and a null filter set matches only another null set.
                if (Intrinsics.areEqual(setSettings != null ? Boolean.valueOf(setSettings.enabled) : null, setSettings2 != null ? Boolean.valueOf(setSettings2.enabled) : null)) {
                    if (Intrinsics.areEqual((setSettings == null || (set2 = setSettings.filters) == null) ? null : Integer.valueOf(set2.size()), (setSettings2 == null || (set = setSettings2.filters) == null) ? null : Integer.valueOf(set.size()))) {
                        // Only when enabled and size agree are the two sets compared element-wise
                        // by Objects3.setsDiffer.
                        return Objects3.setsDiffer(setSettings != null ? setSettings.filters : null, setSettings2 != null ? setSettings2.filters : null);
                    }
                }
                return true;
            default:
                return super.isDifferent(obj, obj2);
        }
    }

    @Override
    public boolean canOverwrite(Object obj, Object obj2) {
        switch (this.variant) {
            case 3:
                ChannelInfo channelInfo = (ChannelInfo) obj;
                ChannelInfo channelInfo2 = (ChannelInfo) obj2;
                // Variant 3 never allows an overwrite, whatever the two values are.
                return false;
            default:
                return super.canOverwrite(obj, obj2);
        }
    }

    /**
     * The general constructor. `i` selects the variant, and any value other than 0–9 takes the
     * default branches, which use settingsGroup.soundPush.
     */
    public BabyCryDetectionTimerCache(DevicePropertyKey devicePropertyKey, DeviceChannel acknowledgeCallback, Long l, String str, int i) {
        super(devicePropertyKey, acknowledgeCallback, l, str);
        this.variant = i;
    }
}
