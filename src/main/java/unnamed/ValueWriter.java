/*
 * Copies one cached value from a ThrottledCache subclass into an AttributeMap, under the name of
 * the cache's key, each time invoke runs. The constructor only stores the payload and kind. invoke
 * casts both on every call and picks one of three encodings by kind. Integer kinds go through
 * AttributeMapWriter.putInt and kind 9 through AttributeMapWriter.putString. The rest encode with
 * Json.Default and a serializer, then call AttributeMap.put. A null cached value writes nothing,
 * so an earlier entry under that name stays.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Writes one cached value into an AttributeMap. kind decides which class the payload is cast to
 * and how the value is encoded. Each kind fixes the payload's class, so a payload of another class
 * throws ClassCastException at the cast, before the map is touched. Kind 12 (the untyped writer) is
 * CachedValueJsonWriter; kinds 2, 11, 13, 15, 23, 24, 27 and 28, whose payload or value classes the
 * code does not have, are UnboundValueWriter (pending).
 */
public final class ValueWriter implements ConfigBlock {
    /**
     * Selects the branch in invoke. A kind without a case of its own, such as 2, 3, 11, 12 or any
     * negative number, runs the default branch and so needs a MotionPropertyBinding holding an
     * IntValue.
     */
    public final int kind;
    /**
     * Cast to a branch-specific ThrottledCache subclass on each invoke, so a payload of the wrong
     * class is accepted here and fails only when invoke runs.
     */
    public final Object payload;

