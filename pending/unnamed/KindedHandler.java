/*
 * Groups many small callbacks behind one class. Most interface methods are fixed no-ops or
 * constants, while get() picks its result from the kind given to the constructor. Two static
 * helpers ignore kind: one packs mapped items and a time into Parcel bytes, and the other reads a
 * single "_data" column through the content resolver. applyUpdates walks a device's property
 * caches and pushes the input only into those that pass its revision check and its
 * sequence-or-timestamp check.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.ktor.client.HttpClient;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class KindedHandler implements DelayProvider, StateCallback, ByteRangeCopier, Dispatcher, MapBacked, PropertyApplier, ResultSupplier, Mapper {
    public static KindedHandler sharedInstance;
    /**
     * Only get() reads this. Kinds other than 13 and 14, including the presets 0, 1, 3 and 16, all
     * fall through to its default branch.
     */
    public final int kind;

    @Override // unnamed.DelayProvider
    public final long elapsedRealtimeMillis() {
        // Milliseconds since boot, counting deep sleep, so the value keeps rising when the wall
        // clock is changed.
        return SystemClock.elapsedRealtime();
    }

    @Override // unnamed.StateCallback
    public final void onStateChanged(StateOwner stateOwner, boolean z) {
    }

    @Override // unnamed.StateCallback
    public final boolean shouldRetry(StateOwner stateOwner) {
        // Never asks for a retry, whatever the owner's state.
        return false;
    }

    @Override // unnamed.MapBacked
    public final Map getMap() {
        return null;
    }

    @Override // unnamed.MapBacked
    public final void clear() {
    }

    @Override // unnamed.MapBacked
    public final void putAll(Map map) {
    }

    public KindedHandler(int i) {
        this.kind = i;
    }

    // Maps each item to a Bundle and marshals them, together with the given time, into a byte array.
    public static byte[] marshalItems(long time, ItemList items) {
        BundleMapper mapper = new BundleMapper(2);
        ArrayList<Bundle> bundles = new ArrayList<>(items.size());
        int size = items.size();
        for (int i = 0; i < size; i++) {
            bundles.add((Bundle) mapper.apply(items.get(i)));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundles);
        bundle.putLong("d", time);
        // The bundle goes through a pooled Parcel. marshall() copies its bytes out, so recycling
        // the parcel afterwards leaves the returned array intact.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    // Returns the "_data" column of the first row matching the query, or null if there is none.
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            // Only the "_data" column is requested. A null cursor and an empty result both give
            // null.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override // unnamed.ByteRangeCopier
    public final byte[] copyBytes(int offset, int size, byte[] array) {
        // Copies size bytes starting at offset; for example, offset 2 and size 3 on a 5-byte array
        // return bytes 2 to 4. A range past the end makes arraycopy throw
        // IndexOutOfBoundsException.
        byte[] copy = new byte[size];
        System.arraycopy(array, offset, copy, 0, size);
        return copy;
    }
    public static final KindedHandler ZERO_KIND = new KindedHandler(0);
    public static final KindedHandler ONE_KIND = new KindedHandler(1);
    public static final KindedHandler THREE_KIND = new KindedHandler(3);
    public static final KindedHandler THIRTEEN_KIND = new KindedHandler(13);
    public static final KindedHandler FOURTEEN_KIND = new KindedHandler(14);
    public static final KindedHandler SIXTEEN_KIND = new KindedHandler(16);

    @Override // unnamed.Dispatcher
    public final void dispatchEvent(HttpClient client, SuspendLambdaBase suspendLambdaBase) {
        Function3 block = (Function3) suspendLambdaBase;
        // A null client throws NullPointerException here, before the interceptor wrapping the
        // block is handed to client.C.h at RequestPhases.phase.
        client.getClass();
        client.C.h(RequestPhases.phase, new PipelineInterceptor(block, null, 0));
    }

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        // Unwraps a ValueHolder; any other object makes the cast throw ClassCastException.
        return ((ValueHolder) obj).getValue();
    }

    @Override // unnamed.ResultSupplier
    public final Object get() {
        switch (this.kind) {
            case 13: {
                FlagValues flagValues = (FlagValues) FlagHolder.INSTANCE.delegate.value;
                return new Boolean(((Boolean) FlagValues.flag.get()).booleanValue());
            }
            case 14: {
                List flags = Flags.values;
                SingletonProvider.INSTANCE.get();
                return Long.valueOf(((Long) FlagFactory.DEFAULT.createLong(50, "measurement.sgtm.upload.min_delay_after_startup", 5000L).get()).longValue());
            }
            default: {
                List flags = Flags.values;
                SingletonProvider.INSTANCE.get();
                // The long flag value is narrowed to int, which keeps only its low 32 bits.
                return Integer.valueOf((int) ((Long) FlagFactory.DEFAULT.createLong(55, "measurement.rb.attribution.client.min_time_after_boot_seconds", 90L).get()).longValue());
            }
        }
    }

    @Override // unnamed.PropertyApplier
    public final void applyUpdates(Object obj, DeviceInfo g, DevicePropertyParserContext pa) {
        Input input = (Input) obj;
        g.getClass();
        long timestamp = pa.timestamp;
        int revision = pa.revision;
        String deviceId = g.deviceId;
        for (ThrottledCache cache : (Set<ThrottledCache>) g.properties) {
            if (cache instanceof JsonValueConverter) {
                // A cache is updated only when its revision matches and either its sequence is
                // below the context's minimum or its stored timestamp is not newer. For example,
                // sequence 3 with minimum 5 passes at any timestamp, while sequence 7 with stored
                // timestamp 100 against 90 is skipped. Equal timestamps pass.
                if (cache.matchesRevision(revision) && (cache.sequence < pa.minSequence || cache.timestamp <= timestamp)) {
                    deviceId.getClass();
                    ((JsonValueConverter) cache).update(input);
                    cache.setRevision(revision);
                    cache.setTimestamp(timestamp);
                }
            }
        }
    }

    @Override // unnamed.PropertyApplier
    public final void onPrepare(DeviceInfo g, Set set, Object obj, DevicePropertyParserContext pa) {
        // Only checks that g and set are non-null; nothing is prepared.
        g.getClass();
        set.getClass();
    }
}
