package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * One cache class serves several property shapes, and `variant` picks which DevicePropertyKey field
 * is read, written, decoded and compared. Every switch must treat a variant number the same way,
 * so a value loaded from one field is stored back to that same field.
 */
public final class BabyCryDetectionTimerCache extends DevicePropertyCache implements DevicePropertySync {
    public final int variant;

    /**
     * This constructor always sets variant 1, so the value travels as an enum descriptor in
     * optionalSettings.label.
     */
    public BabyCryDetectionTimerCache(DeviceChannel acknowledgeCallback) {
        super(DevicePropertyKey.BabyCryDetectionTimer, acknowledgeCallback, 5000L, (String) acknowledgeCallback.id);
        this.variant = 1;
    }

    @Override
    public final void loadFrom(String str, DevicePropertyKey deviceProperty, AccessContext accessContext) {
        switch (this.variant) {
            case 0:
                OptionalSettings optionalSettings = deviceProperty.optionalSettings;
                update(optionalSettings != null ? optionalSettings.visible : null);
                return;
            case 1:
                OptionalSettings optionalSettings2 = deviceProperty.optionalSettings;
                String str2 = optionalSettings2 != null ? optionalSettings2.label : null;
                // The label is parsed rather than cached as a string, so storeTo must serialize it
                // with EnumValueCodec to keep the round trip intact.
                update(EnumValueCodec.parse(5, str2));
                return;
            case 2:
                SettingsGroup settingsGroup = deviceProperty.settingsGroup;
                FlagSetting flagSetting = settingsGroup != null ? settingsGroup.flagSetting : null;
                update(flagSetting != null ? flagSetting.enabled : null);
                return;
            case 3:
                DeviceLightSettings deviceLightSettings = deviceProperty.lightSettings;
                String str4 = deviceLightSettings != null ? deviceLightSettings.mode : null;
                Integer num = deviceLightSettings != null ? deviceLightSettings.onTime : null;
                // A ChannelInfo is built even when lightSettings is null, in which case it holds
                // three nulls instead of the value itself being null. different() treats both
                // forms as equal.
                update(new ChannelInfo(str4, num, deviceLightSettings != null ? deviceLightSettings.offTime : null));
                return;
            case 4:
                ValueSetting valueSetting = deviceProperty.valueSetting;
                update(valueSetting != null ? valueSetting.value : null);
                return;
            case 5:
                SettingsGroup settingsGroup2 = deviceProperty.settingsGroup;
                BoolSettings boolSettings = settingsGroup2 != null ? settingsGroup2.boolSettings : null;
                update(boolSettings != null ? boolSettings.enabled : null);
                return;
            case 6:
                SettingsGroup settingsGroup3 = deviceProperty.settingsGroup;
                BoolSettings boolSettings2 = settingsGroup3 != null ? settingsGroup3.boolSettings : null;
                update(boolSettings2 != null ? boolSettings2.set : null);
                return;
            case 7:
                SettingsGroup settingsGroup4 = deviceProperty.settingsGroup;
                BoolSettings boolSettings3 = settingsGroup4 != null ? settingsGroup4.boolSettings : null;
                update(boolSettings3 != null ? boolSettings3.visible : null);
                return;
            case 8:
                CountSettings countSettings = deviceProperty.countSettings;
                Integer num2 = countSettings != null ? countSettings.count : null;
                // Both conditions must hold: a null count never clears the cache, and a rejected
                // access leaves the cache unchanged.
                if (num2 != null && AccessGuard.check(str, accessContext)) {
                    update(num2);
                    return;
                }
                return;
            case 9:
                CountSettings countSettings2 = deviceProperty.countSettings;
                Boolean bool = countSettings2 != null ? countSettings2.flagged : null;
                if (bool != null && AccessGuard.check(str, accessContext)) {
                    update(bool);
                    return;
                }
                return;
            default:
                SettingsGroup settingsGroup5 = deviceProperty.settingsGroup;
                ToggleSetting toggleSetting = settingsGroup5 != null ? settingsGroup5.toggleSetting : null;
                update(toggleSetting != null ? toggleSetting.enabled : null);
                return;
        }
    }