    /**
     * Stores both arguments without checks; payload comes first and kind second.
     */
    public ValueWriter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * attrObj must be an AttributeMap. The payload cast runs first, so a wrong payload throws
     * ClassCastException even when attrObj is null. A null attrObj passes its own cast and then
     * throws NullPointerException at getClass(). Every path that does not throw returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object attrObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        // Example: new ValueWriter(cache, 1), whose cache holds a VideoSettings under a key whose
        // name() is "k", ends with the map's entry k set to that value's JSON encoding. With
        // cachedValue null the call returns and the map is unchanged.
        switch (kind) {
            // Integer kinds (0, 4 and default; 3 was IntConverter's, now IntPropertyWriter) store current.value through AttributeMapWriter.putInt
            // instead of a JSON serializer. Only the payload class differs between them.
            case 0: {
                // Example: a cached IntValue whose value is 7 reaches putInt as 7 under the key's
                // name.
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                // Each branch casts cachedValue before its null test. A null value passes the cast
                // and ends the call, but a non-null value of another class throws
                // ClassCastException and nothing is written.
                IntValue current = (IntValue) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                int intVal = current.value;
                AttributeMapWriter.putInt(attrMap, cache.key.name(), intVal);
                return unit;
            }
            // The JSON kinds (1, 5 to 8, 10, 14, 16 to 22, 25 and 26) all follow this pattern:
            // encode with Json.Default, then call AttributeMap.put. put takes the element first
            // and the name second, and replaces any existing entry of that name.
            case 1: {
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                VideoSettings current = (VideoSettings) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                // Throws NullPointerException if Json.Default is null; the branches apply the same
                // getClass() check to attrMap.
                json.getClass();
                // Uses the companion serializer; only kinds 6 and 19 pass a standalone serializer
                // INSTANCE instead.
                KSerializer serializer = VideoSettings.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Kind 3 (IntConverter's int value) is IntPropertyWriter now.
            // The payload must be a BabyCryDetectionTimerCache (variant 4) holding an IntValue. Kind 5 takes the
            // same payload class with a DevicePushFilterList (variant 6) instead.
            case 4: {
                ThrottledCache cache = (BabyCryDetectionTimerCache) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                IntValue current = (IntValue) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                int intVal = current.value;
                AttributeMapWriter.putInt(attrMap, cache.key.name(), intVal);
                return unit;
            }
            // Same payload class as kind 4. Only the cached value's type, DevicePushFilterList, and its JSON
            // encoding differ.
            case 5: {
                ThrottledCache cache = (BabyCryDetectionTimerCache) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                // A BabyCryDetectionTimerCache that holds an IntValue makes kind 5 throw
                // ClassCastException here. One holding a DevicePushFilterList does the same to
                // kind 4 at its own cast.
                DevicePushFilterList current = (DevicePushFilterList) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = DevicePushFilterList.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Kind 6 needs a ConfigValueAdapter holding LevelValueData; kinds 22 and 25 use the
            // same payload class.
            case 6: {
                ThrottledCache cache = (ConfigValueAdapter) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                LevelValueData current = (LevelValueData) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                // LevelValueData is encoded with DeviceMotionSensitivitySerializer.INSTANCE rather
                // than a companion serializer, so the JSON shape follows that serializer.
                KSerializer serializer = DeviceMotionSensitivitySerializer.INSTANCE;
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Kinds 7, 18 and 21 all encode an EnumValueDescriptor. Kinds 7 and 21 also expect the
            // same payload class, and 18 expects a SleepTimerProperty.
            case 7: {
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                EnumValueDescriptor current = (EnumValueDescriptor) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = EnumValueDescriptor.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // MotionPropertyBinding is the payload for kinds 0, 1, 7, 8, 14, 19, 20, 21, 26 and
            // the default branch; only the cached value's class tells these kinds apart.
            case 8: {
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                SubtitleTrack current = (SubtitleTrack) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = SubtitleTrack.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Kind 9 is the only branch that uses putString. It stores the text from
            // current.name(), not a JSON encoding of NightVisionMode.
            case 9: {
                ThrottledCache cache = (OptionProperty) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                NightVisionMode current = (NightVisionMode) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                String name = current.name();
                AttributeMapWriter.putString(attrMap, key, name);
                return unit;
            }
            // Kind 10 is the only kind that takes an OtaDetailInfoRequest payload.
            case 10: {
                ThrottledCache cache = (OtaDetailInfoRequest) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                OtaDetailInfo current = (OtaDetailInfo) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = OtaDetailInfo.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            case 14: {
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                DeviceRtmpStreamState current = (DeviceRtmpStreamState) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = DeviceRtmpStreamState.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Kind 16 is the only kind that takes a BuzzerDeviceHandler; its cached value must be
            // an ElevationControl.
            case 16: {
                ThrottledCache cache = (BuzzerDeviceHandler) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                ElevationControl current = (ElevationControl) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = ElevationControl.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Kind 17 shares the OptionProperty payload class with kind 9 but JSON-encodes a
            // SirenSettingsData. An OptionProperty holding either value therefore fails the other
            // kind's cast.
            case 17: {
                ThrottledCache cache = (OptionProperty) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                SirenSettingsData current = (SirenSettingsData) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = SirenSettingsData.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            case 18: {
                ThrottledCache cache = (SleepTimerProperty) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                EnumValueDescriptor current = (EnumValueDescriptor) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = EnumValueDescriptor.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            case 19: {
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                SmartLightRgbColor current = (SmartLightRgbColor) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                // SmartLightRgbColor goes through SmartLightRgbColorSerializer.INSTANCE, not a
                // companion serializer.
                KSerializer serializer = SmartLightRgbColorSerializer.INSTANCE;
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            case 20: {
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                DualLevel current = (DualLevel) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = DualLevel.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Kind 21 runs exactly the steps of kind 7, so both kinds write the same entry for the
            // same payload.
            case 21: {
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                EnumValueDescriptor current = (EnumValueDescriptor) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = EnumValueDescriptor.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Kind 22 takes a ConfigValueAdapter holding a RangeConfig.
            case 22: {
                ThrottledCache cache = (ConfigValueAdapter) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                RangeConfig current = (RangeConfig) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = RangeConfig.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Kind 25 takes a ConfigValueAdapter holding a BoolValueData.
            case 25: {
                ThrottledCache cache = (ConfigValueAdapter) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                BoolValueData current = (BoolValueData) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = BoolValueData.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // The cached value is already a JsonObject, yet it still passes through
            // encodeToJsonElement with JsonObject's serializer, like the other JSON kinds.
            case 26: {
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                JsonObject current = (JsonObject) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                String key = cache.key.name();
                Json json = Json.Default;
                json.getClass();
                KSerializer serializer = JsonObject.Companion.serializer();
                JsonElement encoded = json.encodeToJsonElement(serializer, current);
                attrMap.put(encoded, key);
                return unit;
            }
            // Any kind not matched above lands here, for example 11 or -1. The payload must be a
            // MotionPropertyBinding with an IntValue, written by putInt as in kind 0.
            default: {
                ThrottledCache cache = (MotionPropertyBinding) payload;
                AttributeMap attrMap = (AttributeMap) attrObj;
                attrMap.getClass();
                IntValue current = (IntValue) cache.cachedValue;
                if (current == null) {
                    return unit;
                }
                int intVal = current.value;
                // putInt receives the raw int; how that int is stored in the map is decided by
                // AttributeMapWriter.
                AttributeMapWriter.putInt(attrMap, cache.key.name(), intVal);
                return unit;
            }
        }
    }
}
