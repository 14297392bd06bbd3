/*
 * Writes a value p2 into a field of the target p1, or merges one settings object into another,
 * with the operation picked by the opcode. Most writers set a field on ErrorInfo, while cases 22
 * to 27 and the default set fields on PrimaryInfo or DetailInfo. The merge cases (3, 13, 14, 19,
 * 28) build lists of ConfigPair entries. Each entry's left function is applied to the incoming
 * object, and its right function writes that result into the existing one. These writers are
 * either other ValueApplier instances (opcodes 22 to 27 and 29) or FieldSetter instances. Cases 16
 * and 18 instead build a fresh object whose fields fall back one by one to the current value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Map;

/**
 * Two-argument function whose opcode picks one setter or merge. Most cases write p2 into a field
 * of p1 and return Unit.INSTANCE; case 0 returns a Boolean.
 */
public final class ValueApplier implements Function2 {
    /**
     * Final, so an instance always performs one operation. The merge cases create throwaway
     * instances, such as new ValueApplier(26), to act as field writers.
     */
    public final int opcode;

    /**
     * The value is not range-checked. Any int is accepted, and the switch resolves it when invoke
     * runs.
     */
    public ValueApplier(int opcode) {
        this.opcode = opcode;
    }

    /**
     * p1 is the object written to and p2 the value. If the argument types do not match the opcode,
     * the casts throw ClassCastException before any field changes.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (opcode) {
            // True only when the ability is present and supported and the endpoint version is at
            // least 1797. A missing record or endpoint counts as version 0, so the result is
            // false.
            case 0: {
                 // The cast and the getClass check come before the ability test, so a null p1
                 // throws even when p2 is null or unsupported.
                 DeviceInfo controllerConfig = (DeviceInfo) p1;
                 DeviceAbility featureAbility = (DeviceAbility) p2;
                 controllerConfig.getClass();
                 if (featureAbility == null || !featureAbility.isSupported) {
                     return false;
                 }
                 // holder is dereferenced without a check, so it must be non-null; only record and
                 // endpoint may be null.
                 DeviceRecord3 deviceRecord = (DeviceRecord3) controllerConfig.holder.record;
                 Endpoint endpoint = null;
                 int i = 0;
                 if (deviceRecord != null) {
                     endpoint = deviceRecord.endpoint;
                 }
                 if (endpoint != null) {
                     i = endpoint.version;
                 }
                 // For example, endpoint version 1796 gives false and 1797 gives true. Both paths
                 // of this case return a Boolean.
                 return Boolean.valueOf(i >= 1797);
            }
            case 2: {
                 Boolean limit = (Boolean) p2;
                 // Unboxing throws on a null Boolean, so a null p2 fails before p1 is touched. The
                 // same holds for every Boolean, Long and Integer case.
                 limit.booleanValue();
                 ErrorInfo primitive = (ErrorInfo) p1;
                 primitive.getClass();
                 primitive.enabled = limit;
                 return Unit.INSTANCE;
            }
            // Merge rule: if p1 already has settings, only the non-null fields of the new value
            // are copied onto the existing object, which stays in place. Otherwise the new value
            // is stored itself. A null field in the new value never clears an old one.
            case 3: {
                 MotionSettings progress = (MotionSettings) p2;
                 ((ErrorInfo) p1).getClass();
                 progress.getClass();
                 MotionSettings behavior = ((ErrorInfo) p1).settings;
                 if (behavior != null) {
                     // FieldFunction(2) is invoked on an empty SchemaBuilder, and the pairs that
                     // call leaves in the builder are the reader and writer entries for
                     // MotionSettings. The list is rebuilt on every merge.
                     FieldFunction col = new FieldFunction(2);
                     SchemaBuilder schema = new SchemaBuilder();
                     col.invoke(schema);
                     ArrayList pairs = schema.pairs;
                     // The writers run in list order, so if two pairs touch the same field, the
                     // later non-null value wins.
                     int n = pairs.size();
                     for (int i = 0; i < n; i++) {
                         Object obj = pairs.get(i);
                         ConfigPair kv = (ConfigPair) obj;
                         // For example, if only one field of the incoming settings is non-null,
                         // only that pair's writer runs, and every other field of behavior keeps
                         // its old value.
                         Object val = kv.left.invoke(progress);
                         if (val != null) {
                             kv.right.invoke(behavior, val);
                         }
                     }
                     progress = behavior;
                 }
                 ((ErrorInfo) p1).settings = progress;
                 return Unit.INSTANCE;
            }
            case 4: {
                 // Strings are null-checked, but IntValue cases 9 and 21–24 are not, so a null
                 // there clears the field.
                 String item = (String) p2;
                 ((ErrorInfo) p1).getClass();
                 // A null string throws NullPointerException here, so text cannot be cleared
                 // through this case.
                 item.getClass();
                 ((ErrorInfo) p1).text = item;
                 return Unit.INSTANCE;
            }
            case 5: {
                 Boolean limit = (Boolean) p2;
                 limit.booleanValue();
                 ErrorInfo primitive = (ErrorInfo) p1;
                 primitive.getClass();
                 primitive.visible = limit;
                 return Unit.INSTANCE;
            }
            case 6: {
                 GroupConfig section = (GroupConfig) p2;
                 ((ErrorInfo) p1).getClass();
                 // A null section throws before config is written.
                 section.getClass();
                 ((ErrorInfo) p1).config = section;
                 return Unit.INSTANCE;
            }
            case 7: {
                 IoTBattery colibrations = (IoTBattery) p2;
                 ((ErrorInfo) p1).getClass();
                 // As with the other object writers, a null value throws, so optional can only be
                 // replaced.
                 colibrations.getClass();
                 ((ErrorInfo) p1).optional = colibrations;
                 return Unit.INSTANCE;
            }
            case 8: {
                 Boolean limit = (Boolean) p2;
                 limit.booleanValue();
                 ErrorInfo primitive = (ErrorInfo) p1;
                 primitive.getClass();
                 primitive.hidden = limit;
                 return Unit.INSTANCE;
            }
            case 9: {
                 // There is no null check on p2, so passing null sets intValue to null.
                 IntValue degrees = (IntValue) p2;
                 ((ErrorInfo) p1).getClass();
                 ((ErrorInfo) p1).intValue = degrees;
                 return Unit.INSTANCE;
            }
            case 10: {
                 Boolean limit = (Boolean) p2;
                 limit.booleanValue();
                 ErrorInfo primitive = (ErrorInfo) p1;
                 primitive.getClass();
                 primitive.locked = limit;
                 return Unit.INSTANCE;
            }
            case 11: {
                 Boolean limit = (Boolean) p2;
                 limit.booleanValue();
                 ErrorInfo primitive = (ErrorInfo) p1;
                 primitive.getClass();
                 primitive.active = limit;
                 return Unit.INSTANCE;
            }
            case 12: {
                 Boolean limit = (Boolean) p2;
                 limit.booleanValue();
                 ErrorInfo primitive = (ErrorInfo) p1;
                 primitive.getClass();
                 primitive.muted = limit;
                 return Unit.INSTANCE;
            }
            // Same non-null merge as case 3, with an explicit pair list applied in order. The
            // writers are this class's cases 26, 27 and the default case.
            case 13: {
                 DetailInfo cond = (DetailInfo) p2;
                 ((ErrorInfo) p1).getClass();
                 cond.getClass();
                 DetailInfo app = ((ErrorInfo) p1).detail;
                 if (app != null) {
                     // Each pair's reader must return the type its writer casts to: Long for case
                     // 26, Boolean for case 27 and Integer for opcode 29. Otherwise the writer
                     // throws ClassCastException partway through the merge, after earlier fields
                     // were already written.
                     ArrayList pairs = new ArrayList();
                     pairs.add(new ConfigPair(new FieldFunction(8), new ValueApplier(26)));
                     pairs.add(new ConfigPair(new FieldFunction(9), new ValueApplier(27)));
                     pairs.add(new ConfigPair(new FieldFunction(10), new ValueApplier(29)));
                     // The last writer is a FieldSetter, not this class, so its behavior comes
                     // from that type.
                     pairs.add(new ConfigPair(new FieldFunction(11), new FieldSetter(0)));
                     int n = pairs.size();
                     for (int i = 0; i < n; i++) {
                         Object obj = pairs.get(i);
                         ConfigPair kv = (ConfigPair) obj;
                         Object val = kv.left.invoke(cond);
                         if (val != null) {
                             kv.right.invoke(app, val);
                         }
                     }
                     // From here the existing DetailInfo is stored back. Callers that hold a
                     // reference to it see the merged values.
                     cond = app;
                 }
                 ((ErrorInfo) p1).detail = cond;
                 return Unit.INSTANCE;
            }
            case 14: {
                 // Same non-null merge, for extras.
                 Extras extra = (Extras) p2;
                 ((ErrorInfo) p1).getClass();
                 extra.getClass();
                 Extras ext = ((ErrorInfo) p1).extras;
                 if (ext != null) {
                     ArrayList pairs = new ArrayList();
                     // Both writers here are FieldSetter instances, so this merge calls no other
                     // opcode of this class.
                     pairs.add(new ConfigPair(new FieldFunction(23), new FieldSetter(12)));
                     pairs.add(new ConfigPair(new FieldFunction(24), new FieldSetter(13)));
                     int n = pairs.size();
                     for (int i = 0; i < n; i++) {
                         Object obj = pairs.get(i);
                         ConfigPair kv = (ConfigPair) obj;
                         Object val = kv.left.invoke(extra);
                         if (val != null) {
                             kv.right.invoke(ext, val);
                         }
                     }
                     extra = ext;
                 }
                 ((ErrorInfo) p1).extras = extra;
                 return Unit.INSTANCE;
            }
            case 15: {
                 String item = (String) p2;
                 ((ErrorInfo) p1).getClass();
                 item.getClass();
                 ((ErrorInfo) p1).tag = item;
                 return Unit.INSTANCE;
            }
            // Always stores a new Metadata. Label and map come from entry, each falling back
            // separately to the current meta. Both stay null when neither side has them.
            case 16: {
                 Metadata entry = (Metadata) p2;
                 String q1 = null;
                 Map list = null;
                 ((ErrorInfo) p1).getClass();
                 entry.getClass();
                 Object pool = Metadata.Companion;
                 q1 = entry.label;
                 if (q1 == null) {
                     Metadata score = ((ErrorInfo) p1).meta;
                     // A null current meta leaves the label null unless entry supplies one.
                     q1 = (score != null) ? score.label : null;
                 }
                 list = entry.map;
                 if (list == null) {
                     Metadata row = ((ErrorInfo) p1).meta;
                     list = (row != null) ? row.map : null;
                 }
                 ((ErrorInfo) p1).meta = new Metadata(12, q1, list);
                 return Unit.INSTANCE;
            }
            case 17: {
                 Boolean limit = (Boolean) p2;
                 limit.booleanValue();
                 ErrorInfo primitive = (ErrorInfo) p1;
                 primitive.getClass();
                 primitive.ready = limit;
                 return Unit.INSTANCE;
            }
            // Same per-field fallback for status. The constructor order is enabled, active, name,
            // which differs from the order the fields are read here.
            case 18: {
                 StatusInfo week = (StatusInfo) p2;
                 ((ErrorInfo) p1).getClass();
                 week.getClass();
                 // The local named active holds the enabled value and visible holds the active
                 // value. They are passed to the constructor in that order.
                 Boolean active = week.enabled;
                 Boolean visible = null;
                 if (active == null) {
                     StatusInfo first = ((ErrorInfo) p1).status;
                     active = (first != null) ? first.enabled : null;
                 }
                 String name2 = week.name;
                 if (name2 == null) {
                     StatusInfo rating = ((ErrorInfo) p1).status;
                     name2 = (rating != null) ? rating.name : null;
                 }
                 visible = week.active;
                 if (visible == null) {
                     StatusInfo show = ((ErrorInfo) p1).status;
                     visible = (show != null) ? show.active : null;
                 }
                 ((ErrorInfo) p1).status = new StatusInfo(active, visible, name2);
                 return Unit.INSTANCE;
            }
            case 19: {
                 // Same non-null merge. Cases 22–25 are its per-field writers.
                 PrimaryInfo range = (PrimaryInfo) p2;
                 ((ErrorInfo) p1).getClass();
                 range.getClass();
                 PrimaryInfo cal = ((ErrorInfo) p1).primary;
                 if (cal != null) {
                     ArrayList pairs = new ArrayList();
                     // Cases 22 to 24 write IntValue fields and case 25 writes the String label.
                     // The four readers must return those types, in this order.
                     pairs.add(new ConfigPair(new FieldFunction(3), new ValueApplier(22)));
                     pairs.add(new ConfigPair(new FieldFunction(5), new ValueApplier(23)));
                     pairs.add(new ConfigPair(new FieldFunction(6), new ValueApplier(24)));
                     pairs.add(new ConfigPair(new FieldFunction(7), new ValueApplier(25)));
                     int n = pairs.size();
                     for (int i = 0; i < n; i++) {
                         Object obj = pairs.get(i);
                         ConfigPair kv = (ConfigPair) obj;
                         Object x = kv.left.invoke(range);
                         if (x != null) {
                             kv.right.invoke(cal, x);
                         }
                     }
                     // The merged PrimaryInfo is the existing instance, so partial updates from
                     // several calls add up on one object.
                     range = cal;
                 }
                 ((ErrorInfo) p1).primary = range;
                 return Unit.INSTANCE;
            }
            case 20: {
                 Boolean limit = (Boolean) p2;
                 limit.booleanValue();
                 ErrorInfo primitive = (ErrorInfo) p1;
                 primitive.getClass();
                 primitive.secondary = limit;
                 return Unit.INSTANCE;
            }
            case 21: {
                 IntValue value = (IntValue) p2;
                 ((ErrorInfo) p1).getClass();
                 ((ErrorInfo) p1).thirdValue = value;
                 // Like case 9, this case has no null check on the value, so null is stored as is.
                 return Unit.INSTANCE;
            }
            case 22: {
                 IntValue a = (IntValue) p2;
                 ((PrimaryInfo) p1).getClass();
                 ((PrimaryInfo) p1).first = a;
                 return Unit.INSTANCE;
            }
            case 23: {
                 IntValue a = (IntValue) p2;
                 ((PrimaryInfo) p1).getClass();
                 ((PrimaryInfo) p1).second = a;
                 return Unit.INSTANCE;
            }
            case 24: {
                 IntValue a = (IntValue) p2;
                 ((PrimaryInfo) p1).getClass();
                 ((PrimaryInfo) p1).third = a;
                 return Unit.INSTANCE;
            }
            case 25: {
                 String tag = (String) p2;
                 PrimaryInfo prioritizer = (PrimaryInfo) p1;
                 prioritizer.getClass();
                 // The null check matters only for direct calls; the case 19 merge never passes
                 // null here.
                 tag.getClass();
                 prioritizer.label = tag;
                 return Unit.INSTANCE;
            }
            case 26: {
                 Long items = (Long) p2;
                 // Unboxing makes a null Long throw before the DetailInfo is touched.
                 items.longValue();
                 DetailInfo arr = (DetailInfo) p1;
                 arr.getClass();
                 // Written from case 13's merge, or by a direct call with a DetailInfo target.
                 arr.id = items;
                 return Unit.INSTANCE;
            }
            case 27: {
                 Boolean limit = (Boolean) p2;
                 limit.booleanValue();
                 DetailInfo primitive5 = (DetailInfo) p1;
                 primitive5.getClass();
                 // Same pattern as the ErrorInfo Boolean writers, but the target here is a
                 // DetailInfo.
                 primitive5.flag = limit;
                 return Unit.INSTANCE;
            }
            case 28: {
                 // Same non-null merge, for the extra info.
                 ExtraInfo op = (ExtraInfo) p2;
                 ((ErrorInfo) p1).getClass();
                 op.getClass();
                 ExtraInfo output = ((ErrorInfo) p1).extra;
                 if (output != null) {
                     ArrayList pairs = new ArrayList();
                     // The two readers are FieldFunction 12 and 13, each paired with a FieldSetter
                     // writer, and they run in that order.
                     pairs.add(new ConfigPair(new FieldFunction(12), new FieldSetter(1)));
                     pairs.add(new ConfigPair(new FieldFunction(13), new FieldSetter(2)));
                     int n = pairs.size();
                     for (int i = 0; i < n; i++) {
                         Object obj = pairs.get(i);
                         ConfigPair kv = (ConfigPair) obj;
                         Object val = kv.left.invoke(op);
                         if (val != null) {
                             kv.right.invoke(output, val);
                         }
                     }
                     op = output;
                 }
                 ((ErrorInfo) p1).extra = op;
                 return Unit.INSTANCE;
            }
            // Also reached by any opcode outside 0–28. Case 13 uses it, through opcode 29, as the
            // count writer.
            default: {
                 Integer count = (Integer) p2;
                 // A null Integer throws on unboxing, so count is never cleared through this case.
                 count.intValue();
                 // p1 must be a DetailInfo. Calling an out-of-range opcode with an ErrorInfo
                 // target throws ClassCastException.
                 DetailInfo len = (DetailInfo) p1;
                 len.getClass();
                 len.count = count;
                 return Unit.INSTANCE;
            }
        }
    }
}
