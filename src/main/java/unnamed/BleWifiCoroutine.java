/*
 * Runs one of eight Bluetooth, Wi-Fi or texture operations as a Kotlin suspend lambda, chosen by
 * caseIndex and fed the single string deviceAddress. Cases 0, 1, 3 and 4 look up devices in the
 * shared BleSharedState.devices list, matching on identifier or serial number, and cases 1 and 3
 * fall back to the connector map of BleSharedState.bluetoothHolder. Cases 2 and 5 parse
 * deviceAddress as JSON and forward the request. Cases 6 and 7 create or release a Flutter
 * SurfaceProducer kept in TextureBridgeHolder.bridge. No branch suspends, so each call runs to
 * completion on the caller's coroutine and returns its result directly.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.serialization.json.JsonObject;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class BleWifiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the operation run by invokeSuspend: 0 disconnect others, 1 connect, 2 send Wi-Fi
     * credentials, 3 disconnect, 4 status JSON, 5 Wi-Fi scan, 6 register texture, and 7 (or any
     * other value) release texture.
     */
    public final int caseIndex;
    /**
     * The one argument for every operation. It is a device identifier or serial number for cases
     * 0, 1, 3 and 4, JSON text for cases 2 and 5, and the texture map key for cases 6 and 7.
     */
    public final String deviceAddress;

    public BleWifiCoroutine(int caseIndex, Continuation completion, String deviceAddress) {

        super(2, completion);
        this.caseIndex = caseIndex;
        this.deviceAddress = deviceAddress;
    }

    /**
     * Builds a fresh instance for each run with the same argument; indexes 0 to 6 are copied,
     * while any other value, negative ones included, becomes 7, so both still reach the default
     * branch of invokeSuspend.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {

        String deviceAddress = this.deviceAddress;
        switch (this.caseIndex) {
            case 0:
                return new BleWifiCoroutine(0, completion, deviceAddress);
            case 1:
                return new BleWifiCoroutine(1, completion, deviceAddress);
            case 2:
                return new BleWifiCoroutine(2, completion, deviceAddress);
            case 3:
                return new BleWifiCoroutine(3, completion, deviceAddress);
            case 4:
                return new BleWifiCoroutine(4, completion, deviceAddress);
            case 5:
                return new BleWifiCoroutine(5, completion, deviceAddress);
            case 6:
                return new BleWifiCoroutine(6, completion, deviceAddress);
            default:
                return new BleWifiCoroutine(7, completion, deviceAddress);
        }
    }

    /**
     * Creates a new instance via create and runs it at once with Unit as the resume value, since
     * no branch suspends. Cases 1 and 3 always answer TRUE and cases 0 and 7 always answer Unit,
     * which matches what invokeSuspend returns for them; the other cases pass that result through.
     */
    @Override
    public final Object invoke(Object value, Object completion) {

        Object result = ((BleWifiCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        Object returned;
        switch (this.caseIndex) {
            case 0:
                returned = Unit.INSTANCE;
                break;
            case 1:
                returned = Boolean.TRUE;
                break;
            case 2:
                returned = result;
                break;
            case 3:
                returned = Boolean.TRUE;
                break;
            case 4:
                returned = result;
                break;
            case 5:
                returned = result;
                break;
            case 6:
                returned = result;
                break;
            default:
                returned = Unit.INSTANCE;
        }

        return returned;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        // Stays -1 in cases 2 and 5 when decoding or sending throws, so callers see -1 for an
        // error, 0 for success and 1 for a false answer.
        int status = -1;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        // Stays null unless a search succeeds or a texture is registered; cases 4 and 7 also use
        // it as a plain null value.
        Object found = null;
        String deviceAddress = this.deviceAddress;
        switch (caseIndex) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    BleScanManager manager = BleSharedState.bluetoothHolder;
                    ArrayList devices = BleSharedState.devices;
                    int size = devices.size();
                    while (index < size) {
                        Object element = devices.get(index);
                        index++;
                        DeviceInterface device = (DeviceInterface) element;
                        // the matching device stays connected, all others are disconnected
                        if (deviceAddress != null && (Intrinsics.areEqual(device.getIdentifier(), deviceAddress) || Intrinsics.areEqual(device.getSerialNumber(), deviceAddress))) {
                            continue;
                        }
                        device.disconnect();
                    }
                    return unit;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    BleScanManager manager = BleSharedState.bluetoothHolder;
                    ArrayList devices = BleSharedState.devices;
                    int size = devices.size();
                    while (index < size) {
                        Object element = devices.get(index);
                        index++;
                        DeviceInterface candidate = (DeviceInterface) element;
                        // Only the first device whose identifier or serial number equals the
                        // argument is taken; later duplicates are ignored.
                        if (Intrinsics.areEqual(candidate.getIdentifier(), deviceAddress) || Intrinsics.areEqual(candidate.getSerialNumber(), deviceAddress)) {
                            found = element;
                            break;
                        }
                    }
                    DeviceInterface device = (DeviceInterface) found;
                    if (device != null) {
                        device.connect();
                    } else {
                        // With no listed device, the argument is used as a key into the holder's
                        // scope map. If neither lookup finds anything, nothing is connected, but
                        // TRUE is still returned.
                        BleScanManager fallback = BleSharedState.bluetoothHolder;
                        BleGattClient connector = (BleGattClient) ((LinkedHashMap) fallback.scope).get(deviceAddress);
                        if (connector != null) {
                            connector.connect();
                        }
                    }
                    return Boolean.TRUE;
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    try {
                        Json json = Json.Default;
                        // The argument must be JSON for ConnectionInfo. A parse error is caught
                        // below together with any exception from sending.
                        ConnectionInfo info = (ConnectionInfo) json.decodeFromString((KSerializer) ConnectionInfo.Companion.serializer(), deviceAddress);
                        BleScanManager manager = BleSharedState.bluetoothHolder;
                        // Maps a true result from sendWifiCredentials to 0 and a false result to
                        // 1.
                        status = !BleSharedState.sendWifiCredentials(info) ? 1 : 0;
                    } catch (Exception e) {
                        AppHelper.errorMessage$default(6, null, "BleSdk.connectWiFi error: " + e, null);
                    }
                    return new Integer(status);
                }
            case 3:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    BleScanManager manager = BleSharedState.bluetoothHolder;
                    ArrayList devices = BleSharedState.devices;
                    int size = devices.size();
                    while (index < size) {
                        Object element = devices.get(index);
                        index++;
                        DeviceInterface candidate = (DeviceInterface) element;
                        if (Intrinsics.areEqual(candidate.getIdentifier(), deviceAddress) || Intrinsics.areEqual(candidate.getSerialNumber(), deviceAddress)) {
                            found = element;
                            break;
                        }
                    }
                    // Follows the same lookup as case 1: the first listed match, and otherwise the
                    // connector keyed by the argument. TRUE is returned even when nothing was
                    // found.
                    DeviceInterface device = (DeviceInterface) found;
                    if (device != null) {
                        device.disconnect();
                    } else {
                        BleScanManager fallback = BleSharedState.bluetoothHolder;
                        BleGattClient connector = (BleGattClient) ((LinkedHashMap) fallback.scope).get(deviceAddress);
                        if (connector != null) {
                            connector.disconnect();
                        }
                    }
                    return Boolean.TRUE;
                }
            case 4:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    BleScanManager manager = BleSharedState.bluetoothHolder;
                    ArrayList devices = BleSharedState.devices;
                    int size = devices.size();
                    Object element;
                    DeviceInterface device;
                    // The loop exits with element set to the first match, or to null once every
                    // entry has been checked. With an empty list, element is null at once.
                    do {
                        if (index >= size) {
                            element = null;
                            break;
                        }
                        element = devices.get(index);
                        index++;
                        device = (DeviceInterface) element;
                    } while (!Intrinsics.areEqual(device.getIdentifier(), deviceAddress) && !Intrinsics.areEqual(device.getSerialNumber(), deviceAddress));
                    DeviceInterface matched = (DeviceInterface) element;
                    Json json = Json.Default;
                    // With no match, found is still null here, so the nullable serializer encodes
                    // the JSON literal null and not the text of a status object.
                    Object snapshot = matched != null ? matched.getStatus() : found;
                    return json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), snapshot);
                }
            case 5:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    try {
                        Json json = Json.Default;
                        // Parses the argument as a WifiScanRequest. The result codes follow case
                        // 2: 0 when requestWifiScan answers true, 1 when it answers false, and -1
                        // on any exception.
                        WifiScanRequest request = (WifiScanRequest) json.decodeFromString((KSerializer) WifiScanRequest.Companion.serializer(), deviceAddress);
                        BleScanManager manager = BleSharedState.bluetoothHolder;
                        status = !BleSharedState.requestWifiScan(request) ? 1 : 0;
                    } catch (Exception e) {
                        AppHelper.errorMessage$default(6, null, "BleSdk.scanWiFi error: " + e, null);
                    }
                    return new Integer(status);
                }
            case 6:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    TextureBridge bridge = TextureBridgeHolder.bridge;
                    if (bridge != null) {
                        FlutterRenderer renderer = bridge.engine.renderer;
                        // The manual lifecycle means the producer stays alive until the default
                        // branch calls release on it.
                        TextureRegistry.SurfaceProducer producer = renderer.createSurfaceProducer(TextureRegistry.SurfaceLifecycle.manual);
                        // The producer is stored under the argument, so the release branch can
                        // later find it with the same key.
                        bridge.producers.put(deviceAddress, producer);
                        AppHelper.infoMessage(AppHelper.ZERO, "[" + deviceAddress + "] register SurfaceProducer textureId=" + producer.id(),
                                "FKBridgeTextureRegistry", 2);
                        // Returns the texture id with its registration (releaseTexture unregisters
                        // it). The result is null when no bridge is set.
                        found = new TextureHandle(producer.id(), new TextureHandle.Registration(producer));
                    }
                    return found;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    TextureBridge bridge = TextureBridgeHolder.bridge;
                    if (bridge != null) {
                        AppHelper level = AppHelper.ZERO;
                        LinkedHashMap producers = bridge.producers;
                        TextureRegistry.SurfaceProducer entry = (TextureRegistry.SurfaceProducer) producers.get(deviceAddress);
                        AppHelper.infoMessage(level,
                                "[" + deviceAddress + "] unregister SurfaceProducer textureId="
                                + String.valueOf(entry != null ? Long.valueOf(entry.id()) : found),
                                "FKBridgeTextureRegistry", 2);
                        // The map is read again before releasing, and the entry is removed even
                        // when it is absent. Calling this branch twice for the same key therefore
                        // releases at most once.
                        TextureRegistry.SurfaceProducer current = (TextureRegistry.SurfaceProducer) producers.get(deviceAddress);
                        if (current != null) {
                            current.release();
                        }
                        producers.remove(deviceAddress);
                    }
                    return unit;
                }
        }
    }
}