    @Override
    public final void storeTo(String str, DevicePropertyKey deviceProperty, AccessContext accessContext) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) this.cachedValue;
                OptionalSettings optionalSettings = deviceProperty.optionalSettings;
                if (optionalSettings != null) {
                    optionalSettings.visible = bool;
                }
                if (optionalSettings == null) {
                    optionalSettings = new OptionalSettings(5, null, bool, null);
                }
                deviceProperty.optionalSettings = optionalSettings;
                return;
            case 1:
                EnumValueDescriptor enumValueDescriptor = (EnumValueDescriptor) this.cachedValue;
                // A null cached descriptor is replaced by a default one, so this variant never
                // writes a null label.
                if (enumValueDescriptor == null) {
                    enumValueDescriptor = new EnumValueDescriptor(5, EnumValueDefaults.DEFAULT);
                }
                String serialize = EnumValueCodec.serialize(enumValueDescriptor);
                OptionalSettings optionalSettings2 = deviceProperty.optionalSettings;
                if (optionalSettings2 != null) {
                    optionalSettings2.label = serialize;
                }
                if (optionalSettings2 == null) {
                    optionalSettings2 = new OptionalSettings(3, null, null, serialize);
                }
                deviceProperty.optionalSettings = optionalSettings2;
                return;
            case 2:
                Boolean bool2 = (Boolean) this.cachedValue;
                SettingsGroup settingsGroup = deviceProperty.settingsGroup;
                FlagSetting flagSetting = settingsGroup != null ? settingsGroup.flagSetting : null;
                if (flagSetting != null) {
                    flagSetting.enabled = bool2;
                } else {
                    flagSetting = new FlagSetting(bool2);
                }
                if (settingsGroup != null) {
                    settingsGroup.flagSetting = flagSetting;
                } else {
                    settingsGroup = new SettingsGroup(flagSetting, (BoolSettings) null, (ToggleSetting) null, 6);
                }
                deviceProperty.settingsGroup = settingsGroup;
                return;
            case 3:
                ChannelInfo channelInfo = (ChannelInfo) this.cachedValue;
                DeviceLightSettings deviceLightSettings = deviceProperty.lightSettings;
                // The container is created before its fields are assigned. A null cached
                // ChannelInfo then overwrites all three fields with null.
                if (deviceLightSettings == null) {
                    deviceLightSettings = new DeviceLightSettings((String) null, (Integer) null, (Integer) null);
                }
                deviceProperty.lightSettings = deviceLightSettings;
                deviceLightSettings.mode = channelInfo != null ? channelInfo.name : null;
                deviceLightSettings.onTime = channelInfo != null ? channelInfo.code : null;
                deviceLightSettings.offTime = channelInfo != null ? channelInfo.level : null;
                return;
            case 4:
                IntValue intValue = (IntValue) this.cachedValue;
                ValueSetting valueSetting = deviceProperty.valueSetting;
                if (valueSetting != null) {
                    valueSetting.value = intValue;
                } else {
                    valueSetting = new ValueSetting(30, intValue);
                }
                deviceProperty.valueSetting = valueSetting;
                return;
            case 5:
                Boolean bool3 = (Boolean) this.cachedValue;
                SettingsGroup settingsGroup2 = deviceProperty.settingsGroup;
                BoolSettings boolSettings = settingsGroup2 != null ? settingsGroup2.boolSettings : null;
                if (boolSettings != null) {
                    boolSettings.enabled = bool3;
                } else {
                    boolSettings = new BoolSettings(bool3, (Boolean) null, (SetSettings) null, 6);
                }
                if (settingsGroup2 != null) {
                    settingsGroup2.boolSettings = boolSettings;
                } else {
                    settingsGroup2 = new SettingsGroup((FlagSetting) null, boolSettings, (ToggleSetting) null, 5);
                }
                deviceProperty.settingsGroup = settingsGroup2;
                return;
            case 6:
                SetSettings setSettings = (SetSettings) this.cachedValue;
                SettingsGroup settingsGroup3 = deviceProperty.settingsGroup;
                BoolSettings boolSettings2 = settingsGroup3 != null ? settingsGroup3.boolSettings : null;
                if (boolSettings2 != null) {
                    boolSettings2.set = setSettings;
                } else {
                    boolSettings2 = new BoolSettings((Boolean) null, (Boolean) null, setSettings, 3);
                }
                if (settingsGroup3 != null) {
                    settingsGroup3.boolSettings = boolSettings2;
                } else {
                    settingsGroup3 = new SettingsGroup((FlagSetting) null, boolSettings2, (ToggleSetting) null, 5);
                }
                deviceProperty.settingsGroup = settingsGroup3;
                return;
            case 7:
                Boolean bool4 = (Boolean) this.cachedValue;
                SettingsGroup settingsGroup4 = deviceProperty.settingsGroup;
                BoolSettings boolSettings3 = settingsGroup4 != null ? settingsGroup4.boolSettings : null;
                if (boolSettings3 != null) {
                    boolSettings3.visible = bool4;
                } else {
                    boolSettings3 = new BoolSettings((Boolean) null, bool4, (SetSettings) null, 5);
                }
                if (settingsGroup4 != null) {
                    settingsGroup4.boolSettings = boolSettings3;
                } else {
                    settingsGroup4 = new SettingsGroup((FlagSetting) null, boolSettings3, (ToggleSetting) null, 5);
                }
                deviceProperty.settingsGroup = settingsGroup4;
                return;
            case 8:
                Integer num = (Integer) this.cachedValue;
                // Variant 8 writes only a non-null count, and only when the access check passes.
                if (num != null && AccessGuard.check(str, accessContext)) {
                    CountSettings countSettings = deviceProperty.countSettings;
                    CountSettings countSettings2 = countSettings == null ? new CountSettings() : countSettings;
                    countSettings2.count = num;
                    deviceProperty.countSettings = countSettings2;
                    return;
                }
                return;
            case 9:
                Boolean valueOf = (Boolean) this.cachedValue;
                // Unlike variant 8, only the access check is applied here, so a null cached value
                // is written and clears `flagged`.
                if (AccessGuard.check(str, accessContext)) {
                    CountSettings countSettings3 = deviceProperty.countSettings;
                    CountSettings countSettings4 = countSettings3 == null ? new CountSettings() : countSettings3;
                    countSettings4.flagged = valueOf;
                    deviceProperty.countSettings = countSettings4;
                    return;
                }
                return;
            default:
                Boolean bool5 = (Boolean) this.cachedValue;
                SettingsGroup settingsGroup5 = deviceProperty.settingsGroup;
                ToggleSetting toggleSetting = settingsGroup5 != null ? settingsGroup5.toggleSetting : null;
                if (toggleSetting != null) {
                    toggleSetting.enabled = bool5;
                } else {
                    toggleSetting = new ToggleSetting(bool5);
                }
                if (settingsGroup5 != null) {
                    settingsGroup5.toggleSetting = toggleSetting;
                } else {
                    settingsGroup5 = new SettingsGroup((FlagSetting) null, (BoolSettings) null, toggleSetting, 3);
                }
                deviceProperty.settingsGroup = settingsGroup5;
                return;
        }
    }

    @Override
    public final Object decodeValue(Repository repository) {
        Object from = null;
        switch (this.variant) {
            case 0:
                return ValueFallbacks.fallback(repository, repository);
            case 1:
                // For object-shaped variants, any exception while decoding leaves `from` null and
                // the value counts as absent.
                try {
                    Formats formats = Formats.INSTANCE;
                    t36 tree = JsonElementKt.getJsonObject(repository);
                    from = formats.from(EnumValueDescriptor.Companion.serializer(), tree);
                } catch (Exception e) {
                    // values that cannot be decoded are treated as absent
                }
                return from;
            case 2:
                return ValueFallbacks.fallback(repository, repository);
            case 3:
                try {
                    Formats formats = Formats.INSTANCE;
                    t36 tree = JsonElementKt.getJsonObject(repository);
                    from = formats.from(ChannelInfo.Companion.serializer(), tree);
                } catch (Exception e) {
                    // values that cannot be decoded are treated as absent
                }
                return from;
            case 4:
                // A missing or non-integer primitive yields null and no IntValue. Variant 4 wraps
                // the number in IntValue, while variant 8 returns the bare Integer, matching the
                // casts in storeTo.
                Integer integer = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(repository));
                if (integer != null) {
                    int intValue = integer;
                    from = new IntValue(intValue);
                }
                return from;
            case 5:
                return ValueFallbacks.fallback(repository, repository);
            case 6:
                try {
                    Formats formats = Formats.INSTANCE;
                    t36 tree = JsonElementKt.getJsonObject(repository);
                    from = formats.from(SetSettings.Companion.serializer(), tree);
                } catch (Exception e) {
                    // values that cannot be decoded are treated as absent
                }
                return from;
            case 7:
                return ValueFallbacks.fallback(repository, repository);
            case 8:
                return JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(repository));
            case 9:
                return ValueFallbacks.fallback(repository, repository);
            default:
                return ValueFallbacks.fallback(repository, repository);
        }
    }

    @Override
    public TimeoutGuard createTimeoutGuard() {
        switch (this.variant) {
            case 1:
                return new SwitchCallback(this, 20);
            case 3:
                return new SwitchCallback(this, 29);
            case 4:
                return new ValueWriter(this, 4);
            case 6:
                return new ValueWriter(this, 5);
            default:
                return super.createTimeoutGuard();
        }
    }

    @Override
    public boolean acceptance(int i) {
        switch (this.variant) {
            case 8:
            case 9:
                return true;
            default:
                return super.acceptance(i);
        }
    }

    @Override
    public boolean different(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                EnumValueDescriptor enumValueDescriptor = (EnumValueDescriptor) obj;
                EnumValueDescriptor enumValueDescriptor2 = (EnumValueDescriptor) obj2;
                return EnumValueEquality.differs(enumValueDescriptor, enumValueDescriptor2);
            case 3:
                ChannelInfo channelInfo = (ChannelInfo) obj;
                ChannelInfo channelInfo2 = (ChannelInfo) obj2;
                // Compares name, code and level one by one. A null ChannelInfo matches one whose
                // three fields are all null.
                return (Intrinsics.areEqual(channelInfo != null ? channelInfo.name : null, channelInfo2 != null ? channelInfo2.name : null) && Intrinsics.areEqual(channelInfo != null ? channelInfo.code : null, channelInfo2 != null ? channelInfo2.code : null) && Intrinsics.areEqual(channelInfo != null ? channelInfo.level : null, channelInfo2 != null ? channelInfo2.level : null)) ? false : true;
            case 6:
                SetSettings setSettings = (SetSettings) obj;
                SetSettings setSettings2 = (SetSettings) obj2;
                Set set;
                Set set2;
                // The enabled flags are compared first, then the set sizes, and only then the
                // members via setsDiffer. A null set has a null size, so it differs from an empty
                // set (size 0).
                if (Intrinsics.areEqual(setSettings != null ? Boolean.valueOf(setSettings.enabled) : null, setSettings2 != null ? Boolean.valueOf(setSettings2.enabled) : null)) {
                    if (Intrinsics.areEqual((setSettings == null || (set2 = setSettings.values) == null) ? null : Integer.valueOf(set2.size()), (setSettings2 == null || (set = setSettings2.values) == null) ? null : Integer.valueOf(set.size()))) {
                        return Objects3.setsDiffer(setSettings != null ? setSettings.values : null, setSettings2 != null ? setSettings2.values : null);
                    }
                }
                return true;
            default:
                return super.different(obj, obj2);
        }
    }

    @Override
    public boolean isSame(Object obj, Object obj2) {
        switch (this.variant) {
            case 3:
                ChannelInfo channelInfo = (ChannelInfo) obj;
                ChannelInfo channelInfo2 = (ChannelInfo) obj2;
                return false;
            default:
                return super.isSame(obj, obj2);
        }
    }

    /**
     * The general constructor. `i` selects the variant, and any value other than 0–9 takes the
     * default branches, which use settingsGroup.toggleSetting.
     */
    public BabyCryDetectionTimerCache(DevicePropertyKey devicePropertyKey, DeviceChannel acknowledgeCallback, Long l, String str, int i) {
        super(devicePropertyKey, acknowledgeCallback, l, str);
        this.variant = i;
    }
}
