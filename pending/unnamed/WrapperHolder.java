/*
 * One small object type serves many unrelated callback and provider interfaces. Each constructor
 * stores a kind code and a value, and most methods cast that value to the one type they work on,
 * such as a quirk list, a BLE device, a capture session, a media codec or a manifest source. A
 * method called on a holder whose value has another type fails with ClassCastException. The kind
 * code steers behavior only in get() and in the int constructor. Apart from value, the one shared
 * state is the static cursor table that applyCursor fills on first use.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.internal.Reflection;
import android.media.AudioAttributes;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.PointerIcon;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.common.base.Preconditions;
import java.util.concurrent.Executor;
import android.view.View;
import androidx.camera.core.impl.Quirk;
import androidx.media3.decoder.CryptoInfo;
import com.google.gson.internal.UnsafeAllocator;

public final class WrapperHolder implements PresenceSource, InstanceFactory, OpenErrorCallback, LoadEventListener, DisplayQuery, FutureResolver, ByteStreamSink, ValueProvider, BufferEnqueuer, ValueConsumer, SettingsLoadedCallback {
    /**
     * Kind code set by the constructor; it changes what get() returns (for 8) and, in the int
     * constructor, which value is built.
     */
    public final int kind;
    /**
     * The wrapped object; its runtime type must match whatever the called method casts it to.
     */
    public final Object value;

    /**
     * A non-null object is wrapped with kind 11; null is passed to Checks.fail with a message
     * instead of being wrapped.
     */
    public static WrapperHolder wrap(Object r) {
        if (r != null) {
            return new WrapperHolder(r, 11);
        }
        Checks.fail("instance cannot be null");
        return null;
    }

    /**
     * Returns the first quirk, in list order, whose class is exactly cls; a subclass of cls does
     * not match, and no match gives null. Expects value to be an ArrayList of Quirk, as built by
     * the List constructor.
     */
    public Quirk findInstance(Class<?> cls) {
        Iterator it2 = ((ArrayList) this.value).iterator();
        while (it2.hasNext()) {
            Quirk quirk = (Quirk) it2.next();
            if (quirk.getClass() == cls) {
                return quirk;
            }
        }
        return null;
    }

    /**
     * Unlike findInstance, this matches subclasses and implementations too, via isAssignableFrom,
     * and stops at the first hit.
     */
    public boolean hasInstanceOf(Class<?> cls) {
        Iterator it2 = ((ArrayList) this.value).iterator();
        while (it2.hasNext()) {
            if (cls.isAssignableFrom(((Quirk) it2.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects every quirk assignable to cls into a new list in the original order; no match gives
     * an empty list, not null.
     */
    public ArrayList filterInstances(Class cls) {
        ArrayList arrayList = new ArrayList();
        Iterator it2 = ((ArrayList) this.value).iterator();
        while (it2.hasNext()) {
            Quirk quirk = (Quirk) it2.next();
            if (cls.isAssignableFrom(quirk.getClass())) {
                arrayList.add(quirk);
            }
        }
        return arrayList;
    }

    /**
     * Joins the simple class names of b's quirks with " | ": quirks of classes A and B give "A |
     * B", one quirk gives just its name, and an empty list gives "".
     */
    public static String joinSimpleNames(WrapperHolder b) {
        ArrayList arrayList = new ArrayList();
        Iterator it2 = ((ArrayList) b.value).iterator();
        while (it2.hasNext()) {
            arrayList.add(((Quirk) it2.next()).getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        Iterator it3 = arrayList.iterator();
        // The separator is appended only after checking that another name follows, so the result
        // never ends with it.
        if (it3.hasNext()) {
            while (true) {
                sb.append((CharSequence) it3.next());
                if (!it3.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " | ");
            }
        }
        return sb.toString();
    }

    /**
     * Sends bArr to the device over BLE without waiting for a response. Returns false when the
     * client is not connected, when no service with one of the device's uuids is found, or when
     * that service has no matching characteristic; otherwise returns what client.write reports.
     */
    public boolean writeToCharacteristic(byte[] bArr) {
        BleDevice device = (BleDevice) this.value;
        BleClient client = device.client;
        if (!client.connected) {
            return false;
        }
        // Searched from the end, so the last matching service and characteristic are used.
        List services = CollectionsKt.toList(client.services.values());
        ListIterator serviceIterator = services.listIterator(services.size());
        GattServiceInfo service = null;
        while (serviceIterator.hasPrevious()) {
            GattServiceInfo candidate = (GattServiceInfo) serviceIterator.previous();
            if (device.serviceUuids.contains(candidate.uuid())) {
                service = candidate;
                break;
            }
        }
        GattCharacteristicInfo characteristic = null;
        if (service != null) {
            List characteristics = service.characteristics();
            ListIterator listIterator = characteristics.listIterator(characteristics.size());
            while (listIterator.hasPrevious()) {
                GattCharacteristicInfo candidate = (GattCharacteristicInfo) listIterator.previous();
                // A characteristic matches when its uuid string equals either listed form exactly;
                // the check is plain string equality, so letter case must match.
                if (CollectionsKt.listOf(new String[]{"0000fff2-0000-1000-8000-00805f9b34fb", "FFF2"}).contains(candidate.uuid())) {
                    characteristic = candidate;
                    break;
                }
            }
        }
        // Because of the short-circuit, client.write is reached only when a characteristic was
        // found.
        return characteristic != null && client.write(bArr, characteristic, WriteType.WithoutResponse);
    }

    /**
     * Logs each message as hex, parses it into a DeviceMessage and acts by its type; a type not
     * listed here is logged and otherwise ignored.
     */
    public void onMessageReceived(byte[] bArr) {
        BleDevice device = (BleDevice) this.value;
        Iterable iterable = device.listeners;
        AppHelper.debugMessage(2, "Received Message: ".concat(HexUtils.toHex(bArr)), Reflection.getOrCreateKotlinClass(WrapperHolder.class).getSimpleName());
        DeviceMessage b = MessageParser.parse(DeviceMessage.Companion, bArr);
        if (b instanceof LoginSuccessMessage) {
            LoginSuccessMessage loginMessage = (LoginSuccessMessage) b;
            String str = loginMessage.deviceId;
            AppHelper.debugMessage(6, "login success: " + str, null);
            // Device id and session are stored before the loop so that each onLogin call sees the
            // new values; the static onLogin runs once per registered listener.
            device.deviceId = str;
            device.session = loginMessage.session;
            for (Listener listener : (Iterable<Listener>) iterable) {
                listener.getClass();
                Listener.onLogin(device);
            }
        } else if (b instanceof ExtraInfo) {
            AppHelper.debugMessage(6, "\u8bbe\u5907\u7f51\u7edc\u72b6\u6001\u66f4\u65b0", null);
            ExtraInfo extraInfo = (ExtraInfo) b;
            String str2 = extraInfo.networkState;
            // Set when any of network state, wifi status or iot status actually changes; listeners
            // are reached only then, so a repeated identical ExtraInfo notifies no one.
            boolean changed = false;
            if (!Intrinsics.areEqual(device.networkState, str2)) {
                device.networkState = str2;
                changed = true;
            }
            // Linear search of the WifiStatus entries for one whose value equals wifiValue; an
            // unknown value leaves device.wifiStatus as it was.
            Iterator it3 = ((EntriesList) WifiStatus.getEntries()).iterator();
            WifiStatus wifiStatus = null;
            while (true) {
                EntriesIterator entries = (EntriesIterator) it3;
                if (!entries.hasNext()) {
                    break;
                }
                WifiStatus candidate = (WifiStatus) entries.next();
                if (Intrinsics.areEqual(candidate.getValue(), extraInfo.wifiValue)) {
                    wifiStatus = candidate;
                    break;
                }
            }
            if (wifiStatus != null && device.wifiStatus != wifiStatus) {
                device.wifiStatus = wifiStatus;
                changed = true;
            }
            // Same search over the IotStatus entries, with the same rule that an unknown value
            // changes nothing.
            Iterator it4 = ((EntriesList) IotStatus.getEntries()).iterator();
            IotStatus iotStatus = null;
            while (true) {
                EntriesIterator entries = (EntriesIterator) it4;
                if (!entries.hasNext()) {
                    break;
                }
                IotStatus candidate = (IotStatus) entries.next();
                if (Intrinsics.areEqual(candidate.getValue(), extraInfo.iotValue)) {
                    iotStatus = candidate;
                    break;
                }
            }
            if (iotStatus != null) {
                if (device.iotStatus != iotStatus) {
                    device.iotStatus = iotStatus;
                    changed = true;
                }
            }
            if (changed) {
                // For every listener, the device is sent to the static DeviceEvents.stateListener
                // when one is set, so with two listeners it is sent twice.
                for (Listener listener : (Iterable<Listener>) iterable) {
                    listener.getClass();
                    ConnectionSettings connectionSettings = DeviceEvents.stateListener;
                    if (connectionSettings != null) {
                        connectionSettings.sendSerializedItem(device);
                    }
                }
            }
        } else if (b instanceof NearbyWifiMessage) {
            AppHelper.debugMessage(6, "\u8bbe\u5907\u9644\u8fd1\u7684wifi\u66f4\u65b0", null);
            NearbyWifiMessage nearbyWifiMessage = (NearbyWifiMessage) b;
            // Nearby wifi results are passed to every listener in iteration order.
            Iterator it5 = iterable.iterator();
            while (it5.hasNext()) {
                ((Listener) it5.next()).onNearbyWifi(nearbyWifiMessage);
            }
        } else if (b instanceof FlagsResponse) {
            AppHelper.debugMessage(6, "\u8bbe\u5907\u9644\u8fd1\u7684wifi\u66f4\u65b0", null);
            FlagsResponse flagsResponse = (FlagsResponse) b;
            // Flag responses go to every listener's onFlags in the same way.
            Iterator it6 = iterable.iterator();
            while (it6.hasNext()) {
                ((Listener) it6.next()).onFlags(flagsResponse);
            }
        }
    }

    /**
     * Under the session lock, the opener is always stopped first. The session is closed only when
     * the state's ordinal is 4, 5 or 6 and the error is not a CancellationException; for example,
     * ordinal 5 with an IOException closes it, while a cancellation or ordinal 2 only stops the
     * opener.
     */
    @Override
    public void onOpenError(Throwable th) {
        CaptureSessionState session = (CaptureSessionState) this.value;
        synchronized (session.lock) {
            session.sessionOpener.stop();
            int ordinal = session.state.ordinal();
            if ((ordinal == 4 || ordinal == 5 || ordinal == 6) && !(th instanceof CancellationException)) {
                CameraLog.error("CaptureSession", "Opening session with fail " + session.state, th);
                session.closeSession();
            }
        }
    }

    /**
     * Stores the completer into the ListResultFuture held in value; Preconditions.checkState
     * throws IllegalStateException if one was already set, so this can succeed once per future.
     * The returned string is only a label.
     */
    @Override
    public Object handle(RequestBuilder completer) {
        ListResultFuture future = (ListResultFuture) this.value;
        Preconditions.checkState(future.completer == null, "The result can only set once!");
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Takes a Void result and discards it.
     */
    @Override
    public void accept(Object obj) {
        Void ignored = (Void) obj;
    }

    public WrapperHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Builds the value from the kind: 13 reads the ExtraCroppingQuirk from DeviceQuirks, 24 makes
     * an empty ConcurrentHashMap, and any other kind makes a SizedContainer(10).
     */
    public WrapperHolder(int i) {
        this.kind = i;
        switch (i) {
            case 13: {
                ExtraCroppingQuirk quirk = DeviceQuirks.get(ExtraCroppingQuirk.class);
                this.value = quirk;
                return;
            }
            case 24:
                this.value = new ConcurrentHashMap<>();
                return;
            default:
                this.value = new SizedContainer(10);
                return;
        }
    }

    /**
     * Kind 16 keeps its own ArrayList copy of list, the shape the quirk lookup methods cast value
     * to, so later changes to the caller's list do not reach it.
     */
    public WrapperHolder(List list) {
        this.kind = 16;
        this.value = new ArrayList(list);
    }

    /**
     * Builds platform AudioAttributes with the config's content type, flags 0 and usage 1. Capture
     * policy 1 is added only on SDK 29 and up, and spatialization behavior 0 only on 32 and up;
     * for example, SDK 30 gets the capture policy but not the spatialization setting.
     */
    public WrapperHolder(AudioAttributesConfig config) {
        this.kind = 2;
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(config.contentType).setFlags(0).setUsage(1);
        int i = MediaUtil.SDK_INT;
        if (i >= 29) {
            AudioAttributesApi29.setCapturePolicy(usage, 1);
        }
        if (i >= 32) {
            AudioAttributesApi32.setSpatialization(usage, 0);
        }
        this.value = usage.build();
    }

    public WrapperHolder(ResourceHandle handle) {
        this.kind = 21;
        int version = SdkInfo.version;
        this.value = handle;
    }

    /**
     * Stores codedOutput and sets its wrapper field back to this holder, so the two refer to each
     * other.
     */
    public WrapperHolder(CodedOutput codedOutput) {
        this.kind = 23;
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        this.value = codedOutput;
        codedOutput.wrapper = this;
    }

    /** Cursor name to system pointer type, built on first use by applyCursor. */
    private static CompactMap cursorTypeTable;

    /**
     * value must be a MultiHandler2 whose target is both a PointerIconSetter and a View, since it
     * is cast to each.
     */
    public void applyCursor(String str) {
        PointerIconSetter pointerIconSetter = (PointerIconSetter) ((MultiHandler2) this.value).target;
        Integer basic = 1000;
        // Cursor name to system pointer type, built once.
        if (cursorTypeTable == null) {
            CompactMap cursorTypes = new CompactMap(0);
            cursorTypes.put("alias", 1010);
            cursorTypes.put("allScroll", 1013);
            cursorTypes.put("basic", basic);
            cursorTypes.put("cell", 1006);
            cursorTypes.put("click", 1002);
            cursorTypes.put("contextMenu", 1001);
            cursorTypes.put("copy", 1011);
            cursorTypes.put("forbidden", 1012);
            cursorTypes.put("grab", 1020);
            cursorTypes.put("grabbing", 1021);
            cursorTypes.put("help", 1003);
            cursorTypes.put("move", 1013);
            cursorTypes.put("none", 0);
            cursorTypes.put("noDrop", 1012);
            cursorTypes.put("precise", 1007);
            cursorTypes.put("text", 1008);
            cursorTypes.put("resizeColumn", 1014);
            cursorTypes.put("resizeDown", 1015);
            cursorTypes.put("resizeDownLeft", 1016);
            cursorTypes.put("resizeDownRight", 1017);
            cursorTypes.put("resizeLeft", 1014);
            cursorTypes.put("resizeLeftRight", 1014);
            cursorTypes.put("resizeRight", 1014);
            cursorTypes.put("resizeRow", 1015);
            cursorTypes.put("resizeUp", 1015);
            cursorTypes.put("resizeUpDown", 1015);
            cursorTypes.put("resizeUpLeft", 1017);
            cursorTypes.put("resizeUpRight", 1016);
            cursorTypes.put("resizeUpLeftDownRight", 1017);
            cursorTypes.put("resizeUpRightDownLeft", 1016);
            cursorTypes.put("verticalText", 1009);
            cursorTypes.put("wait", 1004);
            cursorTypes.put("zoomIn", 1018);
            cursorTypes.put("zoomOut", 1019);
            cursorTypeTable = cursorTypes;
        }
        // Names missing from the table fall back to basic, 1000: "zoomIn" gives 1018 and an
        // unlisted name gives 1000. Several names share a code; for example, resizeLeft,
        // resizeRight and resizeColumn all give 1014. The code goes to PointerIcon.getSystemIcon
        // along with the view's context.
        int i = (Integer) cursorTypeTable.getOrDefault(str, basic);
        pointerIconSetter.setPointerIcon(PointerIcon.getSystemIcon(((View) pointerIconSetter).getContext(), i));
    }

    /**
     * Passes only the task and the load duration to the ManifestSource's handleLoadCanceled.
     */
    @Override
    public void onLoadCanceled(LoadTask loadData, long elapsedRealtimeMs, long loadDurationMs, boolean canceled) {
        ParsedLoadTask loadTask = (ParsedLoadTask) loadData;
        ((ManifestSource) this.value).handleLoadCanceled(loadTask, loadDurationMs);
    }

    /**
     * Parses the request with argument 0 and hands the result, together with the controller, to
     * the controller's listener.
     */
    @Override
    public void handleRequest(IncomingRequest t) {
        PlaybackController playbackController = (PlaybackController) this.value;
        ParsedRequest parsedRequest = RequestParser.parse(t, 0);
        playbackController.listener.onRequest(playbackController, parsedRequest);
    }

    @Override
    public Object get() {
        int i = this.kind;
        Object obj = this.value;
        // Kind 8 wraps another holder whose value is turned into a provider.
        switch (i) {
            case 8: {
                ComponentFactory factory = (ComponentFactory) ((WrapperHolder) obj).value;
                return new FactoryProvider(factory);
            }
            default:
                // Every kind but 8 returns value unchanged.
                return obj;
        }
    }

    /**
     * Delegates to get(), so invoke and get return the same object for every kind.
     */
    @Override
    public Object invoke() {
        return get();
    }

    /**
     * reset, shutdown, flush and start all have empty bodies for every kind.
     */
    @Override
    public void reset() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void flush() {
    }

    /**
     * value must be a Class; an instance is made through the allocator without running a
     * constructor. Any failure is rethrown as a RuntimeException that names the class and carries
     * the cause.
     */
    @Override
    public Object create() {
        Class cls = (Class) this.value;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Reports the error to the source's dispatcher with a LoadInfo built from the duration and
     * passes it to handleLoadError. It returns NO_RETRY whatever errorCount is, so the load is not
     * retried.
     */
    @Override
    public RetryDecision onLoadError(LoadTask loadData, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        ParsedLoadTask loadTask = (ParsedLoadTask) loadData;
        ManifestSource source = (ManifestSource) this.value;
        LoadEventDispatcher dispatcher = source.eventDispatcher;
        Object idSource = LoadInfo.idSource;
        long taskId = loadTask.taskId;
        Uri uri = loadTask.dataSource.lastUri;
        dispatcher.loadError(new LoadInfo(loadDurationMs), loadTask.dataSpec, error, true);
        source.errorPolicy.getClass();
        source.handleLoadError(error);
        return ConsumeCallback.NO_RETRY;
    }

    /**
     * Both paths return an already completed Task with a null result. With non-null settings, the
     * report controller is started if needed, cached reports are sent on its worker executor, and
     * unsentReportsTask is resolved; null settings only log a warning.
     */
    @Override
    public Task onSettingsLoaded(Object obj) {
        RetryConfig cn = (RetryConfig) obj;
        ComponentHolder component = (ComponentHolder) this.value;
        if (cn != null) {
            ReportController controller = (ReportController) component.controller;
            ReportController.ensureStarted(controller);
            controller.reportManager.sendReports(null, (Executor) controller.executors.worker);
            controller.unsentReportsTask.trySetResult(null);
            return Tasks.forResult(null);
        }
        Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        return Tasks.forResult(null);
    }

    /**
     * Forwards to MediaCodec.queueInputBuffer with offset 0, moving presentationTimeUs from the
     * first argument to the fourth.
     */
    @Override
    public void queueInput(long presentationTimeUs, int index, int size, int flags) {
        ((MediaCodec) this.value).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Same as queueInput for encrypted input, converting cryptoInfo to the framework's form and
     * using offset 0.
     */
    @Override
    public void queueSecure(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.value).queueSecureInputBuffer(index, 0, cryptoInfo.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void setParameters(Bundle parameters) {
        ((MediaCodec) this.value).setParameters(parameters);
    }

    /**
     * Writes a nested message as field i: a tag with wire type 2, then the message size from
     * computeSize, then the body via serializationContext with this holder as writer. The size
     * must be computed before the body because it is written ahead of it.
     */
    public void writeMessage(int i, Object obj, SerializationContext serializationContext) throws EncodingException {
        CodedOutput codedOutput = (CodedOutput) this.value;
        NanoMessage protoMessage8 = (NanoMessage) obj;
        codedOutput.writeTag(i, 2);
        codedOutput.writeLength(protoMessage8.computeSize(serializationContext));
        serializationContext.writeTo(protoMessage8, this);
    }

    @Override
    public void start() {
    }

    /**
     * Reports completion, then sets timeOffsetMs to the loaded result minus elapsedRealtimeMs
     * before calling processManifest(true); for example, a result of 5000 and elapsedRealtimeMs of
     * 2000 give an offset of 3000.
     */
    @Override
    public void onLoadCompleted(LoadTask loadData, long elapsedRealtimeMs, long loadDurationMs) {
        ParsedLoadTask loadTask = (ParsedLoadTask) loadData;
        ManifestSource source = (ManifestSource) this.value;
        Object idSource = LoadInfo.idSource;
        long j = loadTask.taskId;
        Uri uri = loadTask.dataSource.lastUri;
        LoadInfo loadInfo = new LoadInfo(loadDurationMs);
        source.errorPolicy.getClass();
        LoadEventDispatcher mediaSourceEventDispatcher = source.eventDispatcher;
        mediaSourceEventDispatcher.loadCompleted(loadInfo, loadTask.dataSpec);
        source.timeOffsetMs = ((Long) loadTask.result).longValue() - elapsedRealtimeMs;
        source.processManifest(true);
    }
}
