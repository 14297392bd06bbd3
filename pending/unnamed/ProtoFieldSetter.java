/*
 * Writes one value into a nested settings object, with the field chosen by an integer kind fixed
 * when the function is built. invoke casts the receiver and argument to the types that kind
 * expects and checks for nulls. It then walks down from the receiver to the holder that owns the
 * field, creating any holder that is missing and reusing any that exists. After the write, each
 * holder on the path is assigned back to its parent, which is how newly created holders become
 * attached. The receiver is changed in place, and kinds 18, 19 and 21 only validate their inputs
 * and write nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Objects;

/**
 * Two-argument function whose behavior is fixed by kind at construction. Each kind writes one
 * value into the receiver, creates any missing holder on the way, and returns Unit.INSTANCE.
 */
public final class ProtoFieldSetter implements Function2 {
    /**
     * Selects the setter. Values 0 to 28 name specific fields, and any other value takes the
     * default branch.
     */
    public final int kind;

    /**
     * The value is stored without a range check. A kind such as 40 or -1 therefore selects the
     * default branch, which expects a ProtoField receiver and a Double argument.
     */
    public ProtoFieldSetter(int kind) {
        this.kind = kind;
    }

    /**
     * Each case ends in a return or a throw, so control never falls from one case into the next.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Every branch returns this same instance, so callers get no other result.
        Unit unit = Unit.INSTANCE;

        // Kinds 0 to 27 expect a Target receiver, kind 28 expects a ValueHolder, and the default
        // expects a ProtoField. A receiver of another type fails with ClassCastException before
        // anything is written.
        switch (this.kind) {
            case 0: {
                Target target = (Target) receiver;
                // A wrong argument type fails at this cast. Example: kind 0 with an empty Target
                // and argument 80 creates a DeviceLightSettings, sets its brightness to 80 and
                // attaches it as target.light. Calling again with 60 reuses that holder and only
                // replaces the brightness.
                Integer brightness = (Integer) argument;
                // Boxed arguments are null-checked here, so a null value throws before the target
                // is touched.
                brightness.getClass();
                if (target == null) {
                    // A null receiver throws NullPointerException, after the argument check above
                    // has already run.
                    throw null;
                } else {
                    DeviceLightSettings lightSettings = target.light;
                    // A missing holder is created on demand. A holder already present is reused,
                    // so earlier settings in it survive.
                    if (lightSettings == null) {
                        lightSettings = new DeviceLightSettings(null, null, null);
                    }
                    lightSettings.brightness = brightness;
                    // Writing the holder back is what attaches a freshly created one. Without it
                    // the new value would not reach the target.
                    target.light = lightSettings;
                    return unit;
                }
            }
            case 1: {
                Target target = (Target) receiver;
                // IntValue is not null-checked, so a null argument is stored as the new level.
                IntValue intValue = (IntValue) argument;
                if (target == null) {
                    throw null;
                } else {
                    // Kinds 1 to 6 all share this controls holder, each writing its own field.
                    // Example: kind 4 with 30 and then kind 2 with true leave one ControlSettings
                    // holding timeout 30 and enabled true.
                    ControlSettings controlSettings = target.controls;
                    if (controlSettings == null) {
                        controlSettings = new ControlSettings();
                    }
                    controlSettings.level = intValue;
                    target.controls = controlSettings;
                    return unit;
                }
            }
            case 2: {
                Target target = (Target) receiver;
                Boolean enabled = (Boolean) argument;
                enabled.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ControlSettings controlSettings = target.controls;
                    if (controlSettings == null) {
                        controlSettings = new ControlSettings();
                    }
                    controlSettings.enabled = enabled;
                    target.controls = controlSettings;
                    return unit;
                }
            }
            case 3: {
                Target target = (Target) receiver;
                Boolean locked = (Boolean) argument;
                locked.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ControlSettings controlSettings = target.controls;
                    if (controlSettings == null) {
                        controlSettings = new ControlSettings();
                    }
                    controlSettings.locked = locked;
                    target.controls = controlSettings;
                    return unit;
                }
            }
            case 4: {
                Target target = (Target) receiver;
                Integer timeout = (Integer) argument;
                timeout.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ControlSettings controlSettings = target.controls;
                    if (controlSettings == null) {
                        controlSettings = new ControlSettings();
                    }
                    controlSettings.timeout = timeout;
                    target.controls = controlSettings;
                    return unit;
                }
            }
            case 5: {
                Target target = (Target) receiver;
                // Casting null to String succeeds, so a null argument is caught only by the
                // requireNonNull call below.
                String text = (String) argument;
                if (target == null) {
                    throw null;
                } else {
                    // String arguments are checked only after the receiver check, the reverse
                    // order of the boxed cases.
                    Objects.requireNonNull(text);
                    ControlSettings controlSettings = target.controls;
                    if (controlSettings == null) {
                        controlSettings = new ControlSettings();
                    }
                    // Two levels are filled in, controls first and then its label, and both are
                    // written back outward.
                    LabelValue labelValue = controlSettings.label;
                    if (labelValue == null) {
                        // An existing label is reused, so only its text changes. A missing one is
                        // built with the same constructor arguments on every call.
                        labelValue = new LabelValue(null, 3);
                    }
                    labelValue.text = text;
                    controlSettings.label = labelValue;
                    target.controls = controlSettings;
                    return unit;
                }
            }
            case 6: {
                Target target = (Target) receiver;
                String name = (String) argument;
                if (target == null) {
                    throw null;
                } else {
                    // requireNonNull throws NullPointerException before controls is read, so a
                    // null name leaves the target unchanged.
                    Objects.requireNonNull(name);
                    ControlSettings controlSettings = target.controls;
                    if (controlSettings == null) {
                        controlSettings = new ControlSettings();
                    }
                    controlSettings.name = name;
                    target.controls = controlSettings;
                    return unit;
                }
            }
            case 7: {
                Target target = (Target) receiver;
                Integer sessionId = (Integer) argument;
                // Example: kind 7 with 42 on a target whose config already holds an appVersion
                // reuses that ConfigPayload. After the call it holds both the appVersion and
                // sessionId 42.
                sessionId.getClass();
                if (target == null) {
                    throw null;
                } else {
                    // Kinds 7, 9, 10 and 12 to 17 all share this one config holder, each setting a
                    // separate field.
                    ConfigPayload configPayload = target.config;
                    if (configPayload == null) {
                        configPayload = new ConfigPayload();
                    }
                    configPayload.sessionId = sessionId;
                    // When the holder already existed, this assignment stores the same reference
                    // again and changes nothing. It matters only for a freshly created holder.
                    target.config = configPayload;
                    return unit;
                }
            }
            case 8: {
                Target target = (Target) receiver;
                Boolean visible = (Boolean) argument;
                visible.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ModeSettings modeSettings = target.mode;
                    if (modeSettings == null) {
                        // Kinds 8, 20, 24 and 25 pass the same constructor arguments, so a mode
                        // created by any of them starts out alike.
                        modeSettings = new ModeSettings(31, null);
                    }
                    // Kinds 8, 20, 24 and 25 all write into this one mode holder, each on its own
                    // field.
                    modeSettings.visible = visible;
                    target.mode = modeSettings;
                    return unit;
                }
            }
            case 9: {
                Target target = (Target) receiver;
                String appVersion = (String) argument;
                if (target == null) {
                    throw null;
                } else {
                    Objects.requireNonNull(appVersion);
                    ConfigPayload configPayload = target.config;
                    if (configPayload == null) {
                        configPayload = new ConfigPayload();
                    }
                    configPayload.appVersion = appVersion;
                    target.config = configPayload;
                    return unit;
                }
            }
            case 10: {
                Target target = (Target) receiver;
                String deviceModel = (String) argument;
                if (target == null) {
                    throw null;
                } else {
                    Objects.requireNonNull(deviceModel);
                    ConfigPayload configPayload = target.config;
                    if (configPayload == null) {
                        configPayload = new ConfigPayload();
                    }
                    configPayload.deviceModel = deviceModel;
                    target.config = configPayload;
                    return unit;
                }
            }
            case 11: {
                Target target = (Target) receiver;
                Boolean clear = (Boolean) argument;
                clear.getClass();
                if (target == null) {
                    throw null;
                } else {
                    GroupSettings groupSettings = target.group;
                    if (groupSettings == null) {
                        // Kinds 11, 22, 26 and 27 create the group with the same arguments. Kind
                        // 11 fills primary and the others fill secondary.
                        groupSettings = new GroupSettings(null, null, null, 7);
                    }
                    // Two levels are resolved here, first the group and then its primary flag.
                    // Each is created only when absent and written back outward after the value is
                    // set.
                    PrimaryFlag primaryFlag = groupSettings.primary;
                    if (primaryFlag == null) {
                        primaryFlag = new PrimaryFlag(null);
                    }
                    // The argument named clear is stored directly as the primary flag value.
                    primaryFlag.value = clear;
                    groupSettings.primary = primaryFlag;
                    target.group = groupSettings;
                    return unit;
                }
            }
            case 12: {
                Target target = (Target) receiver;
                // The argument must be a Long. A boxed Integer such as 5 fails this cast with
                // ClassCastException, since casting between boxed types does not widen.
                Long start = (Long) argument;
                start.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ConfigPayload configPayload = target.config;
                    if (configPayload == null) {
                        configPayload = new ConfigPayload();
                    }
                    // Start and end come from kinds 12 and 13 separately and are never compared,
                    // so an end earlier than the start is stored as given.
                    configPayload.startTime = start;
                    target.config = configPayload;
                    return unit;
                }
            }
            case 13: {
                Target target = (Target) receiver;
                Long end = (Long) argument;
                end.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ConfigPayload configPayload = target.config;
                    if (configPayload == null) {
                        configPayload = new ConfigPayload();
                    }
                    configPayload.endTime = end;
                    target.config = configPayload;
                    return unit;
                }
            }
            case 14: {
                Target target = (Target) receiver;
                Integer battery = (Integer) argument;
                battery.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ConfigPayload configPayload = target.config;
                    if (configPayload == null) {
                        configPayload = new ConfigPayload();
                    }
                    configPayload.batteryLevel = battery;
                    target.config = configPayload;
                    return unit;
                }
            }
            case 15: {
                Target target = (Target) receiver;
                String networkType = (String) argument;
                if (target == null) {
                    throw null;
                } else {
                    Objects.requireNonNull(networkType);
                    ConfigPayload configPayload = target.config;
                    if (configPayload == null) {
                        configPayload = new ConfigPayload();
                    }
                    configPayload.networkType = networkType;
                    target.config = configPayload;
                    return unit;
                }
            }
            case 16: {
                Target target = (Target) receiver;
                Integer errorCode = (Integer) argument;
                errorCode.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ConfigPayload configPayload = target.config;
                    if (configPayload == null) {
                        configPayload = new ConfigPayload();
                    }
                    configPayload.errorCode = errorCode;
                    target.config = configPayload;
                    return unit;
                }
            }
            case 17: {
                Target target = (Target) receiver;
                Boolean active = (Boolean) argument;
                active.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ConfigPayload configPayload = target.config;
                    if (configPayload == null) {
                        configPayload = new ConfigPayload();
                    }
                    // The config field named enabled receives the argument named active.
                    configPayload.enabled = active;
                    target.config = configPayload;
                    return unit;
                }
            }
            case 18: {
                // Kind 18 only validates its inputs. The casts reject wrong types, unboxing the
                // argument throws on null, and a non-null Target comes back unchanged.
                Target target = (Target) receiver;
                ((Boolean) argument).booleanValue();
                if (target == null) {
                    throw null;
                } else {
                    return unit;
                }
            }
            case 19: {
                // Kind 19 behaves exactly like kind 18: it validates a Boolean argument and leaves
                // the target unchanged.
                Target target = (Target) receiver;
                ((Boolean) argument).booleanValue();
                if (target == null) {
                    throw null;
                } else {
                    return unit;
                }
            }
            case 20: {
                Target target = (Target) receiver;
                // IntValue is not null-checked here either, so a null level is stored as is.
                IntValue modeLevel = (IntValue) argument;
                if (target == null) {
                    throw null;
                } else {
                    ModeSettings modeSettings = target.mode;
                    if (modeSettings == null) {
                        modeSettings = new ModeSettings(31, null);
                    }
                    // This level belongs to the mode holder and is separate from the controls
                    // level that kind 1 sets.
                    modeSettings.level = modeLevel;
                    target.mode = modeSettings;
                    return unit;
                }
            }
            case 21: {
                Target target = (Target) receiver;
                String value = (String) argument;
                if (target == null) {
                    throw null;
                } else {
                    // For kind 21 the string is checked for null after the receiver check, and
                    // nothing is written to the target.
                    Objects.requireNonNull(value);
                    return unit;
                }
            }
            case 22: {
                Target target = (Target) receiver;
                Boolean clear = (Boolean) argument;
                clear.getClass();
                if (target == null) {
                    throw null;
                } else {
                    GroupSettings groupSettings = target.group;
                    if (groupSettings == null) {
                        groupSettings = new GroupSettings(null, null, null, 7);
                    }
                    // The secondary group sits one level below the group, so up to two holders may
                    // be created before the field is set.
                    SecondaryGroup secondaryGroup = groupSettings.secondary;
                    if (secondaryGroup == null) {
                        // Kinds 22, 26 and 27 share this secondary group. Kind 22 sets flag, 26
                        // sets active, and 27 sets range.
                        secondaryGroup = new SecondaryGroup(null, null, null, 7);
                    }
                    // Example: kind 22 with true followed by kind 27 with a range leave one
                    // SecondaryGroup inside the same GroupSettings, holding flag true and that
                    // range.
                    secondaryGroup.flag = clear;
                    groupSettings.secondary = secondaryGroup;
                    target.group = groupSettings;
                    return unit;
                }
            }
            case 23: {
                Target target = (Target) receiver;
                String rawJson = (String) argument;
                if (target == null) {
                    throw null;
                } else {
                    Objects.requireNonNull(rawJson);
                    // The string is stored as given, and its content is neither parsed nor checked
                    // here.
                    JsonPayload jsonPayload = target.json;
                    if (jsonPayload == null) {
                        jsonPayload = new JsonPayload(null);
                    }
                    jsonPayload.value = rawJson;
                    target.json = jsonPayload;
                    return unit;
                }
            }
            case 24: {
                Target target = (Target) receiver;
                Boolean active = (Boolean) argument;
                active.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ModeSettings modeSettings = target.mode;
                    if (modeSettings == null) {
                        modeSettings = new ModeSettings(31, null);
                    }
                    modeSettings.active = active;
                    target.mode = modeSettings;
                    return unit;
                }
            }
            case 25: {
                Target target = (Target) receiver;
                Integer modeIndex = (Integer) argument;
                modeIndex.getClass();
                if (target == null) {
                    throw null;
                } else {
                    ModeSettings modeSettings = target.mode;
                    if (modeSettings == null) {
                        modeSettings = new ModeSettings(31, null);
                    }
                    // Example: kind 8 with true followed by kind 25 with 2 leave one ModeSettings
                    // with visible true and index 2, because the holder from the first call is
                    // reused.
                    modeSettings.index = modeIndex;
                    target.mode = modeSettings;
                    return unit;
                }
            }
            case 26: {
                Target target = (Target) receiver;
                Boolean clear = (Boolean) argument;
                clear.getClass();
                if (target == null) {
                    throw null;
                } else {
                    GroupSettings groupSettings = target.group;
                    if (groupSettings == null) {
                        groupSettings = new GroupSettings(null, null, null, 7);
                    }
                    SecondaryGroup secondaryGroup = groupSettings.secondary;
                    if (secondaryGroup == null) {
                        secondaryGroup = new SecondaryGroup(null, null, null, 7);
                    }
                    secondaryGroup.active = clear;
                    groupSettings.secondary = secondaryGroup;
                    target.group = groupSettings;
                    return unit;
                }
            }
            case 27: {
                Target target = (Target) receiver;
                RangeValue range = (RangeValue) argument;
                if (target == null) {
                    throw null;
                } else {
                    // A null range throws here, before any holder is created.
                    Objects.requireNonNull(range);
                    GroupSettings groupSettings = target.group;
                    if (groupSettings == null) {
                        groupSettings = new GroupSettings(null, null, null, 7);
                    }
                    SecondaryGroup secondaryGroup = groupSettings.secondary;
                    if (secondaryGroup == null) {
                        secondaryGroup = new SecondaryGroup(null, null, null, 7);
                    }
                    secondaryGroup.range = range;
                    groupSettings.secondary = secondaryGroup;
                    target.group = groupSettings;
                    return unit;
                }
            }
            case 28: {
                // A Target passed with kind 28 fails this cast with ClassCastException.
                ValueHolder holder = (ValueHolder) receiver;
                IntValue durationValue = (IntValue) argument;
                if (holder == null) {
                    throw null;
                } else {
                    // Kind 28 works on a ValueHolder rather than a Target, and a null duration is
                    // stored as is.
                    IntContainer container = holder.content;
                    if (container == null) {
                        // Example: kind 28 on a holder with no content creates an IntContainer,
                        // stores the duration in it and attaches it. A null duration still creates
                        // and attaches the container.
                        container = new IntContainer(null);
                    }
                    container.value = durationValue;
                    holder.content = container;
                    return unit;
                }
            }
            default: {
                // Fallback for every unlisted kind. There is no explicit receiver check, so a null
                // receiver fails on the field write after the value check.
                ProtoField protoField = (ProtoField) receiver;
                // The argument must be a Double. A Float or an Integer fails this cast even though
                // it is numeric.
                Double value = (Double) argument;
                // Unboxing rejects a null value before the field is written.
                value.doubleValue();
                // The boxed Double itself is stored, and the unboxed result above is discarded.
                protoField.value = value;
                return unit;
            }
        }
    }
}
