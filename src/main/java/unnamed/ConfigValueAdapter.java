/*
 * Adapts one device setting between a shadow snapshot with desired and reported halves, a Target
 * message, a DeviceProfile and JSON. kind chooses the setting: 0 is motion sensitivity held as
 * LevelValueData, 1 is a volume held as RangeConfig, and any other kind is a flag held as
 * BoolValueData. updateStateFromRequest, send and writeOutputValue read from an outside object,
 * build a value and hand it to update. attachSignals, receive and readOutputValue read the
 * inherited cachedValue and patch the outside object. load decodes JSON into the same value types,
 * and isDifferent and canOverwrite compare or merge two values through getter and setter objects.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import java.util.ArrayList;
import java.util.Locale;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class ConfigValueAdapter extends ThrottledCache implements MessageTransport, CommandHandler, ValueChecker {
    /**
     * Selects the branch in every method's switch. 0 and 1 have their own branches, and any other
     * value, including a negative one, takes the default branch.
     */
    public final int kind;

    public ConfigValueAdapter(DevicePropertyKey propertyKey, DeviceChannel callback, Long interval, String name, int kind) {
        super(propertyKey, callback, interval, name);
        this.kind = kind;
    }

    /**
     * Desired wins over reported: the reported half is read only when the desired half, or a
     * setting nested in it, yields null. The result reaches update only for keys that
     * ShadowDevices.supports accepts.
     */
    @Override
    public final void updateStateFromRequest(String key, Snapshot snapshot, DevicePropertyParserContext shadowParserContext) {
        switch (this.kind) {
            case 0: {
                SnapshotPair pair = snapshot.pair;
                ErrorInfo first = pair.desired;
                IntValue sensitivity;
                // The labeled block lets a non-null desired sensitivity break out early, skipping
                // the reported lookup while keeping that value.
                found:
                {
                    if (first != null) {
                        MotionSettings firstSettings = first.motion;
                        sensitivity = firstSettings != null ? firstSettings.sensitivity : null;
                        if (sensitivity != null) {
                            break found;
                        }
                    }
                    ErrorInfo second = pair.reported;
                    MotionSettings secondSettings;
                    if (second != null && (secondSettings = second.motion) != null) {
                        sensitivity = secondSettings.sensitivity;
                    } else {
                        sensitivity = null;
                    }
                }
                // A sensitivity missing on both sides falls back to 100. For example, desired
                // without motion settings and reported sensitivity 40 gives 40; neither side gives
                // 100.
                int intValue = sensitivity != null ? sensitivity.value : 100;
                if (ShadowDevices.supports(key, shadowParserContext)) {
                    update(new LevelValueData(2, Integer.valueOf(intValue), null));
                }
                return;
            }
            case 1: {
                SnapshotPair pair = snapshot.pair;
                ErrorInfo first = pair.desired;
                IntValue volume;
                // A null result from toIntValue on the desired speakerVolume triggers the reported
                // lookup, the same order as the other branches.
                if (first == null || (volume = UIntValues.toIntValue(first.speakerVolume)) == null) {
                    ErrorInfo second = pair.reported;
                    if (second != null) {
                        volume = UIntValues.toIntValue(second.speakerVolume);
                    } else {
                        volume = null;
                    }
                }
                // Unlike the flag branch, a RangeConfig is built and pushed even when no volume
                // was found on either side, carrying null.
                RangeConfig brVar = new RangeConfig(volume != null ? Integer.valueOf(volume.value) : null);
                if (ShadowDevices.supports(key, shadowParserContext)) {
                    update(brVar);
                }
                return;
            }
            default: {
                SnapshotPair pair = snapshot.pair;
                ErrorInfo first = pair.desired;
                Boolean bool = null;
                Boolean boolValue;
                // The flag follows the same order: desired flip first, and reported flip only when
                // desired is absent or its flip is null.
                if (first != null && (boolValue = first.flip) != null) {
                    bool = boolValue;
                } else {
                    ErrorInfo second = pair.reported;
                    if (second != null) {
                        bool = second.flip;
                    }
                }
                // update is not called when neither side holds a flag.
                if (bool != null && ShadowDevices.supports(key, shadowParserContext)) {
                    update(new BoolValueData(bool));
                }
                return;
            }
        }
    }

    /**
     * Reads the setting from an incoming Target. For kind 0 it checks the device model and battery
     * flag instead of a key support check; the other kinds use TargetDevices.supports.
     */
    @Override
    public final void send(String str, Target target, DevicePropertyParserContext shadowParserContext) {
        switch (this.kind) {
            case 0: {
                // CHOSEN: the devices whose sensitivity is a level name are the Birdfy ones (the code's check is not shown).
                if (StreamUtils.isBirdfyDevice(shadowParserContext.deviceModel)) {
                    LevelSetting payload = target.payload;
                    String value = payload != null ? payload.value : null;
                    String lowerCase;
                    if (value != null) {
                        // Locale.ROOT keeps the lowering independent of the default locale, so
                        // "HIGH" becomes "high" on every device.
                        lowerCase = value.toLowerCase(Locale.ROOT);
                    } else {
                        lowerCase = null;
                    }
                    // maps the level name to its numeric level
                    Integer level;
                    if (lowerCase != null) {
                        // Each hash comparison is confirmed by equals, mapping high to 1, middle
                        // to 2 and low to 3. Any other name, such as "max", or a missing payload
                        // yields null.
                        int hashCode = lowerCase.hashCode();
                        if (hashCode != -1074341483) {
                            if (hashCode != 107348) {
                                if (hashCode == 3202466 && lowerCase.equals("high")) {
                                    level = 1;
                                } else {
                                    level = null;
                                }
                            } else if (lowerCase.equals("low")) {
                                level = 3;
                            } else {
                                level = null;
                            }
                        } else if (lowerCase.equals("middle")) {
                            level = 2;
                        } else {
                            level = null;
                        }
                    } else {
                        level = null;
                    }
                    // A recognised name is pushed and the method returns, so the bitrate path
                    // below runs only for other models or unrecognised names.
                    if (level != null) {
                        update(new LevelValueData(1, null, Integer.valueOf(level.intValue())));
                        return;
                    }
                }
                VideoSettings video = target.video;
                IntValue bitrate;
                int intValue;
                // Without a video bitrate the number defaults to 100, the same default the shadow
                // path uses; it is pushed only for battery devices.
                if (video != null && (bitrate = video.getBitrate()) != null) {
                    intValue = bitrate.value;
                } else {
                    intValue = 100;
                }
                if (shadowParserContext.isBatteryDevice) {
                    update(new LevelValueData(2, Integer.valueOf(intValue), null));
                }
                return;
            }
            case 1: {
                AudioSettings audio = target.audio;
                IntValue volume = audio != null ? audio.volume : null;
                RangeConfig brVar = new RangeConfig(volume != null ? Integer.valueOf(volume.value) : null);
                // A missing volume is still pushed as a RangeConfig holding null, provided the key
                // is supported.
                if (TargetDevices.supports(str, shadowParserContext)) {
                    update(brVar);
                }
                return;
            }
            default: {
                AudioSettings audio = target.audio;
                Boolean bool = null;
                if (audio != null) {
                    bool = audio.enabled;
                }
                // The flag comes from audio.enabled and is pushed only when present and the key is
                // supported.
                if (bool != null && TargetDevices.supports(str, shadowParserContext)) {
                    update(new BoolValueData(bool));
                }
                return;
            }
        }
    }

    /**
     * Copies the cached value into the profile: level into pageNum, volume into mode, and the flag
     * into timeout as 1 or 0.
     */
    @Override
    public final void readOutputValue(String str, DeviceProfile profile, DevicePropertyParserContext shadowParserContext) {
        switch (this.kind) {
            case 0: {
                LevelValueData adVar = (LevelValueData) this.cachedValue;
                Integer level = null;
                if (adVar != null) {
                    level = adVar.level;
                }
                if (level != null) {
                    // The level is copied as is, without the range check the volume branch
                    // applies.
                    profile.pageNum = level;
                }
                return;
            }
            case 1: {
                RangeConfig brVar = (RangeConfig) this.cachedValue;
                // A missing cache or fallback counts as 0 here, so it passes the range check below
                // and sets mode to null.
                int i = 0;
                if (brVar != null) {
                    Integer volume = brVar.fallback;
                    if (volume != null) {
                        i = volume;
                    }
                }
                // Only 0 through 100 inclusive are written. For example, 150 leaves mode untouched
                // and logs a lazy warning carrying the key, the value and the profile.
                if (i >= 0 && i <= 100) {
                    Integer newVolume = null;
                    if (brVar != null) {
                        newVolume = brVar.fallback;
                    }
                    profile.mode = newVolume;
                } else {
                    AppHelper.warnLazy(new DeferredLog(str, i, 1, profile));
                }
                return;
            }
            default: {
                BoolValueData nhVar = (BoolValueData) this.cachedValue;
                Boolean enabled = null;
                if (nhVar != null) {
                    enabled = nhVar.enabled;
                }
                if (enabled != null) {
                    // true becomes 1 and false becomes 0; writeOutputValue reverses this, treating
                    // only 1 as true.
                    profile.timeout = enabled.equals(Boolean.TRUE) ? Integer.valueOf(1) : Integer.valueOf(0);
                }
                return;
            }
        }
    }

    /**
     * Builds a new value from the profile and pushes it with no support check and no null
     * filtering. For example, timeout 2 gives false, and a null timeout gives a BoolValueData
     * holding null.
     */
    @Override
    public final void writeOutputValue(String str, DeviceProfile profile, DevicePropertyParserContext shadowParserContext) {
        switch (this.kind) {
            case 0:
                update(new LevelValueData(1, null, profile.pageNum));
                return;
            case 1:
                update(new RangeConfig(profile.mode));
                return;
            default:
                Integer timeout = profile.timeout;
                Boolean bool = timeout != null ? Boolean.valueOf(timeout.intValue() == 1) : null;
                update(new BoolValueData(bool));
                return;
        }
    }

    /**
     * Writes the cached value into the desired half of the snapshot only. Nothing is written when
     * desired is null, because no desired object is created here.
     */
    @Override
    public final void attachSignals(String str, Snapshot snapshot, DevicePropertyParserContext shadowParserContext) {
        switch (this.kind) {
            case 0: {
                LevelValueData adVar = (LevelValueData) this.cachedValue;
                IntValue sensitivity = null;
                if (adVar != null) {
                    Integer value = adVar.value;
                    if (value != null) {
                        sensitivity = new IntValue(value);
                    }
                }
                if (sensitivity != null && ShadowDevices.supports(str, shadowParserContext)) {
                    ErrorInfo first = snapshot.pair.desired;
                    if (first != null) {
                        MotionSettings settings = first.motion;
                        if (settings == null) {
                            // Missing motion settings are created so the sensitivity has somewhere
                            // to go; existing settings are edited in place.
                            settings = new MotionSettings(null, null, null, null, null, 255);
                        }
                        settings.sensitivity = sensitivity;
                        first.motion = settings;
                    }
                }
                return;
            }
            case 1: {
                RangeConfig brVar = (RangeConfig) this.cachedValue;
                Integer volume;
                int intValue;
                if (brVar != null && (volume = brVar.fallback) != null) {
                    intValue = volume;
                } else {
                    // -1 marks a missing volume, so it fails the 0 to 100 check. For supported
                    // keys it then logs a warning instead of touching speakerVolume.
                    intValue = -1;
                }
                if (ShadowDevices.supports(str, shadowParserContext)) {
                    if (intValue >= 0 && intValue <= 100) {
                        ErrorInfo first = snapshot.pair.desired;
                        if (first != null) {
                            IntValue newVolume = null;
                            if (brVar != null) {
                                Integer current = brVar.fallback;
                                if (current != null) {
                                    newVolume = new IntValue(current);
                                }
                            }
                            // toUInt converts an IntValue rebuilt from the same fallback that just
                            // passed the range check.
                            first.speakerVolume = UIntValues.toUInt(newVolume);
                        }
                    } else {
                        AppHelper.warnLazy(new DeferredLog(str, intValue, 2, snapshot));
                    }
                }
                return;
            }
            default: {
                BoolValueData nhVar = (BoolValueData) this.cachedValue;
                if ((nhVar != null ? nhVar.enabled : null) != null && ShadowDevices.supports(str, shadowParserContext)) {
                    ErrorInfo first = snapshot.pair.desired;
                    if (first != null) {
                        // flip is assigned only when the cached flag was found non-null by the
                        // check above.
                        first.flip = nhVar.enabled;
                    }
                }
                return;
            }
        }
    }

    /**
     * Mirror of send: writes the cached value into an outgoing Target, creating payload, video or
     * audio objects when absent and assigning them back to the target.
     */
    @Override
    public final void receive(String str, Target target, DevicePropertyParserContext shadowParserContext) {
        switch (this.kind) {
            case 0: {
                LevelValueData adVar = (LevelValueData) this.cachedValue;
                if (StreamUtils.isBirdfyDevice(shadowParserContext.deviceModel)) {
                    Integer level = adVar != null ? adVar.level : null;
                    String str2;
                    // Inverse of send's name mapping: 1 gives high, 2 middle and 3 low. Any other
                    // level, or null, skips the payload and falls through to the bitrate path.
                    if (level == null || level.intValue() != 1) {
                        if (level == null || level.intValue() != 2) {
                            if (level == null || level.intValue() != 3) {
                                str2 = null;
                            } else {
                                str2 = "low";
                            }
                        } else {
                            str2 = "middle";
                        }
                    } else {
                        str2 = "high";
                    }
                    if (str2 != null) {
                        LevelSetting payload = target.payload;
                        if (payload == null) {
                            payload = new LevelSetting(null);
                        }
                        payload.value = str2;
                        target.payload = payload;
                        // Writing a level name ends the method, so these devices never also get a
                        // bitrate from this call.
                        return;
                    }
                }
                Integer sensitivity;
                IntValue bitrate;
                if (adVar != null && (sensitivity = adVar.value) != null) {
                    bitrate = new IntValue(sensitivity);
                } else {
                    bitrate = null;
                }
                // The bitrate is written only on battery devices, the same condition send uses
                // when reading it.
                if (bitrate != null && shadowParserContext.isBatteryDevice) {
                    VideoSettings video = target.video;
                    if (video == null) {
                        video = new VideoSettings();
                    }
                    video.setBitrate(bitrate);
                    target.video = video;
                }
                return;
            }
            case 1: {
                RangeConfig brVar = (RangeConfig) this.cachedValue;
                Integer volume;
                int intValue;
                if (brVar != null && (volume = brVar.fallback) != null) {
                    intValue = volume;
                } else {
                    // -1 again marks a missing volume, so an empty cache logs a warning for
                    // supported keys instead of writing anything.
                    intValue = -1;
                }
                if (TargetDevices.supports(str, shadowParserContext)) {
                    if (intValue >= 0 && intValue <= 100) {
                        AudioSettings audio = target.audio;
                        if (audio == null) {
                            audio = new AudioSettings();
                        }
                        // A fresh IntValue is built from the checked number; for example, 75
                        // becomes audio volume 75.
                        audio.volume = new IntValue(intValue);
                        target.audio = audio;
                    } else {
                        AppHelper.warnLazy(new DeferredLog(str, intValue, 0, target));
                    }
                }
                return;
            }
            default: {
                BoolValueData nhVar = (BoolValueData) this.cachedValue;
                if ((nhVar != null ? nhVar.enabled : null) != null && TargetDevices.supports(str, shadowParserContext)) {
                    AudioSettings audio = target.audio;
                    if (audio == null) {
                        audio = new AudioSettings();
                    }
                    audio.enabled = nhVar.enabled;
                    target.audio = audio;
                }
                return;
            }
        }
    }

    /**
     * Decodes a JSON object into this kind's value type with the default Json configuration.
     * getJsonObject throws for an element that is not an object, and the catch turns that into
     * null like any other decode failure.
     */
    @Override
    public final Object load(JsonElement content) {
        Object result = null;
        switch (this.kind) {
            case 0:
                try {
                    Json build = Json.Default;
                    JsonObject aVar = JsonElementKt.getJsonObject(content);
                    result = (LevelValueData) build.decodeFromJsonElement((KSerializer) DeviceMotionSensitivitySerializer.INSTANCE, aVar);
                } catch (Exception e) {
                    // content that cannot be decoded yields null
                }
                return result;
            case 1:
                try {
                    Json build2 = Json.Default;
                    JsonObject aVar2 = JsonElementKt.getJsonObject(content);
                    result = (RangeConfig) build2.decodeFromJsonElement((KSerializer) RangeConfig.Companion.serializer(), aVar2);
                } catch (Exception e2) {
                    // content that cannot be decoded yields null
                }
                return result;
            default:
                try {
                    Json build3 = Json.Default;
                    JsonObject aVar3 = JsonElementKt.getJsonObject(content);
                    result = (BoolValueData) build3.decodeFromJsonElement((KSerializer) BoolValueData.Companion.serializer(), aVar3);
                } catch (Exception e3) {
                    // content that cannot be decoded yields null
                }
                return result;
        }
    }

    /**
     * Returns a ValueWriter bound to this adapter, passing a different integer argument for each
     * kind.
     */
    @Override
    public final ConfigBlock createFetcher() {
        switch (this.kind) {
            case 0:
                return new ValueWriter(this, 6);
            case 1:
                return new ValueWriter(this, 22);
            default:
                return new ValueWriter(this, 25);
        }
    }

    /**
     * Compares two values through the listed getter objects: two for kind 0, three for kind 1 and
     * two for the default kind.
     */
    @Override
    public final boolean isDifferent(Object x, Object x2) {
        switch (this.kind) {
            case 0:
                return Objects3.propertiesDiffer((LevelValueData) x, (LevelValueData) x2, CollectionsKt.listOf(new ConfigBlock[]{new SettingFieldGetter(3), new SettingFieldGetter(4)}));
            case 1:
                return Objects3.propertiesDiffer((RangeConfig) x, (RangeConfig) x2, CollectionsKt.listOf(new ConfigBlock[]{new ValueGetter(3), new ValueGetter(4), new ValueGetter(5)}));
            default:
                BoolValueData nhVar = (BoolValueData) x;
                BoolValueData nhVar2 = (BoolValueData) x2;
                return Objects3.propertiesDiffer(nhVar, nhVar2, CollectionsKt.listOf(new ConfigBlock[]{new ValueGetter(27), new ValueGetter(28)}));
        }
    }

    // Copies every non-null field of the source to the target; true if any field was copied.
    @Override
    public final boolean canOverwrite(Object x, Object x2) {
        // A null source or target copies nothing and returns false. Pairs run in list order, so
        // for kind 0 a null first getter and a non-null second getter still copies the second and
        // returns true.
        switch (this.kind) {
            case 0: {
                LevelValueData source = (LevelValueData) x;
                LevelValueData target = (LevelValueData) x2;
                ArrayList list = new ArrayList<>();
                list.add(new ConfigPair(new SettingFieldGetter(5), new Setter(28)));
                list.add(new ConfigPair(new SettingFieldGetter(6), new Setter(29)));
                boolean changed = false;
                int size = list.size();
                int i = 0;
                while (i < size) {
                    ConfigPair pair = (ConfigPair) list.get(i);
                    i++;
                    if (source != null) {
                        Object value = pair.left.invoke(source);
                        if (value != null && target != null) {
                            pair.right.invoke(target, value);
                            changed = true;
                        }
                    }
                }
                return changed;
            }
            case 1: {
                RangeConfig source = (RangeConfig) x;
                RangeConfig target = (RangeConfig) x2;
                ArrayList list = new ArrayList<>();
                list.add(new ConfigPair(new ValueGetter(6), new Setter(18)));
                boolean changed = false;
                // The copy loop and its null checks are the same in every branch; only the getter
                // and setter pairs differ.
                int size = list.size();
                int i = 0;
                while (i < size) {
                    ConfigPair pair = (ConfigPair) list.get(i);
                    i++;
                    if (source != null) {
                        Object value = pair.left.invoke(source);
                        if (value != null && target != null) {
                            pair.right.invoke(target, value);
                            changed = true;
                        }
                    }
                }
                return changed;
            }
            default: {
                BoolValueData source = (BoolValueData) x;
                BoolValueData target = (BoolValueData) x2;
                ArrayList list = new ArrayList<>();
                list.add(new ConfigPair(new ValueGetter(29), new Setter(23)));
                list.add(new ConfigPair(new ValueGetter(27), new Setter(24)));
                boolean changed = false;
                int size = list.size();
                int i = 0;
                while (i < size) {
                    ConfigPair pair = (ConfigPair) list.get(i);
                    i++;
                    if (source != null) {
                        Object value = pair.left.invoke(source);
                        if (value != null && target != null) {
                            pair.right.invoke(target, value);
                            changed = true;
                        }
                    }
                }
                return changed;
            }
        }
    }

    /**
     * Every kind accepts every integer, so this check never rejects a value.
     */
    @Override
    public final boolean isAcceptable(int i) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return true;
        }
    }
}
