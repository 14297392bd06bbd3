/*
 * One Function2 whose integer kind picks among unrelated two-argument actions: field setters on
 * descriptor and settings objects, field-by-field equality checks, an inequality test, a handler
 * factory and a device capability check. invoke switches on kind, casts both arguments to the
 * types that branch expects, and returns Unit, a Boolean or a new handler. A kind must be paired
 * with arguments of the matching types, because a mismatch fails with ClassCastException at the
 * cast.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kind selects the behaviour. Most kinds store second into a field of first and return Unit. Kinds
 * 22, 25, 27 and any kind above 28 return a Boolean; 28 builds a handler. Kinds 18, 23 and 24
 * (the setters ConfigValueAdapter pairs) moved to Setter; nothing in the code constructs this class now.
 */
public final class SettingsComparator implements Function2 {
    /**
     * Fixed at construction, so each instance only ever runs one branch of invoke.
     */
    public final int kind;

    public SettingsComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds with no case of their own, namely 18, 23, 24, negatives and anything above 28, all
        // reach the default branch and are treated as a DeviceInfo and DeviceAbility pair.
        switch (this.kind) {
            case 0: {
                // Each setter branch casts first to its target type and second to the field's
                // value type, writes the field, and returns Unit so callers get no result.
                ProtoField field = (ProtoField) first;
                field.value = (Double) second;
                return Unit.INSTANCE;
            }
            case 1: {
                SerialDescriptor descriptor = (SerialDescriptor) first;
                // Kinds 1 and 2 write onto SerialDescriptor fields; kinds 3 to 6 fill a
                // SirenSettingsData, with kind 4 storing an EnumValueDescriptor as its policy.
                descriptor.boolValue = (Boolean) second;
                return Unit.INSTANCE;
            }
            case 2: {
                SerialDescriptor descriptor = (SerialDescriptor) first;
                descriptor.longValue = (Long) second;
                return Unit.INSTANCE;
            }
            case 3: {
                SirenSettingsData settings = (SirenSettingsData) first;
                settings.retryCount = (Integer) second;
                return Unit.INSTANCE;
            }
            case 4: {
                SirenSettingsData settings = (SirenSettingsData) first;
                EnumValueDescriptor policy = (EnumValueDescriptor) second;
                settings.policy = policy;
                return Unit.INSTANCE;
            }
            case 5: {
                SirenSettingsData settings = (SirenSettingsData) first;
                settings.enabled = (Boolean) second;
                return Unit.INSTANCE;
            }
            case 6: {
                SirenSettingsData settings = (SirenSettingsData) first;
                settings.timeout = (Integer) second;
                return Unit.INSTANCE;
            }
            case 7: {
                EnumValueDescriptor descriptor = (EnumValueDescriptor) first;
                List values = (List) second;
                descriptor.values = values;
                return Unit.INSTANCE;
            }
            case 8: {
                EnumValueDescriptor descriptor = (EnumValueDescriptor) first;
                // Unboxing to int means a null second throws NullPointerException here, and the
                // boolean unboxing in kinds 9 and 10 does the same.
                int number = (Integer) second;
                descriptor.number = number;
                return Unit.INSTANCE;
            }
            case 9: {
                EnumValueDescriptor descriptor = (EnumValueDescriptor) first;
                boolean deprecated = (Boolean) second;
                descriptor.deprecated = deprecated;
                return Unit.INSTANCE;
            }
            case 10: {
                EnumValueDescriptor descriptor = (EnumValueDescriptor) first;
                boolean reserved = (Boolean) second;
                descriptor.reserved = reserved;
                return Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11 to 17 set flags and IntValue bounds; fallback, lower and upper take the
                // IntValue objects as given.
                MessageDescriptor descriptor = (MessageDescriptor) first;
                descriptor.fallback = (IntValue) second;
                return Unit.INSTANCE;
            }
            case 12: {
                MessageDescriptor descriptor = (MessageDescriptor) first;
                descriptor.optional = (Boolean) second;
                return Unit.INSTANCE;
            }
            case 13: {
                MessageDescriptor descriptor = (MessageDescriptor) first;
                descriptor.lower = (IntValue) second;
                return Unit.INSTANCE;
            }
            case 14: {
                MessageDescriptor descriptor = (MessageDescriptor) first;
                descriptor.upper = (IntValue) second;
                return Unit.INSTANCE;
            }
            case 15: {
                OneofDescriptor descriptor = (OneofDescriptor) first;
                descriptor.enabled = (Boolean) second;
                return Unit.INSTANCE;
            }
            case 16: {
                OneofDescriptor descriptor = (OneofDescriptor) first;
                descriptor.lower = (IntValue) second;
                return Unit.INSTANCE;
            }
            case 17: {
                OneofDescriptor descriptor = (OneofDescriptor) first;
                descriptor.upper = (IntValue) second;
                return Unit.INSTANCE;
            }
            case 19: {
                // Kinds 19 to 21 and 26 fill OptionalConfig and NamedValue fields the same way.
                OptionalConfig config = (OptionalConfig) first;
                String key = (String) second;
                config.key = key;
                return Unit.INSTANCE;
            }
            case 20: {
                OptionalConfig config = (OptionalConfig) first;
                config.defaultCount = (Integer) second;
                return Unit.INSTANCE;
            }
            case 21: {
                OptionalConfig config = (OptionalConfig) first;
                config.enabled = (Boolean) second;
                return Unit.INSTANCE;
            }
            case 22: {
                ScheduleRule left = (ScheduleRule) first;
                ScheduleRule right = (ScheduleRule) second;
                ScheduleRule.Companion.getClass();
                // Equality is decided by these fifteen comparators in the listed order, 12, 23 to
                // 26, then 13 to 22, so a newly compared field needs its comparator added here.
                List comparators = CollectionsKt.listOf(new ConfigBlock[]{new FieldComparator(12), new FieldComparator(23), new FieldComparator(24), new FieldComparator(25), new FieldComparator(26), new FieldComparator(13), new FieldComparator(14), new FieldComparator(15), new FieldComparator(16), new FieldComparator(17), new FieldComparator(18), new FieldComparator(19), new FieldComparator(20), new FieldComparator(21), new FieldComparator(22)});
                boolean equal = Objects3.equalsBy(left, right, comparators);
                return equal;
            }
            case 25: {
                ComparableConfig left = (ComparableConfig) first;
                ComparableConfig right = (ComparableConfig) second;
                // ComparableConfig equality uses only the two DescriptorBuilder comparators, kinds
                // 1 and 2.
                List comparators = CollectionsKt.listOf(new ConfigBlock[]{new DescriptorBuilder(1), new DescriptorBuilder(2)});
                boolean equal = Objects3.equalsBy(left, right, comparators);
                return equal;
            }
            case 26: {
                NamedValue named = (NamedValue) first;
                String name = (String) second;
                named.value = name;
                return Unit.INSTANCE;
            }
            case 27: {
                // Negates Intrinsics.areEqual, so true means the two values differ.
                boolean different = !Intrinsics.areEqual(first, second);
                return different;
            }
            case 28: {
                String name = (String) first;
                ChangeAccountInfoRequest request = (ChangeAccountInfoRequest) second;
                // Unlike the other kinds this builds an object: a DelegatingHandler holding first
                // as the name and second as the request.
                return new DelegatingHandler(name, request);
            }
            default: {
                DeviceInfo device = (DeviceInfo) first;
                DeviceAbility ability = (DeviceAbility) second;
                // Starts false, so a null ability or one whose enabled flag is off reports
                // unsupported without touching device.
                boolean supported = false;
                if (ability != null && ability.enabled) {
                    // device.recordHolder must not be null, and its record must be an OtaDetailInfo
                    // or null.
                    OtaDetailInfo record = (OtaDetailInfo) device.recordHolder.record;
                    Endpoint endpoint;
                    int version;
                    // A missing record or missing currentVersion yields version 0, which fails the
                    // threshold below.
                    if (record != null && (endpoint = record.currentVersion) != null) {
                        version = endpoint.version;
                    } else {
                        version = 0;
                    }

                    // Requires endpoint version 1797 or later.
                    if (version >= 1797) {
                        supported = true;
                    }
                }

                return supported;
            }
        }
    }
}
