package unnamed;

import kotlin.Unit;
import kotlin.UInt;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

/**
 * The shadow store's field merge (ThingShadowStore.mergeChangedFields, ValueApplier case 1, moved out of
 * the merged ValueApplier): invoked with a cached shadow (Snapshot) and the state part of a submitted one
 * (SnapshotPair), it copies the submitted reported values into the cached desired section.
 */
public final class ShadowDesiredMerge implements Function2 {

    /**
     * The section fields the merge copies, as getter/setter pairs (the schema block SchemaInitializer
     * kind 11 registered; its body is not in the code). CHOSEN: the fields of ErrorInfo that can be
     * changed in place (motion, smartGuard, speakerVolume, flip, chime, lightBrightness, switchTimer).
     */
    static void writableFields(SchemaBuilder schema) {
        schema.pairs.add(new ConfigPair(it -> ((ErrorInfo) it).motion, (to, v) -> { ((ErrorInfo) to).motion = (MotionSettings) v; return Unit.INSTANCE; }));
        schema.pairs.add(new ConfigPair(it -> ((ErrorInfo) it).smartGuard, (to, v) -> { ((ErrorInfo) to).smartGuard = (Boolean) v; return Unit.INSTANCE; }));
        schema.pairs.add(new ConfigPair(it -> ((ErrorInfo) it).speakerVolume, (to, v) -> { ((ErrorInfo) to).speakerVolume = (UInt) v; return Unit.INSTANCE; }));
        schema.pairs.add(new ConfigPair(it -> ((ErrorInfo) it).flip, (to, v) -> { ((ErrorInfo) to).flip = (Boolean) v; return Unit.INSTANCE; }));
        schema.pairs.add(new ConfigPair(it -> ((ErrorInfo) it).chime, (to, v) -> { ((ErrorInfo) to).chime = (IoTDeviceChimeSettings) v; return Unit.INSTANCE; }));
        schema.pairs.add(new ConfigPair(it -> ((ErrorInfo) it).lightBrightness, (to, v) -> { ((ErrorInfo) to).lightBrightness = (UInt) v; return Unit.INSTANCE; }));
        schema.pairs.add(new ConfigPair(it -> ((ErrorInfo) it).switchTimer, (to, v) -> { ((ErrorInfo) to).switchTimer = (String) v; return Unit.INSTANCE; }));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                 SnapshotPair shared = (SnapshotPair) p2;
                 ((Snapshot) p1).getClass();
                 shared.getClass();
                 ErrorInfo alt = shared.reported;
                 ErrorInfo snapshot = ((Snapshot) p1).pair.desired;
                 SchemaBuilder cols = new SchemaBuilder();
                 writableFields(cols);
                 ArrayList pairs = cols.pairs;
                 int n = pairs.size();
                 for (int x = 0; x < n; x++) {
                     Object obj = pairs.get(x);
                     ConfigPair kv = (ConfigPair) obj;
                     if (alt != null) {
                         Object val = kv.left.invoke(alt);
                         if (val != null) {
                             Unit gc = null;
                             if (snapshot != null) {
                                 kv.right.invoke(snapshot, val);
                                 gc = Unit.INSTANCE;
                             }
                             if (gc != null) {
                                 continue;
                             }
                         }
                     }
                     kv.getClass();
                 }
                 return Unit.INSTANCE;
    }
}
