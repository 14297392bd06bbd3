/*
 * Holds two untyped references, primary and secondary, and implements many single-method
 * interfaces at once. Every method casts those fields to the types it needs, so an instance works
 * only through the methods that match what its constructor stored; any other call fails with a
 * ClassCastException. Several methods only forward to the cast objects. f builds a rollout set
 * from JSON, and b scans a packet into a sparse array. registerFactories and resolve share a
 * HashMap of factories keyed by name, with secondary as the fallback factory.
 */
package unnamed;

import com.facebook.FacebookException;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.base.Preconditions;

public final class JsInterpreter implements AsyncResultCallback, xj3, ObjectSupplier, eg8, ow9, RemoteCall, hga, vb2 {
    /**
     * Stores both references in the order given; the three-argument constructor below stores them
     * swapped.
     */
    public JsInterpreter(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void a(Object message) {
        Event event = (Event) message;
        ((Sink) ((Holder) secondary).value).handle(event);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        l4a session = (l4a) primary;
        TaskCompletionSource resultListener2 = (TaskCompletionSource) obj2;
        x01 moduleInstallServiceClient = (p4a) obj;
        ModuleInstallCallbacks moduleInstallCallbacks = new ModuleInstallCallbacks(session, resultListener2, 1);
        PlayServicesProxy service = (x3a) moduleInstallServiceClient.l();
        ef0 stringSetParcelable = (ef0) secondary;
        Parcel obtain = service.b();
        int i = p3a.a;
        // Parcel contents are read back by position, so this write order matters: the callbacks
        // binder, then stringSetParcelable through p3a.b, then a null binder, before the call is
        // sent with code 2.
        obtain.writeStrongBinder(moduleInstallCallbacks);
        p3a.b(obtain, stringSetParcelable);
        obtain.writeStrongBinder(null);
        service.d(obtain, 2);
    }

    @Override
    public final void b(PacketBuffer byteBuffer) {
        ce9 transportState = (ce9) secondary;
        SparseArray sparseArray = transportState.h;
        ul1 packReader = (ul1) primary;
        // Parsing happens only when the first byte read is zero and the second has its top bit
        // (0x80) set; if the first byte is nonzero, the second is never read and nothing changes.
        if (byteBuffer.readUnsignedByte() == 0 && (byteBuffer.readUnsignedByte() & 0x80) != 0) {
            byteBuffer.skipBytes(6);
            // Each entry is 4 bytes, so for example 12 bytes left gives 3 entries; 1 to 3 trailing
            // bytes are dropped by the integer division.
            int remaining = byteBuffer.bytesLeft() / 4;
            for (int i = 0; i < remaining; i++) {
                byteBuffer.readBytes(0, 4, packReader.b);
                packReader.q(0);
                int readBits = packReader.i(16);
                packReader.t(3);
                // An entry whose readBits is zero takes the t(13) path and adds nothing. Any other
                // entry keys sparseArray by readBits2, and a new fg8 is added only when that key
                // is absent, so a repeated key neither replaces the existing entry nor increments
                // transportState.n again.
                if (readBits == 0) {
                    packReader.t(13);
                } else {
                    int readBits2 = packReader.i(13);
                    if (sparseArray.get(readBits2) == null) {
                        sparseArray.put(readBits2, new fg8(new kc9(transportState, readBits2)));
                        transportState.n++;
                    }
                }
            }
            // Unless transportState.a equals 2, key 0 is removed after the scan, whether or not
            // this scan added it.
            if (transportState.a != 2) {
                sparseArray.remove(0);
            }
        }
    }

    @Override
    public final void c(Bundle bundle, FacebookException pa) {
        sb7 eventHandler = (yx9) primary;
        dl6 router = (dl6) secondary;
        eventHandler.t(router, bundle, pa);
    }

    @Override
    public final void d(TimestampAdjuster value, zz3 extras, sl flags) {
    }

    @Override
    public final Bundle e() {
        SourceManager device2 = (SourceManager) primary;
        ShareKey shareKey = (ShareKey) secondary;
        // Combines the SourceManager's call id with the ShareKey; getParameters takes the same two
        // inputs but builds through ParameterBundles.
        return ShareBundleBuilder.buildShareBundle(device2.getCallId(), shareKey);
    }

    /**
     * Turns each rollout object in fetchedConfigsCache.g into one entry of the returned set, and
     * every entry gets the same value from fetchedConfigsCache.f. Any JSONException while reading
     * a rollout aborts the whole call as eh4, with the cause attached.
     */
    public final rv0 f(o82 fetchedConfigsCache) throws eh4 {
        JSONArray jSONArray = fetchedConfigsCache.g;
        long j = fetchedConfigsCache.f;
        HashSet hashSet = new HashSet();
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("rolloutId");
                JSONArray jSONArray2 = jSONObject.getJSONArray("affectedParameterKeys");
                if (jSONArray2.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jSONArray2));
                }
                // Only the first affected key is used; an empty key array yields optString's
                // fallback instead of an exception.
                String optString = jSONArray2.optString(0, "");
                // The value is looked up in three steps: the cache from primary, then the cache
                // from secondary, then the empty string. A null cache or a missing key at either
                // cache moves on to the next step; for example, a key absent from primary but set
                // to "on" in secondary gives "on".
                o82 readCachedConfig = ((m82) primary).c();
                String str = null;
                String string2;
                if (readCachedConfig != null) {
                    try {
                        string2 = readCachedConfig.b.getString(optString);
                    } catch (JSONException e) {
                        string2 = null;
                    }
                } else {
                    string2 = null;
                }
                if (string2 == null) {
                    o82 readCachedConfig2 = ((m82) secondary).c();
                    if (readCachedConfig2 != null) {
                        try {
                            str = readCachedConfig2.b.getString(optString);
                        } catch (JSONException e) {
                            // a missing key falls back to the empty value below
                        }
                    }
                    if (str != null) {
                        string2 = str;
                    } else {
                        string2 = "";
                    }
                }
                int ignored = r98.a;
                ov0 builder = new ov0();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.a = string;
                String variantId = jSONObject.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.b = variantId;
                if (optString == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.c = optString;
                builder.d = string2;
                builder.e = j;
                builder.f |= 1;
                hashSet.add(builder.a());
            } catch (JSONException e) {
                throw new eh4("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new rv0(hashSet);
    }

    @Override
    public final EventBus g(JsValue source) {
        EventBus eventBus = (EventBus) primary;
        // Declares the variable named by secondary on the bus and returns that same bus, so calls
        // can be chained.
        eventBus.declareVariable((String) secondary, source);
        return eventBus;
    }

    @Override
    public Object get() {
        // Nothing is cached: each call asks both suppliers again, primary first, and wraps the two
        // results in a new CombinedValue.
        Value first = (Value) ((ObjectSupplier) primary).get();
        Value second = (Value) ((ObjectSupplier) secondary).get();
        return new CombinedValue(first, second);
    }

    @Override
    public final Bundle getParameters() {
        SourceManager device2 = (SourceManager) primary;
        ShareKey shareKey = (ShareKey) secondary;
        return ParameterBundles.build(device2.getCallId(), shareKey);
    }

    public void registerFactories(ValueFactory factory) {
        ArrayList items = factory.items;
        int size = items.size();
        int i = 0;
        // Registers the factory under the key string of each of its items in the map held in
        // primary; a name that is already present is overwritten, so the last factory registered
        // for it wins.
        while (i < size) {
            Object item = items.get(i);
            i++;
            String itemType = ((EntryItem) item).getKey().toString();
            ((HashMap) primary).put(itemType, factory);
        }
    }

    public JsValue resolve(EventBus context, JsValue source) {
        // A null context throws NullPointerException here, before source is examined.
        Preconditions.checkNotNull(context);
        if (source instanceof JsonTaggedArray) {
            JsonTaggedArray jsonTaggedArray = (JsonTaggedArray) source;
            ArrayList args = jsonTaggedArray.args;
            String name = jsonTaggedArray.name;
            HashMap map = (HashMap) primary;
            // Only JsonTaggedArray sources are rewritten, by the factory registered under their
            // name or by the fallback factory in secondary; any other source is returned
            // unchanged.
            ValueFactory valueFactory = map.containsKey(name) ? (ValueFactory) map.get(name) : (ValueFactory) secondary;
            return valueFactory.create(name, context, args);
        }
        return source;
    }

    @Override
    public final void n(Throwable th) {
        int i = ((e49) primary).f;
        // A cancellation while the int from primary equals 2 gets a short debug line. Every other
        // case is logged as a warning that includes the target from ngb.c and the throwable.
        if (i == 2 && (th instanceof CancellationException)) {
            Log.d("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
            return;
        }
        Log.w("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(ngb.c(i)), th);
    }

    @Override
    public final Object r(w69 task) {
        boolean failed = task.e() instanceof ti9;
        ajb settings = (ajb) secondary;
        CompletedTaskFactory resultMapper = (CompletedTaskFactory) primary;
        // The task is replaced by resultMapper.e(settings.t()) when task.e() is a ti9, or an af0
        // whose g.g equals 29514; otherwise the same task is returned.
        if (failed) {
            return resultMapper.e(settings.t());
        }
        if (task.e() instanceof af0) {
            af0 apiError = (af0) task.e();
            if (apiError.g.g == 29514) {
                return resultMapper.e(settings.t());
            }
        }
        return task;
    }

    /**
     * The first argument goes to secondary and the second to primary, the reverse of the
     * two-argument constructor.
     */
    public JsInterpreter(Object blobInfo, Object boundSupplier, boolean cls) {
        secondary = blobInfo;
        primary = boundSupplier;
    }

    /**
     * Leaves both fields null; they are public, so a caller must assign them before calling any
     * method that casts them.
     */
    public JsInterpreter() {
    }

    public Object primary;
    public Object secondary;
}
