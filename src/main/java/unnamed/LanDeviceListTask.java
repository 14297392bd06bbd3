package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * The LAN devices found so far, as JSON (LanDeviceSearcher.searchFirst).
 * Moved out of the merged CoroutineTaskLambda (kind 5); built as that class was, with the
 * (unused) kind last.
 */
public final class LanDeviceListTask extends SuspendLambdaBase implements Function2 {
    public final Object payload;

    public LanDeviceListTask(Object payload, Continuation continuation, int caseId) {
        super(2, continuation);
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LanDeviceListTask((DeviceDiscoveryManager) this.payload, continuation, 5);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((LanDeviceListTask) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        ByteUtilsKt.throwIfFailure(result);
        ReentrantLock reentrantLock = LanDeviceDiscovery.lock;
        // The cache is copied under the lock, and encoding runs on the copy after
        // unlocking, so the lock is not held during JSON work. The LinkedHashMap keeps
        // insertion order in the output.
        reentrantLock.lock();
        ArrayList devices;
        try {
            LinkedHashMap cache = LanDeviceDiscovery.devices;
            devices = new ArrayList(cache.size());
            Iterator iterator = cache.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                devices.add((LanDeviceInfo) entry.getValue());
            }
        } finally {
            reentrantLock.unlock();
        }
        Json jsonFormat = Json.Default;
        return jsonFormat.encodeToString(new ArrayListSerializer(LanDeviceInfo.Companion.serializer()), devices);
    }
}
