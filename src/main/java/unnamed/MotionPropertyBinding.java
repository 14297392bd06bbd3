/*
 * Binds one device property, chosen by the variant number, between a cached value and a device
 * snapshot that holds a desired section and a reported section. updateStateFromRequest reads the
 * property out of the snapshot, preferring desired over reported, and hands the result to update.
 * attachSignals writes the cached value back into the desired section. load turns a JSON element
 * into the property's value type, and isDifferent and canOverwrite decide change detection and
 * field merging for the structured types. Every method switches on the same variant, so a new
 * property needs a case in each method or it gets the ThrottledCache default.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;
import kotlinx.io.Buffer;
import kotlinx.io.SourcesKt;
import kotlinx.io.Utf8Kt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Every override switches on variant, and any variant without its own case goes to the base class.
 * Each instance is therefore fixed to one property for its lifetime, and the variant numbers must
 * stay the same across all the switches below.
 */
public final class MotionPropertyBinding extends ThrottledCache implements CommandHandler {
    /**
     * The property, as AddDeviceCoroutine (which calls this class DeviceSetting) pairs them: 0
     * DoorbellChimeShortcutTime, 1 DoorbellChimeType, 2 DoorbellUnlocked, 3 EthernetPort, 4
     * FirmwareGitSha, 5 FloodlightBrightness, 6 FloodlightOn, 7 FloodlightTimer, 8 FullRecordOn, 9
     * LocalKey, 10 LowBatteryProtection, 11 MotionHumanDetectionOn, 12 MotionTimer, 13 MotionZone,
     * 14 ProtocolClientVersion, 15 ProtocolServerVersion, 16 RTMPStreamState, 17 SmartGuardOn,
     * 18 SmartLightColor, 19 SmartLightColorTemperature, 20 SmartLightOn, 21 SmartPlugCountDownOn,
     * 22 SmartPlugCountDownTime, 23 SmartPlugOn, 24 SmartPlugTimer, 25 SoundDetectionOn, 26
     * SoundDetectionSensitivity, 27 TranUpnp, 28 VideoSupportedModes, 29 WifiPort.
     */
    public final int variant;

    /**
     * Only variant 28 accepts every new value outright and ignores the argument. All other
     * variants leave the decision to ThrottledCache.
     */
    @Override
    public boolean isAcceptable(int newValue) {
        switch (this.variant) {
            case 28:
                return true;
            default:
                return super.isAcceptable(newValue);
        }
    }

    /**
     * For variants 7, 16, 18 and 19, walks a list of getter/setter pairs. Each field that is
     * non-null on the old value is passed to the paired setter together with the new value.
     * Returns true once at least one setter ran, so a null old value, a null new value, or an old
     * value with every listed field null gives false. The other variants defer to the base class,
     * apart from 28, which always answers false.
     */
    @Override
    public boolean canOverwrite(Object oldValue, Object newValue) {
        switch (this.variant) {
            case 7: {
                VideoSettings oldSettings = (VideoSettings) oldValue;
                VideoSettings newSettings = (VideoSettings) newValue;
                // The pair list is rebuilt on every call. Each pair joins a getter with the setter
                // for the same field, and the two indices do not match, so keep them together when
                // adding fields.
                ArrayList pairs = new ArrayList<>();
                pairs.add(new ConfigPair(new VideoGetters(23), new VideoSetters(21)));
                pairs.add(new ConfigPair(new VideoGetters(24), new VideoSetters(22)));
                pairs.add(new ConfigPair(new VideoGetters(25), new VideoSetters(23)));
                pairs.add(new ConfigPair(new VideoGetters(26), new VideoSetters(24)));
                boolean changed = false;
                int size = pairs.size();
                for (int i = 0; i < size; i++) {
                    ConfigPair pair = (ConfigPair) pairs.get(i);
                    // A null old value skips every pair, so the loop finishes with changed still
                    // false.
                    if (oldSettings != null) {
                        Object value = pair.left.invoke(oldSettings);
                        // The setter runs only when there is both a value to copy and a target. A
                        // null new value therefore also yields false even when the old value has
                        // fields set.
                        if (value != null && newSettings != null) {
                            pair.right.invoke(newSettings, value);
                            changed = true;
                        }
                    }
                }
                return changed;
            }
            case 16: {
                DeviceRtmpStreamState nb = (DeviceRtmpStreamState) oldValue;
                DeviceRtmpStreamState nb2 = (DeviceRtmpStreamState) newValue;
                // Here the pair list is not built inline. StreamLambdas(3) fills the
                // PatternMatcher's items list, and the same copy loop as the other cases then runs
                // over it.
                StreamLambdas builder = new StreamLambdas(3);
                PatternMatcher patternMatcher = new PatternMatcher();
                builder.invoke(patternMatcher);
                ArrayList pairs = patternMatcher.items;
                boolean changed = false;
                int size = pairs.size();
                for (int i = 0; i < size; i++) {
                    ConfigPair pair = (ConfigPair) pairs.get(i);
                    // Same rule as the video case: a null old state copies nothing, and a field is
                    // copied only when the new state is non-null.
                    if (nb != null) {
                        Object value = pair.left.invoke(nb);
                        if (value != null && nb2 != null) {
                            pair.right.invoke(nb2, value);
                            changed = true;
                        }
                    }
                }
                return changed;
            }
            case 18: {
                SmartLightRgbColor jt = (SmartLightRgbColor) oldValue;
                SmartLightRgbColor jt2 = (SmartLightRgbColor) newValue;
                // Four colour fields are copied. The getters used here differ from the four used
                // by isDifferent for variant 18, so the merged fields and the compared fields are
                // chosen separately.
                ArrayList pairs = new ArrayList<>();
                pairs.add(new ConfigPair(new ColorGetters(24), new ValueActions(13)));
                pairs.add(new ConfigPair(new ColorGetters(25), new ValueActions(14)));
                pairs.add(new ConfigPair(new ColorGetters(26), new ValueActions(11)));
                pairs.add(new ConfigPair(new ColorGetters(20), new ValueActions(12)));
                boolean changed = false;
                int size = pairs.size();
                for (int i = 0; i < size; i++) {
                    ConfigPair pair = (ConfigPair) pairs.get(i);
                    if (jt != null) {
                        Object value = pair.left.invoke(jt);
                        if (value != null && jt2 != null) {
                            pair.right.invoke(jt2, value);
                            changed = true;
                        }
                    }
                }
                return changed;
            }
            case 19: {
                DualLevel dualLevel = (DualLevel) oldValue;
                DualLevel dualLevel2 = (DualLevel) newValue;
                // The colour-temperature value has three fields copied, each with its own getter
                // and setter pair.
                ArrayList pairs = new ArrayList<>();
                pairs.add(new ConfigPair(new LevelGetters(0), new ValueActions(15)));
                pairs.add(new ConfigPair(new LevelGetters(1), new ValueActions(16)));
                pairs.add(new ConfigPair(new LevelGetters(2), new ValueActions(17)));
                boolean changed = false;
                int size = pairs.size();
                for (int i = 0; i < size; i++) {
                    ConfigPair pair = (ConfigPair) pairs.get(i);
                    if (dualLevel != null) {
                        Object value = pair.left.invoke(dualLevel);
                        if (value != null && dualLevel2 != null) {
                            pair.right.invoke(dualLevel2, value);
                            changed = true;
                        }
                    }
                }
                return changed;
            }
            // Supported-modes objects are never merged: neither value is touched and the answer is
            // always false.
            case 28:
                return false;
            default:
                return super.canOverwrite(oldValue, newValue);
        }
    }

    /**
     * Returns true when the new value should count as a change. Variants 7, 12, 13, 16, 18, 19, 24
     * and 28 have their own comparison, and every other variant uses the base class test.
     */
    @Override
    public boolean isDifferent(Object oldValue, Object newValue) {
        switch (this.variant) {
            case 7: {
                VideoSettings videoSettings = (VideoSettings) oldValue;
                VideoSettings videoSettings2 = (VideoSettings) newValue;
                // A null settings object reads as null start, end and mode. For example, old null
                // and new with start 5 compare null against 5 and give true at once. Only when
                // start, end and night mode all match does the rule decide.
                if (Intrinsics.areEqual(videoSettings != null ? videoSettings.getStart() : null, videoSettings2 != null ? videoSettings2.getStart() : null)
                        && Intrinsics.areEqual(videoSettings != null ? videoSettings.getEnd() : null, videoSettings2 != null ? videoSettings2.getEnd() : null)
                        && (videoSettings != null ? videoSettings.nightMode : null) == (videoSettings2 != null ? videoSettings2.nightMode : null)) {
                    EnumValueDescriptor oldRule = videoSettings != null ? videoSettings.rule : null;
                    EnumValueDescriptor newRule = videoSettings2 != null ? videoSettings2.rule : null;
                    // Matching start, end and mode with equal rules is the only way to reach
                    // false. Every other path falls through to true.
                    if (!EnumValueEquality.differs(oldRule, newRule)) {
                        return false;
                    }
                }
                return true;
            }
            // Motion timer rules are compared by EnumValueEquality, as the switch timer is in
            // variant 24.
            case 12:
                return EnumValueEquality.differs((EnumValueDescriptor) oldValue, (EnumValueDescriptor) newValue);
            case 13: {
                SubtitleTrack subtitleTrack = (SubtitleTrack) oldValue;
                SubtitleTrack subtitleTrack2 = (SubtitleTrack) newValue;
                // When one side is null, the result is true unless both are null, in which case
                // nothing changed.
                if (subtitleTrack == null || subtitleTrack2 == null) {
                    return subtitleTrack != subtitleTrack2;
                }
                List b = subtitleTrack.values;
                List c = subtitleTrack.groups;
                List b2 = subtitleTrack2.values;
                List c2 = subtitleTrack2.groups;
                // Cheap checks come first: type, then the sizes of values and groups, then
                // element-wise comparison. For example, values [1, 2] against [1, 2, 3] give sizes
                // 2 and 3 and return true without looking at elements. A null list has a null
                // size, so null against an empty list also counts as different.
                return subtitleTrack.type != subtitleTrack2.type
                        || !Intrinsics.areEqual(b != null ? Integer.valueOf(b.size()) : null, b2 != null ? Integer.valueOf(b2.size()) : null)
                        || !Intrinsics.areEqual(c != null ? Integer.valueOf(c.size()) : null, c2 != null ? Integer.valueOf(c2.size()) : null)
                        || Objects3.listsDiffer(b, b2) || Objects3.listsDifferBy(c, c2, new SegmentGroupDiff(1));
            }
            case 16:
                // Stream state uses the same predicate that updateStateFromRequest uses to decide
                // whether to emit.
                return isSameSetting((DeviceRtmpStreamState) oldValue, (DeviceRtmpStreamState) newValue);
            case 18:
                // Only the four listed colour accessors take part. Fields outside them can change
                // without being reported.
                return Objects3.propertiesDiffer((SmartLightRgbColor) oldValue, (SmartLightRgbColor) newValue, CollectionsKt.listOf(new ConfigBlock[]{new ColorGetters(19), new ColorGetters(21), new ColorGetters(22), new ColorGetters(23)}));
            case 19:
                // Three accessors are compared for the colour-temperature value.
                return Objects3.propertiesDiffer((DualLevel) oldValue, (DualLevel) newValue, CollectionsKt.listOf(new ConfigBlock[]{new ColorGetters(27), new ColorGetters(28), new ColorGetters(29)}));
            case 24:
                return EnumValueEquality.differs((EnumValueDescriptor) oldValue, (EnumValueDescriptor) newValue);
            case 28: {
                JsonObject bi = (JsonObject) oldValue;
                JsonObject bi2 = (JsonObject) newValue;
                Map oldEntries = bi;
                Map newEntries = bi2;
                // The comparator is applied per key to the old and new entry values and returns
                // true when they differ.
                ValueActions comparator = new ValueActions(25);
                // Equal maps, including both null, give false at once.
                if (!Intrinsics.areEqual(oldEntries, newEntries)) {
                    // Both sides must be non-null and the same size to reach the per-key scan. One
                    // null side or a size mismatch returns true. For example, {a} against {a, b}
                    // differ in size (1 against 2) and are different without any values being
                    // compared.
                    if ((oldEntries != null || newEntries == null) && (oldEntries == null || newEntries != null)
                            && Intrinsics.areEqual(oldEntries != null ? Integer.valueOf(oldEntries.size()) : null, newEntries != null ? Integer.valueOf(newEntries.size()) : null)
                            && oldEntries != null) {
                        // Only the old map's keys are walked. With equal sizes, a key that exists
                        // only in the new map shows up as a key whose new value is null.
                        for (Object key : oldEntries.keySet()) {
                            if ((Boolean) comparator.invoke(oldEntries.get(key), newEntries != null ? newEntries.get(key) : null)) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return true;
                }
                return false;
            }
            default:
                return super.isDifferent(oldValue, newValue);
        }
    }

    /**
     * Copies the cached value into the desired section of the snapshot so it can be sent to the
     * device. Almost every case does nothing when desired is null, and creates a missing
     * sub-section on demand. Variants 7 and 12 instead pass a writer to SnapshotUpdates. Variants
     * 2 to 4, 6, 8 to 11, 14 to 16, 18 to 23 and 27 onward write nothing.
     */
    @Override
    public final void attachSignals(String deviceId, Snapshot state, DevicePropertyParserContext context) {
        // The shared empty list serves as the value list of default rule descriptors and as the
        // day list when variant 13 has no cached track.
        List emptyValues = EmptyList.INSTANCE;
        switch (this.variant) {
            case 0: {
                IntValue level = (IntValue) this.cachedValue;
                ErrorInfo deviceInformation = state.pair.desired;
                if (deviceInformation != null) {
                    IoTDeviceChimeSettings levels = deviceInformation.chime;
                    if (levels != null) {
                        // An existing chime block is changed in place, so its chime type is kept.
                        levels.shortcutTime = UIntValues.toUInt(level);
                    } else {
                        // Creating the chime settings leaves the chime type null.
                        levels = new IoTDeviceChimeSettings(UIntValues.toUInt(level), null);
                    }
                    // This assignment is what attaches a newly built chime block. For an existing
                    // block it just stores the same reference again.
                    deviceInformation.chime = levels;
                }
                return;
            }
            case 1: {
                SensorMode mode = (SensorMode) this.cachedValue;
                int modeValue;
                // Digital maps to 0 and Mechanical to 1. Any other mode, null included, maps to 2.
                // Reading variant 1 back turns 0 and 1 into those two modes and everything else
                // into None.
                if (mode == SensorMode.Digital) {
                    modeValue = 0;
                } else if (mode == SensorMode.Mechanical) {
                    modeValue = 1;
                } else {
                    modeValue = 2;
                }
                ErrorInfo deviceInformation = state.pair.desired;
                if (deviceInformation != null) {
                    IoTDeviceChimeSettings levels = deviceInformation.chime;
                    if (levels != null) {
                        levels.type = UIntValues.toUInt(new IntValue(modeValue));
                    } else {
                        levels = new IoTDeviceChimeSettings(null, UIntValues.toUInt(new IntValue(modeValue)));
                    }
                    deviceInformation.chime = levels;
                }
                return;
            }
            case 2:
            case 3:
            case 4:
                return;
            case 5: {
                IntValue intensity = (IntValue) this.cachedValue;
                ErrorInfo deviceInformation = state.pair.desired;
                if (deviceInformation != null) {
                    // Brightness sits directly on the desired section with no sub-block, so there
                    // is nothing to create.
                    deviceInformation.lightBrightness = UIntValues.toUInt(intensity);
                }
                return;
            }
            case 6:
                Reflection.getOrCreateKotlinClass(Snapshot.class);
                return;
            case 7: {
                VideoSettings videoSettings = (VideoSettings) this.cachedValue;
                EnumValueDescriptor rule;
                // A missing settings object or rule falls back to an empty descriptor of type 2,
                // the same type that updateStateFromRequest parses the light timer rule with.
                if (videoSettings == null || (rule = videoSettings.rule) == null) {
                    rule = new EnumValueDescriptor(2, emptyValues);
                }
                String serialized = EnumValueCodec.serialize(rule);
                // The writer receives the settings, which may be null, together with the
                // serialized rule. SnapshotUpdates applies it to the snapshot instead of this
                // method setting fields directly.
                SnapshotUpdates.update(state, new ScheduleWriter(videoSettings, serialized, 16));
                return;
            }
            case 8:
            case 9:
            case 10:
            case 11:
                return;
            case 12: {
                EnumValueDescriptor current = (EnumValueDescriptor) this.cachedValue;
                // A null rule is replaced by an empty descriptor of type 5, the type that the
                // motion timer read path parses with, so a round trip keeps the type.
                EnumValueDescriptor rule = current == null ? new EnumValueDescriptor(5, emptyValues) : current;
                String serialized = EnumValueCodec.serialize(rule);
                SnapshotUpdates.update(state, new RuleWriter(serialized, 3));
                return;
            }
            case 13: {
                SnapshotPair pair = state.pair;
                // Device ids rejected by isExcludedName get no zone written. The read path applies
                // the same check.
                if (!StreamUtils.isExcludedName(deviceId)) {
                    DeviceAbility deviceAbility = context.ability;
                    // The ability flags pick the encoding in a fixed priority: text first, then
                    // bitmask, then list. Only one field is written per call, even when a device
                    // reports several abilities.
                    if (deviceAbility != null && deviceAbility.supportsText) {
                        SubtitleTrack subtitleTrack = (SubtitleTrack) this.cachedValue;
                        if (subtitleTrack == null) {
                            // A missing track only logs an error. The desired section is left as
                            // it was.
                            AppHelper.errorLazy(new OneArgMessageSupplier(deviceId, 7));
                        } else {
                            List groups = subtitleTrack.groups;
                            String encoded;
                            if (groups != null) {
                                // The payload holds one type word, one count word per group and
                                // two words (width and height) per segment. For example, groups of
                                // 3 and 4 segments give 1 + 2 header words plus 14 segment words,
                                // 17 words or 68 bytes.
                                int headerWords = groups.size() + 1;
                                Iterator iterator = groups.iterator();
                                int segmentWords = 0;
                                while (iterator.hasNext()) {
                                    segmentWords += ((SegmentGroup) iterator.next()).segments.size() * 2;
                                }
                                BitBuffer bitBuffer = new BitBuffer((headerWords + segmentWords) * 4, 1);
                                // Word order is type, then for each group its segment count
                                // followed by width/height pairs. The decoder in
                                // updateStateFromRequest reads the words back in that order.
                                RelayClientFactory.writeInt(bitBuffer, subtitleTrack.type);
                                for (SegmentGroup segmentGroup : (List<SegmentGroup>) groups) {
                                    RelayClientFactory.writeInt(bitBuffer, segmentGroup.segments.size());
                                    for (SizeInfo sizeInfo : (List<SizeInfo>) segmentGroup.segments) {
                                        RelayClientFactory.writeInt(bitBuffer, sizeInfo.width);
                                        RelayClientFactory.writeInt(bitBuffer, sizeInfo.height);
                                    }
                                }
                                byte[] byteArray = bitBuffer.toByteArray();
                                // Base64 encoding with '=' padding
                                char[] cArr = new char[EncodingMath.encodedLength(byteArray.length, 8, 6, 3)];
                                int inIndex = 0;
                                int outIndex = 0;
                                while (true) {
                                    // Each pass takes a full three-byte block. The loop stops as
                                    // soon as fewer than three bytes remain, leaving them for the
                                    // tail code.
                                    int blockEnd = inIndex + 3;
                                    if (blockEnd > byteArray.length) {
                                        break;
                                    }
                                    byte first = byteArray[inIndex];
                                    byte second = byteArray[inIndex + 1];
                                    inIndex += 2;
                                    // inIndex was just moved on by two, so this index is the third
                                    // byte of the block. The three bytes become one 24-bit number
                                    // with the first byte on top.
                                    int bits = byteArray[inIndex] & 0xff | ((first & 0xff) << 16 | (second & 0xff) << 8);
                                    int shift = 3;
                                    // Shifts 3 down to 0 take the 6-bit groups from the top, at
                                    // bit offsets 18, 12, 6 and 0, so each block gives exactly
                                    // four characters.
                                    while (-1 < shift) {
                                        cArr[outIndex] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                                                .charAt(bits >> shift * 6 & 0x3f);
                                        shift--;
                                        outIndex++;
                                    }
                                    inIndex = blockEnd;
                                }
                                // After the loop, 0, 1 or 2 bytes are left. For example, 68 bytes
                                // leave 2 after 22 full blocks.
                                int remaining = byteArray.length - inIndex;
                                if (remaining == 0) {
                                    encoded = StringsKt.concatToString(cArr, 0, outIndex);
                                } else {
                                    int bits;
                                    // A single leftover byte fills the top eight bits, and two
                                    // leftover bytes fill the top sixteen, with the rest zero.
                                    if (remaining == 1) {
                                        bits = (byteArray[inIndex] & 0xff) << 16;
                                    } else {
                                        int high = (byteArray[inIndex] & 0xff) << 16;
                                        bits = (byteArray[inIndex + 1] & 0xff) << 8 | high;
                                    }
                                    // Integer division gives 2 padding characters for one leftover
                                    // byte (16/6) and 1 for two (8/6). That in turn decides how
                                    // many data characters come first: 2 or 3.
                                    int padding = (3 - remaining) * 8 / 6;
                                    if (padding <= 3) {
                                        int shift = 3;
                                        while (true) {
                                            cArr[outIndex] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                                                    .charAt(bits >> shift * 6 & 0x3f);
                                            outIndex++;
                                            // The loop emits characters for shifts 3 down to the
                                            // padding count. One leftover byte gives shifts 3 and
                                            // 2 then '==', and two leftover bytes give shifts 3, 2
                                            // and 1 then '='.
                                            if (shift == padding) {
                                                break;
                                            }
                                            shift--;
                                        }
                                    }
                                    for (int k = 0; k < padding; k++) {
                                        cArr[outIndex] = '=';
                                        outIndex++;
                                    }
                                    encoded = StringsKt.concatToString(cArr, 0, outIndex);
                                }
                            } else {
                                // A track without groups writes an empty string, and the type is
                                // not written at all in that case.
                                encoded = "";
                            }
                            ErrorInfo deviceInformation = pair.desired;
                            if (deviceInformation != null) {
                                MotionSettings motionSettings = deviceInformation.motion;
                                if (motionSettings != null) {
                                    // An existing motion block has only zone3 replaced. Its other
                                    // zone fields stay as they were.
                                    motionSettings.zone3 = encoded;
                                } else {
                                    // A new motion block carries only the encoded text, with every
                                    // other field null.
                                    motionSettings = new MotionSettings(null, null, null, encoded, null, 223);
                                }
                                deviceInformation.motion = motionSettings;
                            }
                        }
                    } else if (deviceAbility != null && deviceAbility.supportsBitmask) {
                        SubtitleTrack subtitleTrack2 = (SubtitleTrack) this.cachedValue;
                        List selected = emptyValues;
                        if (subtitleTrack2 != null) {
                            List values = subtitleTrack2.values;
                            if (values != null) {
                                selected = values;
                            }
                        }
                        // Each day number sets one bit. For example, days 0, 2 and 5 give 1 + 4 +
                        // 32 = 37, and a repeated day changes nothing. Java masks the shift count
                        // to five bits, so a value of 33 sets the same bit as 1.
                        int mask = 0;
                        for (IntValue day : (List<IntValue>) selected) {
                            mask |= 1 << day.value;
                        }
                        ErrorInfo deviceInformation = pair.desired;
                        if (deviceInformation != null) {
                            MotionSettings motionSettings2 = deviceInformation.motion;
                            if (motionSettings2 != null) {
                                motionSettings2.zone2 = mask;
                            } else {
                                // A new block holds only the bitmask, boxed as an Integer.
                                motionSettings2 = new MotionSettings(null, null, Integer.valueOf(mask), null, null, 239);
                            }
                            deviceInformation.motion = motionSettings2;
                        }
                    } else if (deviceAbility != null && deviceAbility.supportsList) {
                        SubtitleTrack subtitleTrack3 = (SubtitleTrack) this.cachedValue;
                        Iterable values;
                        Set days;
                        if (subtitleTrack3 != null && (values = subtitleTrack3.values) != null) {
                            // The list is presized from the source collection, and turning it into
                            // a set drops duplicate days.
                            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                            for (IntValue day : (Iterable<IntValue>) values) {
                                arrayList.add(Integer.valueOf(day.value));
                            }
                            days = CollectionsKt.toSet(arrayList);
                        } else {
                            days = EmptySet.INSTANCE;
                        }
                        ErrorInfo deviceInformation = pair.desired;
                        if (deviceInformation != null) {
                            MotionSettings motionSettings3 = deviceInformation.motion;
                            if (motionSettings3 != null) {
                                // Only the day set is replaced, so other zone encodings already in
                                // the block survive.
                                motionSettings3.zone = days;
                            } else {
                                motionSettings3 = new MotionSettings(null, days, null, null, null, 247);
                            }
                            deviceInformation.motion = motionSettings3;
                        }
                    }
                }
                return;
            }
            case 14:
            case 15:
            case 16:
                return;
            case 17: {
                Boolean enabled = (Boolean) this.cachedValue;
                ErrorInfo deviceInformation = state.pair.desired;
                if (deviceInformation != null) {
                    // The cached flag is copied as it is, null included, which clears the desired
                    // smart guard value.
                    deviceInformation.smartGuard = enabled;
                }
                return;
            }
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                return;
            case 24: {
                EnumValueDescriptor current = (EnumValueDescriptor) this.cachedValue;
                EnumValueDescriptor rule = current == null ? new EnumValueDescriptor(5, emptyValues) : current;
                String serialized = EnumValueCodec.serialize(rule);
                ErrorInfo deviceInformation = state.pair.desired;
                if (deviceInformation != null) {
                    // The serialized rule is stored in the switchTimer field, where readFromState
                    // variant 24 reads it back.
                    deviceInformation.switchTimer = serialized;
                }
                return;
            }
            case 25: {
                Boolean enabled = (Boolean) this.cachedValue;
                ErrorInfo deviceInformation = state.pair.desired;
                if (deviceInformation != null) {
                    SoundDetectSettings threshold = deviceInformation.soundDetect;
                    if (threshold != null) {
                        threshold.enabled = enabled;
                    } else {
                        // A newly created section holds only the written field. Setting enabled
                        // leaves sensitivity null, and setting sensitivity leaves enabled null.
                        threshold = new SoundDetectSettings(enabled, null, 2);
                    }
                    deviceInformation.soundDetect = threshold;
                }
                return;
            }
            case 26: {
                // Sensitivity goes into an existing sound-detection block in place, so that
                // block's enabled flag is left alone.
                Float sensitivity = (Float) this.cachedValue;
                ErrorInfo deviceInformation = state.pair.desired;
                if (deviceInformation != null) {
                    SoundDetectSettings threshold = deviceInformation.soundDetect;
                    if (threshold != null) {
                        threshold.sensitivity = sensitivity;
                    } else {
                        threshold = new SoundDetectSettings(null, sensitivity, 1);
                    }
                    deviceInformation.soundDetect = threshold;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Reads one property from the snapshot and emits it. Each case takes the desired value first
     * and falls back to reported only when desired, its block or the field is null, so a pending
     * desired value hides the reported one. update may receive null. Variants 13 and 16 can return
     * without emitting.
     */
    @Override
    public final void updateStateFromRequest(String deviceId, Snapshot state, DevicePropertyParserContext context) {
        // Its string form is added to the error log line that variants 14 and 15 write when
        // reading fails.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                IntValue level = null;
                if (desired != null) {
                    IoTDeviceChimeSettings levels = desired.chime;
                    // A chime block without a shortcut time still counts as missing and leads to
                    // the reported section.
                    level = levels != null ? UIntValues.toIntValue(levels.shortcutTime) : null;
                }
                if (level == null) {
                    ErrorInfo reported = pair.reported;
                    IoTDeviceChimeSettings levels;
                    level = reported != null && (levels = reported.chime) != null ? UIntValues.toIntValue(levels.shortcutTime) : null;
                }
                update(level);
                return;
            }
            case 1: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                IntValue num = null;
                if (desired != null) {
                    IoTDeviceChimeSettings levels = desired.chime;
                    num = levels != null ? UIntValues.toIntValue(levels.type) : null;
                }
                if (num == null) {
                    ErrorInfo reported = pair.reported;
                    IoTDeviceChimeSettings levels;
                    num = reported != null && (levels = reported.chime) != null ? UIntValues.toIntValue(levels.type) : null;
                }
                // Values 0 and 1 select Digital and Mechanical. Any other value, 2 or null
                // included, becomes None.
                update(num == null || num.value != 0
                        ? num == null || num.value != 1 ? num == null || num.value != 2 ? SensorMode.None : SensorMode.None : SensorMode.Mechanical
                        : SensorMode.Digital);
                return;
            }
            case 2: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Boolean value;
                if (desired == null || (value = desired.unlock) == null) {
                    ErrorInfo reported = pair.reported;
                    value = reported != null ? reported.unlock : null;
                }
                update(value);
                return;
            }
            case 3: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                IntValue value = null;
                if (desired != null) {
                    NetStatus pages = desired.netStatus;
                    value = pages != null ? pages.ethernetPort : null;
                }
                if (value == null) {
                    ErrorInfo reported = pair.reported;
                    NetStatus pages;
                    value = reported != null && (pages = reported.netStatus) != null ? pages.ethernetPort : null;
                }
                update(value);
                return;
            }
            case 4: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                String value;
                if (desired == null || (value = desired.gitSha) == null) {
                    ErrorInfo reported = pair.reported;
                    value = reported != null ? reported.gitSha : null;
                }
                update(value);
                return;
            }
            case 5: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                IntValue value;
                // The desired brightness is converted before the null test, so a value that
                // converts to null also leads to the reported one.
                if (desired == null || (value = UIntValues.toIntValue(desired.lightBrightness)) == null) {
                    ErrorInfo reported = pair.reported;
                    value = reported != null ? UIntValues.toIntValue(reported.lightBrightness) : null;
                }
                update(value);
                return;
            }
            case 6: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Boolean value;
                if (desired == null || (value = desired.light) == null) {
                    ErrorInfo reported = pair.reported;
                    value = reported != null ? reported.light : null;
                }
                update(value);
                return;
            }
            case 7: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                ErrorReport schedule;
                // The whole light timer block is taken from one side. Fields are not mixed between
                // desired and reported.
                if (desired == null || (schedule = desired.lightTimer) == null) {
                    ErrorInfo reported = pair.reported;
                    schedule = reported != null ? reported.lightTimer : null;
                }
                IntValue mode = schedule != null ? schedule.mode : null;
                // Mode 1 gives Always and 2 gives Night. Anything else, null included, gives
                // Default.
                NightMode nightMode = mode == null || mode.value != 1
                        ? mode == null || mode.value != 2 ? NightMode.Default : NightMode.Night
                        : NightMode.Always;
                IntValue start = schedule != null ? schedule.start : null;
                IntValue end = schedule != null ? schedule.end : null;
                String timezone = schedule != null ? schedule.rule : null;
                // A missing rule string is still parsed with type 2, so the result depends on how
                // EnumValueCodec.parse handles null.
                EnumValueDescriptor rule = EnumValueCodec.parse(2, timezone);
                VideoSettings videoSettings = new VideoSettings();
                videoSettings.setStart(start);
                videoSettings.setEnd(end);
                videoSettings.nightMode = nightMode;
                videoSettings.rule = rule;
                // A settings object is always emitted, even when neither side has a timer block.
                // In that case its start and end are null and its mode is Default.
                update(videoSettings);
                return;
            }
            case 8: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Boolean value = null;
                if (desired != null) {
                    SoundDetectSettings threshold = desired.soundDetect;
                    value = threshold != null ? threshold.enabled : null;
                }
                if (value == null) {
                    ErrorInfo reported = pair.reported;
                    SoundDetectSettings threshold;
                    value = reported != null && (threshold = reported.soundDetect) != null ? threshold.enabled : null;
                }
                update(value);
                return;
            }
            case 9: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                String value;
                if (desired == null || (value = desired.localKey) == null) {
                    ErrorInfo reported = pair.reported;
                    value = reported != null ? reported.localKey : null;
                }
                update(value);
                return;
            }
            case 10: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Boolean value = null;
                if (desired != null) {
                    IoTBattery options = desired.battery;
                    value = options != null ? options.secondFlag : null;
                }
                if (value == null) {
                    ErrorInfo reported = pair.reported;
                    IoTBattery options;
                    value = reported != null && (options = reported.battery) != null ? options.secondFlag : null;
                }
                update(value);
                return;
            }
            case 11: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Boolean value = null;
                if (desired != null) {
                    MotionSettings settings = desired.motion;
                    value = settings != null ? settings.bd : null;
                }
                if (value == null) {
                    ErrorInfo reported = pair.reported;
                    MotionSettings settings;
                    value = reported != null && (settings = reported.motion) != null ? settings.bd : null;
                }
                update(value);
                return;
            }
            case 12: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                String rule = null;
                if (desired != null) {
                    MotionSettings settings = desired.motion;
                    rule = settings != null ? settings.time2 : null;
                }
                if (rule == null) {
                    ErrorInfo reported = pair.reported;
                    MotionSettings settings;
                    rule = reported != null && (settings = reported.motion) != null ? settings.time2 : null;
                }
                // The rule string is parsed with type 5, matching the default that attachSignals
                // writes for this variant.
                update(EnumValueCodec.parse(5, rule));
                return;
            }
            case 13: {
                SnapshotPair pair = state.pair;
                DeviceAbility deviceAbility = context.ability;
                if (!StreamUtils.isExcludedName(deviceId)) {
                    // The day list starts empty. A device with only the text ability keeps it
                    // empty unless the decoded track has values of its own.
                    List values = EmptyList.INSTANCE;
                    // The list reading runs first, and a bitmask reading below replaces its
                    // result. Later abilities override earlier ones, even though which branch
                    // emits at the end follows its own priority.
                    if (deviceAbility != null && deviceAbility.supportsList) {
                        ErrorInfo desired = pair.desired;
                        Iterable days = null;
                        if (desired != null) {
                            MotionSettings settings = desired.motion;
                            days = settings != null ? settings.zone : null;
                        }
                        if (days == null) {
                            ErrorInfo reported = pair.reported;
                            MotionSettings settings;
                            days = reported != null && (settings = reported.motion) != null ? settings.zone : null;
                        }
                        if (days != null) {
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                            // Stored days are generic numbers and become IntValue entries in the
                            // stored order.
                            for (Number number : (Iterable<Number>) days) {
                                list.add(new IntValue(number.intValue()));
                            }
                            values = CollectionsKt.toMutableList(list);
                        }
                    }
                    if (deviceAbility != null && deviceAbility.supportsBitmask) {
                        ErrorInfo desired = pair.desired;
                        Integer flags = null;
                        if (desired != null) {
                            MotionSettings settings = desired.motion;
                            flags = settings != null ? settings.zone2 : null;
                        }
                        if (flags == null) {
                            ErrorInfo reported = pair.reported;
                            MotionSettings settings;
                            flags = reported != null && (settings = reported.motion) != null ? settings.zone2 : null;
                        }
                        Set set = new LinkedHashSet<>();
                        if (flags != null) {
                            // Only bits 0 to 30 can be picked up. For bit 31 the masked value is
                            // negative and fails the greater-than-zero test. For example, flags 37
                            // give the days 0, 2 and 5.
                            for (int i = 0; i < 32; i++) {
                                if ((flags.intValue() & 1 << i) > 0) {
                                    set.add(new IntValue(i));
                                }
                            }
                        }
                        values = CollectionsKt.toList(set);
                    }
                    if (deviceAbility != null && deviceAbility.supportsText) {
                        ErrorInfo desired = pair.desired;
                        String payload = null;
                        if (desired != null) {
                            MotionSettings settings = desired.motion;
                            payload = settings != null ? settings.zone3 : null;
                        }
                        if (payload == null) {
                            ErrorInfo reported = pair.reported;
                            MotionSettings settings;
                            payload = reported != null && (settings = reported.motion) != null ? settings.zone3 : null;
                        }
                        // A null or empty payload skips decoding and ends in the error log below,
                        // with no update.
                        if (payload != null && payload.length() != 0) {
                            Buffer source = new Buffer();
                            // strip trailing '=' padding
                            int end = payload.length() - 1;
                            String trimmed;
                            while (true) {
                                if (-1 >= end) {
                                    trimmed = "";
                                    break;
                                }
                                if (payload.charAt(end) != '=') {
                                    trimmed = payload.substring(0, end + 1);
                                    break;
                                }
                                end--;
                            }
                            Utf8Kt.writeString(source, trimmed, 0, trimmed.length());
                            Buffer decoded = new Buffer();
                            byte[] quad = new byte[4];
                            while (source.getSize() > 0L) {
                                // Up to four characters are read per pass. The read count, not the
                                // array length, decides how many bytes the group yields.
                                int read = source.readAtMostTo(quad, 0, 4);
                                if (read == -1) {
                                    read = 0;
                                }
                                int bits = 0;
                                for (int j = 0; j < 4; j++) {
                                    byte b = quad[j];
                                    // Each character is looked up in the decode table, masked to
                                    // six bits and placed from the top, with the first character
                                    // in bits 18 to 23. Slots left over from an earlier read when
                                    // fewer than four characters arrive only fill bits below the
                                    // bytes emitted.
                                    bits |= (byte) ((byte) BinaryUtils.normalDecodeTable[b & 0xff] & 0x3f) << (3 - j) * 6;
                                }
                                // Four characters give three bytes (shifts 2, 1 and 0), three give
                                // two and two give one. A single leftover character gives none,
                                // because its shift count passes 2.
                                int lastShift = 4 - read;
                                if (lastShift <= 2) {
                                    int shift = 2;
                                    while (true) {
                                        decoded.writeByte((byte) (bits >> shift * 8 & 0xff));
                                        if (shift == lastShift) {
                                            break;
                                        }
                                        shift--;
                                    }
                                }
                            }
                            byte[] readBytes = SourcesKt.readByteArray(decoded);
                            ArrayList groups = new ArrayList<>();
                            // Bytes are grouped into 32-bit words with the first byte lowest. For
                            // example, bytes 03 00 00 00 read as 3. One to three trailing bytes
                            // that do not fill a word are dropped.
                            int wordCount = readBytes.length / 4;
                            int[] words = new int[wordCount];
                            for (int j = 0; j < wordCount; j++) {
                                int offset = j * 4;
                                int low = readBytes[offset] & 0xff | (readBytes[offset + 1] & 0xff) << 8 | (readBytes[offset + 2] & 0xff) << 16;
                                words[j] = (readBytes[offset + 3] & 0xff) << 24 | low;
                            }
                            // The counters are mutable holders because the lazy error messages are
                            // given the same objects and read their values when the message is
                            // built. Parsing starts at index 1 because word 0 is the track type.
                            IntHolder position = new IntHolder();
                            position.value = 1;
                            IntHolder expected = new IntHolder();
                            IntHolder collected = new IntHolder();
                            boolean inGroup = false;
                            ArrayList segments = null;
                            while (true) {
                                int index = position.value;
                                if (index >= wordCount) {
                                    break;
                                }
                                // Inside a group, each segment takes two words, width then height.
                                // When fewer than two words remain, the group is left unfinished,
                                // logged, and never added.
                                if (inGroup) {
                                    int next = index + 1;
                                    if (next < wordCount) {
                                        SizeInfo sizeInfo = new SizeInfo(words[index], words[next]);
                                        index += 2;
                                        position.value = index;
                                        collected.value++;
                                        segments.add(sizeInfo);
                                        // A group is added only once it has exactly the announced
                                        // number of segments. Parsing then expects a new count
                                        // word.
                                        if (collected.value == expected.value) {
                                            expected.value = 0;
                                            collected.value = 0;
                                            groups.add(new SegmentGroup(segments));
                                            inGroup = false;
                                        }
                                        continue;
                                    }
                                    AppHelper.errorLazy(new SegmentErrorSupplier(groups, collected, position, words, 1));
                                } else {
                                    expected.value = words[index];
                                    position.value++;
                                    // A group count must be greater than 2. Any smaller count is
                                    // logged and stops parsing, and the groups added so far are
                                    // kept. For example, the words [1, 3, w, h, w, h, w, h] give
                                    // one group of three segments.
                                    if (expected.value > 2) {
                                        segments = new ArrayList<>();
                                        inGroup = true;
                                        continue;
                                    }
                                    AppHelper.errorLazy(new LogMessageSupplier(expected, position, words, 5));
                                }
                                break;
                            }
                            // With no words at all there is no type to read, so the call logs and
                            // emits nothing. The parse loop above does nothing in this case
                            // because parsing starts at index 1.
                            if (wordCount == 0) {
                                AppHelper.errorLazy(new OneArgMessageSupplier(deviceId, 8));
                                return;
                            }
                            int type = words[0];
                            SubtitleTrack subtitleTrack = new SubtitleTrack(type, null, groups, 2);
                            List trackValues = subtitleTrack.values;
                            // If the track built from the payload has no values, the day list
                            // gathered from the list or bitmask field is used instead.
                            List merged = trackValues == null ? CollectionsKt.toList(values) : trackValues;
                            List trackGroups = subtitleTrack.groups;
                            update(new SubtitleTrack(type, merged, trackGroups));
                            return;
                        }
                        AppHelper.errorLazy(new OneArgMessageSupplier(deviceId, 8));
                    } else if (deviceAbility != null && deviceAbility.supportsBitmask) {
                        // Without the text ability, the track carries only the day values, with
                        // type 2 for bitmask devices and 1 for list devices. A device with none of
                        // the three abilities gets no update.
                        update(new SubtitleTrack(2, values, null, 4));
                    } else if (deviceAbility != null && deviceAbility.supportsList) {
                        update(new SubtitleTrack(1, values, null, 4));
                    }
                }
                return;
            }
            case 14: {
                Object result = null;
                try {
                    SnapshotPair pair = state.pair;
                    ErrorInfo desired = pair.desired;
                    Integer maximum = null;
                    if (desired != null) {
                        ProtocolVersion range = desired.protocolVersion;
                        maximum = range != null ? range.client : null;
                    }
                    // The client version is looked up in desired first. If it is missing there, it
                    // comes from the reported protocol block.
                    if (maximum == null) {
                        ErrorInfo reported = pair.reported;
                        if (reported != null) {
                            ProtocolVersion range = reported.protocolVersion;
                            if (range != null) {
                                maximum = range.client;
                            }
                        }
                    }
                    result = maximum;
                } catch (Exception e) {
                    e.printStackTrace();
                    AppHelper.log(6, null, "[" + deviceId + "] " + unit, null);
                    // Any exception while reading is logged and replaced by a fixed client version
                    // of 104.
                    result = 104;
                }
                update(result);
                return;
            }
            case 15: {
                Object result = null;
                try {
                    SnapshotPair pair = state.pair;
                    ErrorInfo desired = pair.desired;
                    Integer minimum = null;
                    if (desired != null) {
                        ProtocolVersion range = desired.protocolVersion;
                        minimum = range != null ? range.server : null;
                    }
                    if (minimum == null) {
                        ErrorInfo reported = pair.reported;
                        if (reported != null) {
                            ProtocolVersion range = reported.protocolVersion;
                            if (range != null) {
                                minimum = range.server;
                            }
                        }
                    }
                    result = minimum;
                } catch (Exception e) {
                    e.printStackTrace();
                    AppHelper.log(6, null, "[" + deviceId + "] " + unit, null);
                    // The server version gets the same treatment, with a fixed fallback of 101.
                    result = 101;
                }
                update(result);
                return;
            }
            case 16: {
                DeviceRtmpStreamState deviceRtmpStreamState2 = (DeviceRtmpStreamState) this.cachedValue;
                // Stream state is taken only from the reported section, and desired is never
                // consulted.
                ErrorInfo reported = state.pair.reported;
                if (reported != null) {
                    DeviceRtmpStreamState deviceRtmpStreamState = reported.rtmpStreaming;
                    if (deviceRtmpStreamState != null) {
                        String str16 = deviceRtmpStreamState.state;
                        // A missing or empty state string is filled in from isStreaming: true
                        // gives "streaming", false gives "idle" and null leaves it null. This
                        // changes the reported object inside the snapshot itself.
                        if (str16 == null || str16.length() == 0) {
                            Boolean online = deviceRtmpStreamState.isStreaming;
                            deviceRtmpStreamState.state = Intrinsics.areEqual(online, Boolean.TRUE) ? "streaming" : Intrinsics.areEqual(online, Boolean.FALSE) ? "idle" : null;
                        }
                        // The new state is logged and emitted only when isSameSetting returns true
                        // for the cached and reported states. Otherwise the call ends without an
                        // update.
                        if (isSameSetting(deviceRtmpStreamState2, deviceRtmpStreamState)) {
                            AppHelper logger = AppHelper.INSTANCE;
                            AppHelper.debug(logger, "[" + deviceId + "] RTMP_PROP_IOT_OLD: " + deviceRtmpStreamState2, null, 6);
                            AppHelper.debug(logger, "[" + deviceId + "] RTMP_PROP_IOT_NEW: " + deviceRtmpStreamState, null, 6);
                            update(deviceRtmpStreamState);
                        }
                    }
                }
                return;
            }
            case 17: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Object result = null;
                Boolean enabled;
                if (desired != null && (enabled = desired.smartGuard) != null) {
                    result = enabled;
                } else {
                    ErrorInfo reported = pair.reported;
                    if (reported != null) {
                        result = reported.smartGuard;
                    }
                }
                update(result);
                return;
            }
            case 18: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                String hex = null;
                if (desired != null) {
                    IoTSmartLight colorCode = desired.smartLight;
                    hex = colorCode != null ? colorCode.rgb : null;
                }
                if (hex == null) {
                    ErrorInfo reported = pair.reported;
                    IoTSmartLight colorCode;
                    hex = reported != null && (colorCode = reported.smartLight) != null ? colorCode.rgb : null;
                }
                Object result = null;
                if (hex != null && hex.length() != 0) {
                    try {
                        // The colour text is parsed as a decimal integer. Bit 24 is the on flag,
                        // and the bytes below it are red, green and blue. For example, 16777471 is
                        // 16777216 + 255 and gives on, red 0, green 0 and blue 255.
                        int parseInt = Integer.parseInt(hex);
                        Boolean enabled = (parseInt & 0x1000000) == 16777216;
                        IntValue red = new IntValue(parseInt >> 16 & 0xff);
                        IntValue green = new IntValue(parseInt >> 8 & 0xff);
                        IntValue blue = new IntValue(parseInt & 0xff);
                        SmartLightRgbColor rgbColor = new SmartLightRgbColor();
                        rgbColor.enabled = enabled;
                        rgbColor.r = red;
                        rgbColor.g = green;
                        rgbColor.b = blue;
                        result = rgbColor;
                    } catch (Exception ignored) {
                    }
                }
                update(result);
                return;
            }
            case 19: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                String raw = null;
                if (desired != null) {
                    IoTSmartLight colorCode = desired.smartLight;
                    raw = colorCode != null ? colorCode.cw : null;
                }
                if (raw == null) {
                    ErrorInfo reported = pair.reported;
                    IoTSmartLight colorCode;
                    raw = reported != null && (colorCode = reported.smartLight) != null ? colorCode.cw : null;
                }
                Object result = null;
                if (raw != null && raw.length() != 0) {
                    try {
                        int parseInt2 = Integer.parseInt(raw);
                        // Bit 16 is the on flag, bits 8 to 15 the high level and bits 0 to 7 the
                        // low level. For example, 68116 is 65536 + 2580 and gives on, high 10 and
                        // low 20.
                        Boolean enabled = (parseInt2 & 0x10000) == 65536;
                        IntValue high = new IntValue(parseInt2 >> 8 & 0xff);
                        IntValue low = new IntValue(parseInt2 & 0xff);
                        DualLevel dualLevel = new DualLevel();
                        dualLevel.enabled = enabled;
                        dualLevel.high = high;
                        dualLevel.low = low;
                        result = dualLevel;
                    } catch (Exception ignored2) {
                    }
                }
                update(result);
                return;
            }
            case 20: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Object result = null;
                if (desired != null) {
                    IoTSmartLight colorCode = desired.smartLight;
                    // A non-null desired value is emitted straight away. A desired block whose
                    // flag is null still leads to the reported side.
                    Boolean enabled = colorCode != null ? colorCode.on : null;
                    if (enabled != null) {
                        update(enabled);
                        return;
                    }
                }
                ErrorInfo reported = pair.reported;
                if (reported != null) {
                    IoTSmartLight colorCode = reported.smartLight;
                    if (colorCode != null) {
                        result = colorCode.on;
                    }
                }
                update(result);
                return;
            }
            case 21: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Object result = null;
                if (desired != null) {
                    IoTSmartPlugCountdown countdown = desired.switchCountdown;
                    Boolean enabled = countdown != null ? countdown.on : null;
                    if (enabled != null) {
                        update(enabled);
                        return;
                    }
                }
                ErrorInfo reported = pair.reported;
                if (reported != null) {
                    IoTSmartPlugCountdown countdown = reported.switchCountdown;
                    if (countdown != null) {
                        result = countdown.on;
                    }
                }
                update(result);
                return;
            }
            case 22: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Object result = null;
                if (desired != null) {
                    IoTSmartPlugCountdown countdown = desired.switchCountdown;
                    // The countdown time is a Long and goes through with no conversion.
                    Long time = countdown != null ? countdown.time : null;
                    if (time != null) {
                        update(time);
                        return;
                    }
                }
                ErrorInfo reported = pair.reported;
                if (reported != null) {
                    IoTSmartPlugCountdown countdown = reported.switchCountdown;
                    if (countdown != null) {
                        result = countdown.time;
                    }
                }
                update(result);
                return;
            }
            case 23: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Object result = null;
                Boolean priority;
                if (desired != null && (priority = desired.switchOn) != null) {
                    result = priority;
                } else {
                    ErrorInfo reported = pair.reported;
                    if (reported != null) {
                        result = reported.switchOn;
                    }
                }
                update(result);
                return;
            }
            case 24: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                String timezone;
                if (desired == null || (timezone = desired.switchTimer) == null) {
                    ErrorInfo reported = pair.reported;
                    timezone = reported != null ? reported.switchTimer : null;
                }
                // The switch timer string is parsed as a type 5 rule, the same string that
                // attachSignals variant 24 stores.
                update(EnumValueCodec.parse(5, timezone));
                return;
            }
            case 25: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Object result = null;
                if (desired != null) {
                    SoundDetectSettings threshold = desired.soundDetect;
                    Boolean enabled = threshold != null ? threshold.enabled : null;
                    if (enabled != null) {
                        update(enabled);
                        return;
                    }
                }
                ErrorInfo reported = pair.reported;
                if (reported != null) {
                    SoundDetectSettings threshold = reported.soundDetect;
                    if (threshold != null) {
                        result = threshold.enabled;
                    }
                }
                update(result);
                return;
            }
            case 26: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Object result = null;
                if (desired != null) {
                    SoundDetectSettings threshold = desired.soundDetect;
                    Float sensitivity = threshold != null ? threshold.sensitivity : null;
                    if (sensitivity != null) {
                        update(sensitivity);
                        return;
                    }
                }
                ErrorInfo reported = pair.reported;
                if (reported != null) {
                    SoundDetectSettings threshold = reported.soundDetect;
                    if (threshold != null) {
                        result = threshold.sensitivity;
                    }
                }
                update(result);
                return;
            }
            case 27: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Object result = null;
                String mode;
                if (desired != null && (mode = desired.tranUPNP) != null) {
                    result = mode;
                } else {
                    ErrorInfo reported = pair.reported;
                    if (reported != null) {
                        result = reported.tranUPNP;
                    }
                }
                update(result);
                return;
            }
            case 28: {
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Map entries = null;
                if (desired != null) {
                    Video attributes = desired.video;
                    entries = attributes != null ? attributes.supportedModes : null;
                }
                if (entries == null) {
                    ErrorInfo reported = pair.reported;
                    Video attributes;
                    // The whole modes map comes from one side. Desired and reported entries are
                    // never merged.
                    entries = reported != null && (attributes = reported.video) != null ? attributes.supportedModes : null;
                }
                Object result = null;
                if (entries != null) {
                    LinkedHashMap map = new LinkedHashMap<>();
                    // Keys and values must be strings or the casts fail. The LinkedHashMap keeps
                    // the source order of the modes.
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        ArrayList parsed = AttributeValueParser.parse(value);
                        // Each mode keeps both its raw string and the parsed list inside the value
                        // built by AttributeValue.of.
                        map.put(key, AttributeValue.of(key, value, parsed));
                    }
                    result = new JsonObject(map);
                }
                update(result);
                return;
            }
            default: {
                // Variants without a case, 29 among them, read the netStatus section's Wi-Fi port.
                SnapshotPair pair = state.pair;
                ErrorInfo desired = pair.desired;
                Object result = null;
                if (desired != null) {
                    NetStatus pages = desired.netStatus;
                    IntValue fallback = pages != null ? pages.wifiPort : null;
                    if (fallback != null) {
                        update(fallback);
                        return;
                    }
                }
                ErrorInfo reported = pair.reported;
                if (reported != null) {
                    NetStatus pages = reported.netStatus;
                    if (pages != null) {
                        result = pages.wifiPort;
                    }
                }
                update(result);
                return;
            }
        }
    }

    @Override
    public final Object load(JsonElement entity) {
        Object result = null;
        switch (this.variant) {
            case 0:
            case 3:
            case 5: {
                // getIntOrNull gives null for a primitive that is not an integer, so such input
                // produces a null value and no IntValue.
                Integer integer = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(entity));
                if (integer != null) {
                    result = new IntValue(integer.intValue());
                }
                return result;
            }
            case 1: {
                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(entity);
                String name = primitive instanceof JsonNull ? null : primitive.getContent();
                // The content must match an enum constant's name exactly, case included. Empty,
                // null or unknown names give null.
                if (name != null && name.length() != 0) {
                    Iterator iterator = SensorMode.getEntries().iterator();
                    while (iterator.hasNext()) {
                        SensorMode mode = (SensorMode) iterator.next();
                        if (Intrinsics.areEqual(mode.name(), name)) {
                            return mode;
                        }
                    }
                }
                return null;
            }
            case 2:
            case 6:
            case 8:
            case 10:
            case 11:
            case 17:
            case 20:
            case 21:
            case 23:
            case 25:
                return StringFormat.booleanOf(entity, entity);
            case 4:
            case 9:
            case 27: {
                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(entity);
                // JsonNull maps to null. Any other primitive, numbers included, comes back as its
                // text content.
                return !(primitive instanceof JsonNull) ? primitive.getContent() : null;
            }
            case 7:
                try {
                    Json codec = Json.Default;
                    JsonObject element = JsonElementKt.getJsonObject(entity);
                    // Any decoding failure, including an element that is not an object, is
                    // swallowed and yields null.
                    result = (VideoSettings) codec.decodeFromJsonElement((DeserializationStrategy) VideoSettings.Companion.serializer(), element);
                } catch (Exception ignored) {
                }
                return result;
            case 12:
            case 24:
                try {
                    Json codec = Json.Default;
                    JsonObject element = JsonElementKt.getJsonObject(entity);
                    result = (EnumValueDescriptor) codec.decodeFromJsonElement((DeserializationStrategy) EnumValueDescriptor.Companion.serializer(), element);
                } catch (Exception ignored) {
                }
                return result;
            case 13:
                try {
                    Json codec = Json.Default;
                    JsonObject element = JsonElementKt.getJsonObject(entity);
                    result = (SubtitleTrack) codec.decodeFromJsonElement((DeserializationStrategy) SubtitleTrack.Companion.serializer(), element);
                } catch (Exception ignored) {
                }
                return result;
            case 14:
            case 15:
                // Protocol versions stay plain Integers, unlike the ports and levels that are
                // wrapped in IntValue.
                return JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(entity));
            case 16:
                try {
                    Json codec = Json.Default;
                    JsonObject element = JsonElementKt.getJsonObject(entity);
                    result = (DeviceRtmpStreamState) codec.decodeFromJsonElement((DeserializationStrategy) DeviceRtmpStreamState.Companion.serializer(), element);
                } catch (Exception e) {
                    // Stream state is the only decoding case that logs its failure, and it still
                    // returns null.
                    AppHelper.errorLazy(new ErrorMessageFormatter(this, e, 10));
                }
                return result;
            case 18:
                try {
                    Json codec = Json.Default;
                    JsonObject element = JsonElementKt.getJsonObject(entity);
                    result = (SmartLightRgbColor) codec.decodeFromJsonElement((DeserializationStrategy) SmartLightRgbColorSerializer.INSTANCE, element);
                } catch (Exception ignored) {
                }
                return result;
            case 19:
                try {
                    Json codec = Json.Default;
                    JsonObject element = JsonElementKt.getJsonObject(entity);
                    result = (DualLevel) codec.decodeFromJsonElement((DeserializationStrategy) DualLevel.Companion.serializer(), element);
                } catch (Exception ignored) {
                }
                return result;
            case 22: {
                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(entity);
                try {
                    // getLong throws NumberFormatException for content that is not a whole number,
                    // and that case returns null.
                    result = JsonElementKt.getLong(primitive);
                } catch (NumberFormatException ignored) {
                }
                return result;
            }
            case 26: {
                String text = JsonElementKt.getJsonPrimitive(entity).getContent();
                try {
                    // The text is parsed only after NumberChecks accepts it. A parse failure still
                    // falls back to null.
                    if (NumberChecks.isNumber(text)) {
                        result = Float.parseFloat(text);
                    }
                } catch (NumberFormatException ignored) {
                }
                return result;
            }
            case 28:
                try {
                    Json codec = Json.Default;
                    JsonObject element = JsonElementKt.getJsonObject(entity);
                    // Supported modes are decoded as a plain JsonObject, the same type that
                    // updateStateFromRequest builds for this variant.
                    result = (JsonObject) codec.decodeFromJsonElement((DeserializationStrategy) JsonObject.Companion.serializer(), element);
                } catch (Exception ignored) {
                }
                return result;
            default: {
                Integer integer = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(entity));
                if (integer != null) {
                    result = new IntValue(integer.intValue());
                }
                return result;
            }
        }
    }

    @Override
    public ConfigBlock createFetcher() {
        switch (this.variant) {
            case 0:
                return new PropertyValueWriter(this, 24);
            case 1:
                return new PropertyValueWriter(this, 25);
            case 3:
                return new PropertyValueWriter(this, 26);
            case 5:
                return new ValueWriter(this, 0);
            case 7:
                return new ValueWriter(this, 1);
            case 12:
                return new ValueWriter(this, 7);
            case 13:
                return new ValueWriter(this, 8);
            case 16:
                return new ValueWriter(this, 14);
            case 18:
                return new ValueWriter(this, 19);
            case 19:
                return new ValueWriter(this, 20);
            case 24:
                return new ValueWriter(this, 21);
            case 28:
                return new ValueWriter(this, 26);
            case 29:
                return new ValueWriter(this, 29);
            default:
                return super.createFetcher();
        }
    }

    public MotionPropertyBinding(DeviceChannel callback, int variant) {
        // Zone instances (variant 13) register under MotionZone and every other variant under
        // MotionTimer. They share a 5000 ms interval and use the channel's contextId as the label.
        super(variant == 13 ? DevicePropertyKey.MotionZone : DevicePropertyKey.MotionTimer, callback, 5000L, callback.contextId);
        this.variant = variant;
    }

    /**
     * Returns the result of Objects3.propertiesDiffer over twelve stream accessors. isDifferent
     * variant 16 and the stream read path both use it, so changing the accessor list changes both
     * the change detection and when a reported stream state is emitted.
     */
    public static boolean isSameSetting(DeviceRtmpStreamState oldState, DeviceRtmpStreamState newState) {
        return Objects3.propertiesDiffer(oldState, newState,
                CollectionsKt.listOf(new ConfigBlock[]{new StreamLambdas(8), new StreamLambdas(15), new StreamLambdas(16), new StreamLambdas(17), new StreamLambdas(18), new StreamLambdas(19),
                new StreamGetters(25), new StreamGetters(26), new StreamGetters(27), new StreamGetters(28), new StreamLambdas(13), new StreamLambdas(14)}));
    }

    public MotionPropertyBinding(DevicePropertyKey key, DeviceChannel callback, Long interval, String label, int variant) {
        // Unlike the other constructor, the caller supplies the property key, the interval and the
        // label directly.
        super(key, callback, interval, label);
        this.variant = variant;
    }
}
