/*
 * A single coroutine body type whose caseId picks one of many small jobs: requesting SD video
 * lists, toggling speaker mute, replaying cached device data, configuring MQTT, syncing products,
 * freeing players, posting push notifications, copying files, encoding bitmaps, swapping render
 * surfaces and sending BLE packets. create builds a fresh instance carrying the same caseId,
 * either copying both captured fields or storing the call's receiver into primary. invoke then
 * calls invokeSuspend with Unit, and invokeSuspend switches on caseId to run the matching body.
 * None of the bodies returns COROUTINE_SUSPENDED, so each one finishes within a single
 * invokeSuspend call. What primary and secondary hold differs by case, and each body casts them to
 * the types that create expects for that case.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.JobKt;
import okio.Okio;
import okio.Source;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.DeserializationStrategy;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothGatt;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Surface;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.ThreadUtils;
import org.webrtc.VideoTrack;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/**
 * Suspend lambda shared by several call sites; {@link #caseId} selects the body that runs.
 */
public final class TaskCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied by create, so each instance made from this one runs the
     * same body.
     */
    public final int caseId;
    /**
     * Not final because create fills it in after construction for the cases that capture the
     * receiver (4, 6, 11, 15, 20, 22, 23, 25); for the other cases it holds the first captured
     * object.
     */
    public Object primary;
    /**
     * The second captured object; for receiver cases it is the only one captured, and its type
     * depends on caseId.
     */
    public final Object secondary;

    /**
     * The command goes into secondary and the target into primary, the reverse of the parameter
     * order; super(2, …) declares a lambda that takes two arguments (receiver and continuation).
     */
    public TaskCoroutine2(MediaSourceCommand command, CommandTarget target, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondary = command;
        this.primary = target;
    }

    /**
     * Leaves primary null; create assigns the receiver right after calling this constructor.
     */
    public TaskCoroutine2(Object secondary, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondary = secondary;
    }

    public TaskCoroutine2(Object primary, Object secondary, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Runs the blocking block on the current thread, turning an interrupt into a cancellation.
    private final Object runInterruptibleBlock(Object result) {
        // Both catch layers end in rethrow, so an exception from the block reaches the caller with
        // its original type; only an InterruptedException is turned into a CancellationException.
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // primary holds the receiver scope set by create for case 20, and its job is the one
            // whose cancellation should interrupt this thread.
            CoroutineContext coroutineContext = ((CoroutineScope) primary).getCoroutineContext();
            Function0 block = (Function0) this.secondary;
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                ThreadState threadState = new ThreadState();
                // Registers threadState as a completion handler on the job, so cancelling the job
                // can reach this thread while the block runs; the handle is stored so threadState
                // can remove it later.
                threadState.cancelHandle = JobKt.invokeOnCompletion(JobKt.getJob(coroutineContext), true, threadState);
                AtomicIntegerFieldUpdater updater = ThreadState._state$FU;
                while (true) {
                    // The state is read through the atomic field updater because the completion
                    // handler can change it from another thread at the same moment.
                    int state = updater.get(threadState);
                    if (state != 0) {
                        // State 0 (after a successful compare-and-set) and states 2 and 3 all fall
                        // through to run the block; any other value goes to invalidState.
                        if (state != 2 && state != 3) {
                            ThreadState.invalidState(state);
                            throw null;
                        }
                    } else if (!updater.compareAndSet(threadState, state, 0)) {
                        continue;
                    }
                    try {
                        // The block's own return value is dropped; the caller always gets Unit
                        // back.
                        block.invoke();
                        return Unit.INSTANCE;
                    } finally {
                        // Runs whether or not the block throws, so a pending interrupt meant for
                        // this block is cleared instead of leaking into later work on the same
                        // thread.
                        threadState.clearInterrupt();
                    }
                }
            } catch (InterruptedException e) {
                // The InterruptedException is kept as the cause, so the original stack stays
                // visible in the CancellationException.
                throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private final Object launchSessionTasks(Object result) {
        // primary is the receiver scope, so all four launched jobs become children of it and are
        // cancelled along with it.
        CoroutineScope scope = (CoroutineScope) this.primary;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LiveSession session = (LiveSession) this.secondary;
        // The four launches run at the same time and this body returns Unit without waiting for
        // any of them; the two SessionCollector instances differ only in their variant argument (0
        // and 1).
        BuildersKt.launch(scope, null, new SessionCollector(session, null, 0), 3);
        BuildersKt.launch(scope, null, new SessionStateWatcher(session, null), 3);
        BuildersKt.launch(scope, null, new SessionJob(session, null, 22), 3);
        BuildersKt.launch(scope, null, new SessionCollector(session, null, 1), 3);
        return Unit.INSTANCE;
    }

    private final Object switchSurface(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // When the provider has no surface yet, the renderer is left as it is.
        Surface surface = ((SurfaceProvider) primary).getSurface();
        if (surface != null) {
            SurfaceRenderer renderer = (SurfaceRenderer) this.secondary;
            // Throws a NullPointerException right away if no renderer was captured, before the
            // lock is taken.
            renderer.getClass();
            // Holding the renderer's monitor keeps other code that locks the renderer from seeing
            // the gap between releasing the old EGL surface and creating the new one.
            synchronized (renderer) {
                // WebRTC's ThreadUtils throws if this is not the main thread, so this case must be
                // dispatched on the main thread.
                ThreadUtils.checkIsOnMainThread();
                CountDownLatch latch = new CountDownLatch(1);
                // The release is handed a callback that counts the latch down once it is done; a
                // latch of 1 means one signal is enough to let the wait below continue.
                renderer.releaseEglSurface(new LatchCountDown(latch, 7));
                // Blocks until the old EGL surface is released, so createEglSurface never runs
                // while the old surface is still attached; the wait keeps going even if the thread
                // is interrupted.
                ThreadUtils.awaitUninterruptibly(latch);
                // The field is set before createEglSurface runs, so the renderer already holds the
                // new surface while the EGL surface is built.
                renderer.surface = surface;
                renderer.createEglSurface(surface);
            }
        }
        return Unit.INSTANCE;
    }

    private final Object detachRenderer(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VideoViewBinding binding = (VideoViewBinding) this.primary;
        SurfaceRenderer renderer = binding.renderer;
        // With no renderer there is nothing to release or unsink, but the binding is still reset
        // below.
        if (renderer != null) {
            MediaTrackRef trackRef = (VideoTrackRef) this.secondary;
            // The renderer is released before it is removed as a sink of the track; with a null
            // track reference only the release happens.
            renderer.release();
            if (trackRef != null) {
                ((VideoTrack) trackRef.track).removeSink(renderer);
            }
        }
        // Both fields are cleared on every path, so a later attach starts from a clean binding.
        binding.renderer = null;
        binding.attached = false;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every branch returns a new instance, so this instance's fields are never changed by
        // create and it can be started again.
        int caseId = this.caseId;
        Object secondary = this.secondary;
        switch (caseId) {
            case 0:
                return new TaskCoroutine2((LiveDataSource) this.primary, (MediaSourceCommand) secondary, continuation, 0);
            case 1:
                return new TaskCoroutine2((MediaSourceCommand) secondary, (Session) this.primary, continuation, 1);
            case 4:
                {
                    // Receiver cases put the captured object in secondary and the call's receiver
                    // (value) in primary, which is where their bodies read it.
                    TaskCoroutine2 task = new TaskCoroutine2((PendingEvent) secondary, continuation, 4);
                    task.primary = value;
                    return task;
                }
            case 6:
                {
                    TaskCoroutine2 task = new TaskCoroutine2((ChannelResult) secondary, continuation, 6);
                    task.primary = value;
                    return task;
                }
            case 7:
                // Copying cases pass both stored fields through and ignore value, since their
                // bodies never read a receiver.
                return new TaskCoroutine2((EntryStore) this.primary, (DeviceInfo) secondary, continuation, 7);
            case 8:
                return new TaskCoroutine2((DeviceDiscoveryManager) this.primary, secondary, continuation, 8);
            case 9:
                return new TaskCoroutine2((PlayerChannelHandler) this.primary, secondary, continuation, 9);
            case 11:
                {
                    TaskCoroutine2 task = new TaskCoroutine2((PlayerChannelHandler) secondary, continuation, 11);
                    task.primary = value;
                    return task;
                }
            case 15:
                {
                    TaskCoroutine2 task = new TaskCoroutine2((PushChannelHandler) secondary, continuation, 15);
                    task.primary = value;
                    return task;
                }
            case 16:
                return new TaskCoroutine2((StorageChannelHandler) this.primary, secondary, continuation, 16);
            case 18:
                return new TaskCoroutine2((BasicMessageChannel.Reply) this.primary, (SendMessageToWX.Req) secondary, continuation, 18);
            case 19:
                return new TaskCoroutine2((File) this.primary, (String) secondary, continuation, 19);
            case 20:
                {
                    TaskCoroutine2 task = new TaskCoroutine2((Function0) secondary, continuation, 20);
                    task.primary = value;
                    return task;
                }
            case 21:
                return new TaskCoroutine2((PendingRequest) this.primary, (RequestRunner) secondary, continuation, 21);
            case 22:
                {
                    TaskCoroutine2 task = new TaskCoroutine2((Function1) secondary, continuation, 22);
                    task.primary = value;
                    return task;
                }
            case 23:
                {
                    TaskCoroutine2 task = new TaskCoroutine2((StreamTask) secondary, continuation, 23);
                    task.primary = value;
                    return task;
                }
            case 24:
                return new TaskCoroutine2((Bitmap) this.primary, (CancellableContinuation) secondary, continuation, 24);
            case 25:
                {
                    TaskCoroutine2 task = new TaskCoroutine2((LiveSession) secondary, continuation, 25);
                    task.primary = value;
                    return task;
                }
            case 26:
                return new TaskCoroutine2((SurfaceProvider) this.primary, (SurfaceRenderer) secondary, continuation, 26);
            case 27:
                return new TaskCoroutine2((VideoViewBinding) this.primary, (VideoTrackRef) secondary, continuation, 27);
            case 28:
                return new TaskCoroutine2((MediaSourceCommand) secondary, (LiveController) this.primary, continuation, 28);
            default:
                // Any caseId not listed above, 29 included, ends up here and runs the BLE body, so
                // the fields must then hold a BleSession and a BleCommand or the casts throw
                // ClassCastException.
                return new TaskCoroutine2((BleSession) this.primary, (BleCommand) secondary, continuation, 29);
        }
    }

    /**
     * Runs the body directly with Unit as the resumed result. Cases 6, 9, 15, 16 and 19
     * pass the body's value back. The others drop it and return Unit, or null for 11.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The casts on receiver match what each body reads: a CoroutineScope for most cases, an
        // EventSink for 4 and 22, a ChannelResult for 6 and a String for 21, while 11 and 15
        // accept any object. A receiver of the wrong type throws ClassCastException before any
        // work is done.
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((TaskCoroutine2) create((EventSink) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                // Gives back the Boolean from the revision check, which is the only thing case 6
                // produces.
                return ((TaskCoroutine2) create((ChannelResult) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                return ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                {
                    ((TaskCoroutine2) create(receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return null;
                }
            case 15:
                return ((TaskCoroutine2) create(receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 16:
                return ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 18:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                return ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 20:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    ((TaskCoroutine2) create((String) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    throw null;
                }
            case 22:
                {
                    ((TaskCoroutine2) create((EventSink) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    throw null;
                }
            case 24:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 27:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((TaskCoroutine2) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable from a body, checked ones included, goes through rethrow and reaches the
        // caller unchanged.
        try {
            int caseId = this.caseId;
            // A shared default of false: it is the missing cleanSession value in case 8, the
            // failure result in case 9 and the "no payload" result in case 15.
            boolean flag = false;
            Unit unit = Unit.INSTANCE;
            // A shared default of null: it is the result of cases 9 and 16 when arguments are
            // missing, the reply in case 18 when there is no API, and the timeout argument in case
            // 8 when args is null.
            Object output = null;
            Object secondary = this.secondary;
            switch (caseId) {
                case 0:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        LiveDataSource source = (LiveDataSource) this.primary;
                        DataChannelClient channel = source.dataChannel;
                        // Without a data channel nothing is requested and no callback will run.
                        if (channel != null) {
                            MediaSourceCommand command = (MediaSourceCommand) secondary;
                            // The command has to be a DeviceKey as well as a MediaSourceCommand,
                            // otherwise the cast throws ClassCastException.
                            DeviceKey listCommand = (DeviceKey) command;
                            // Timestamps are sent in seconds.
                            long start = listCommand.startTime / 1000L;
                            // Integer division truncates, so an end time of 90500 ms is sent as 90
                            // s and the trailing 500 ms is lost.
                            long end = listCommand.endTime / 1000L;
                            SdVideoListCallback callback = new SdVideoListCallback(source, command, 0);
                            String channelId = channel.channelId;
                            // A null channel id is taken to mean the channel is not established:
                            // the error is logged at level 6 and the channel is put into the Error
                            // state instead of sending a request that could not be routed.
                            if (channelId == null) {
                                AppHelper.log(6, null,
                                        "DataChannel not established when get SDVideoList, state:" + channel.state.name(), null);
                                channel.setState(DataChannelState.Error);
                            } else {
                                channel.request(new SdVideoListRequest(channelId, new SdVideoOptions(start, end)), callback);
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        MediaSourceCommand command = (MediaSourceCommand) secondary;
                        // Only BooleanEvent commands change anything; any other command type just
                        // logs a warning.
                        boolean isToggle = command instanceof BooleanEvent;
                        Session session = (Session) this.primary;
                        TaggedLogger logger = session.logger;
                        if (isToggle) {
                            boolean enabled = ((BooleanEvent) command).enabled;
                            TaggedLogger.info(logger, "Enable speaker enable=" + enabled + ".");
                            // The assignment stores the new mute flag and also supplies it to the
                            // message, so enabled=true sets speakerMuted to false and sends
                            // "SpeakerMuted:false".
                            session.syncRemoteSpeaker("SpeakerMuted:" + (session.speakerMuted = !enabled));
                        } else {
                            TaggedLogger.warn(logger, "Unknown speaker command " + command + "!");
                        }
                        return unit;
                    }
                case 4:
                    {
                        EventSink sink = (EventSink) this.primary;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Hands the captured event to the receiver sink; this case has no other
                        // effect.
                        sink.emit((PendingEvent) secondary);
                        return unit;
                    }
                case 6:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ChannelResult current = (ChannelResult) this.primary;
                        // Short-circuit evaluation means secondary is cast only when the receiver
                        // is a RevisionedResult. For example, revision 3 against 5 gives true and
                        // 6 against 5 gives false, and a receiver that is not revisioned gives
                        // false.
                        return current instanceof RevisionedResult
                                && ((RevisionedResult) current).revision <= ((RevisionedResult) (ChannelResult) secondary).revision;
                    }
                case 7:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ReentrantLock clockLock = AppWallClock.lock;
                        // One clock reading is used for every entry, so all entries in this pass
                        // are judged against the same moment.
                        long now = AppWallClock.elapsedMillis(true);
                        Iterable entries = ((EntryStore) this.primary).entries.values();
                        DeviceInfo deviceInfo = (DeviceInfo) secondary;
                        // Every entry is logged either way; stale entries are skipped but stay in
                        // the store.
                        for (TimedValue cached : (Iterable<TimedValue>) entries) {
                            long timestamp = cached.timestamp;
                            Object value = cached.value;
                            // Cached data is only applied while it is younger than five minutes.
                            int fresh;
                            // With now at 1,000,000 ms, an entry stamped 800,000 is 200,000 ms old
                            // and is applied, while one stamped 600,000 is 400,000 ms old and is
                            // ignored.
                            if (now - timestamp < 300000L) {
                                fresh = 1;
                            } else {
                                fresh = 0;
                            }
                            AppHelper logger = AppHelper.ZERO;
                            String deviceId = deviceInfo.id;
                            String action = fresh != 0 ? "apply" : "ignore";
                            String typeName = Reflection.getOrCreateKotlinClass(value.getClass()).getSimpleName();
                            AppHelper.infoMessage(logger,
                                    LogUtils.newBuilder5("[", deviceId, "] ", action, " cache data for ").append(typeName)
                                    .append(":").append(value).append(".").toString(), null, 6);
                            if (fresh != 0) {
                                DeviceManager binding = DeviceManager.INSTANCE;
                                // The entry keeps its original timestamp instead of now, so the
                                // update reflects when the data was actually cached.
                                DeviceManager.postDeviceUpdate(deviceInfo, cached.value, cached.timestamp, false,
                                        "IoTShadowUpdatedTemporaryData");
                            }
                        }
                        return unit;
                    }
                case 8:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Map args = (Map) secondary;
                        Boolean cleanSessionArg = (Boolean) (args != null ? args.get("cleanSession") : null);
                        // A missing key or a null args map leaves cleanSession false.
                        boolean cleanSession = cleanSessionArg != null ? cleanSessionArg.booleanValue() : flag;
                        Long timeoutArg = (Long) (args != null ? args.get("timeoutMillis") : output);
                        // A missing timeout gives 5000 ms, so {"timeoutMillis": 2000} results in
                        // configure(2000, 4, false). The value must be a Long, or the cast above
                        // throws.
                        long timeoutMillis = timeoutArg != null ? timeoutArg.longValue() : 5000L;
                        ReentrantLock mqttLock = MqttHolder.lock;
                        MqttHolder.configure(timeoutMillis, 4, cleanSession);
                        return unit;
                    }
                case 9:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Map args = (Map) secondary;
                        String products = (String) (args != null ? args.get("products") : null);
                        Boolean enableLogsArg = (Boolean) (args != null ? args.get("enableLogs") : null);
                        boolean enableLogs = enableLogsArg != null ? enableLogsArg.booleanValue() : false;
                        // A missing or empty "products" string logs an error and a warning and
                        // returns null, with nothing synced.
                        if (products != null && products.length() != 0) {
                            try {
                                Json json = Json.Default;
                                json.getClass();
                                ProductList productList = (ProductList) json.decodeFromString(
                                        (DeserializationStrategy) ProductList.Companion.serializer(), products);
                                DeviceModelMatcher.Companion.getClass();
                                // If decoding or syncing throws, the exception is caught and
                                // logged and flag stays false, so the caller gets false instead of
                                // an exception.
                                ProductConfigLoader.syncProducts(productList, enableLogs);
                                flag = true;
                            } catch (Exception e) {
                                AppHelper.errorMessage$default(6, null, "Failed to sync products: " + e, null);
                            }
                            // Reached only after a decode attempt, so the result is true on
                            // success and false on failure; null comes only from the
                            // missing-argument branch.
                            output = flag;
                        } else {
                            AppHelper.errorLazy(() -> "No arg named 'products' provided!");
                            ErrorLogHelper.warn("No arg named 'products' provided!");
                        }
                        return output;
                    }
                case 11:
                    {
                        Object idArg = this.primary;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        String playerId = ArgUtils.stringValue(idArg);
                        // Removing the player from the map first means no later lookup can find a
                        // player that is being released; an unknown id gives null and only the log
                        // line runs.
                        Player player = (Player) ((LinkedHashMap) ((PlayerChannelHandler) secondary).players).remove(playerId);
                        AppHelper.infoMessage(AppHelper.ZERO, "freePlayer: id:" + playerId + ", player:" + player, null, 6);
                        if (player != null) {
                            player.release();
                        }
                        return null;
                    }
                case 15:
                    {
                        // Shows a local notification built from a push payload.
                        Object arguments = this.primary;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Map args = (Map) arguments;
                        // The payload is expected to be a JSON object with string keys and string
                        // values, and it is decoded into a map before being turned into a message.
                        String payload = (String) (args != null ? args.get("notification") : null);
                        if (payload != null) {
                            ReentrantLock pushLock = PushLocks.lock;
                            AppHelper logger = AppHelper.ZERO;
                            try {
                                Json json = Json.Default;
                                json.getClass();
                                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                                PushMessage message = PushPayloadParser.parse(
                                        (Map) json.decodeFromString(new LinkedHashMapSerializer(stringSerializer, stringSerializer), payload));
                                if (message != null) {
                                    PushListener listener = PushDispatch.handler;
                                    if (listener != null) {
                                        // The registered listener gets the message before any
                                        // notification is built, and it is called even if no
                                        // context is found afterwards.
                                        listener.onMessage(message);
                                    }
                                    AppHelper.infoMessage(logger, "Notify with notificationId -> "
                                            + (NotificationIds.lastId = (NotificationIds.lastId + 1) % 50), null, 6);
                                    Context context = SdkContextHolder.getContext();
                                    Context applicationContext;
                                    if (context != null) {
                                        applicationContext = context.getApplicationContext();
                                    } else {
                                        applicationContext = null;
                                    }
                                    if (applicationContext == null) {
                                        AppHelper.log(6, null,
                                                "Failed to mock push notification: data=" + payload
                                                + ", error: context not found!", null);
                                    } else {
                                        Object systemService = applicationContext.getSystemService("notification");
                                        // Throws a NullPointerException if the notification
                                        // service is missing, which the catch below logs as a
                                        // failure.
                                        systemService.getClass();
                                        NotificationManager manager = (NotificationManager) systemService;
                                        // The application context is cast to Application, so the
                                        // held context must return an Application from
                                        // getApplicationContext.
                                        Notification notification = NotificationBuilder.build(message, (Application) applicationContext);
                                        if (notification != null) {
                                            // A null notification from the builder is skipped, but
                                            // the id has already been used up.
                                            manager.notify(NotificationIds.lastId, notification);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                AppHelper.log(6, null,
                                        HashCombiner.concat("Failed to mock push notification: data=", payload, ", error:",
                                                ExceptionFormat.describe(e)), null);
                            }
                            // Set whenever a payload was present, even if parsing or posting
                            // failed, so the result is false only when the "notification" key is
                            // missing.
                            flag = true;
                        }
                        return flag;
                    }
                case 16:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Map args = (Map) secondary;
                        String dirPath = (String) (args != null ? args.get("dirPath") : null);
                        if (dirPath != null) {
                            String child = (String) (args != null ? args.get("child") : null);
                            // Both keys are required; if either one is missing a warning is logged
                            // and null is returned.
                            if (child != null) {
                                output = DirectoryPaths.childPath(dirPath, child);
                            } else {
                                ErrorLogHelper.warn("'child' cannot be null!");
                            }
                        } else {
                            ErrorLogHelper.warn("'dirPath' cannot be null!");
                        }
                        return output;
                    }
                case 18:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        BasicMessageChannel.Reply callback = (BasicMessageChannel.Reply) this.primary;
                        IWXAPI api = WxApiHolder.api;
                        // The reply is sent on every path: the Boolean result of sendReq when an
                        // API is registered, null when it is not.
                        callback.reply(api != null ? Boolean.valueOf(api.sendReq((SendMessageToWX.Req) secondary)) : output);
                        return unit;
                    }
                case 19:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        String absolutePath = ((File) this.primary).getAbsolutePath();
                        // Throws a NullPointerException if no path came back, before any
                        // directories are created.
                        absolutePath.getClass();
                        String targetDir = (String) secondary;
                        File source = new File(absolutePath);
                        File dir = new File(targetDir);
                        // The result of mkdirs is ignored; if the directory cannot be created, the
                        // copy below fails instead.
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File target = new File(dir, source.getName());
                        // overwrite=false makes copyTo throw if the target file already exists, so
                        // copying /a/b.txt into /c fails when /c/b.txt is already present. Data is
                        // copied through an 8192-byte buffer.
                        FilesKt.copyTo(source, target, false, 8192);
                        // Gives back the File inside the target directory, whose name matches the
                        // source file.
                        return target;
                    }
                case 20:
                    return runInterruptibleBlock(result);
                case 21:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ((PendingRequest) this.primary).getClass();
                        RequestRunner.run();
                        throw null;
                    }
                case 22:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        EventSink sink = (EventSink) this.primary;
                        ((Function1) secondary).invoke(sink);
                        return unit;
                    }
                case 23:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.primary;
                        throw null;
                    }
                case 24:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        ((Bitmap) this.primary).compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] bytes = stream.toByteArray();
                        ((CancellableContinuation) secondary).resumeWith(
                                new EncodedImage(EncodingFormat.JPEG, Objects.requireNonNull(bytes)));
                        return unit;
                    }
                case 25:
                    return launchSessionTasks(result);
                case 26:
                    return switchSurface(result);
                case 27:
                    return detachRenderer(result);
                case 28:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        MediaSourceCommand command = (MediaSourceCommand) secondary;
                        // Unlike case 1, this only records the mute state on the controller and
                        // ignores other command types without logging anything.
                        if (command instanceof BooleanEvent) {
                            LiveController controller = (LiveController) this.primary;
                            boolean muted = !((BooleanEvent) command).enabled;
                            // muted is the inverse of enabled, so enabled=false stores true.
                            controller.state.speakerMuted = muted;
                        }
                        return unit;
                    }
                default:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        BleChannel channel = ((BleSession) this.primary).channel;
                        // With no BLE channel, nothing is built or sent.
                        if (channel != null) {
                            // The payload needs at least ten bytes, since the code writes index 0,
                            // slices indices 0 to 8 and writes index 9; a shorter array throws
                            // ArrayIndexOutOfBoundsException.
                            byte[] payload = (byte[]) ((BleCommand) secondary).payload.getValue();
                            // The copy means that overwriting byte 0 and byte 9 changes only the
                            // outgoing packet and leaves the command's payload array as it was.
                            byte[] packet = Arrays.copyOf(payload, payload.length);
                            packet[0] = -8;
                            // The header is taken after byte 0 is overwritten, so the checksum
                            // covers the new first byte.
                            byte[] header = ArraysKt.sliceArray(packet, RangesKt.until(0, 9));
                            // CRC-8 (polynomial 0x07) over the first nine bytes, stored in byte 9 with the high bit set.
                            byte crc = 0;
                            for (byte value : header) {
                                for (int bit = 0; bit < 8; bit++) {
                                    // Checks the top bit of the data bit XORed with the running
                                    // CRC; when it is set, the shifted CRC is XORed with the
                                    // polynomial.
                                    int carry = (value & 0xff ^ crc) & 0x80;
                                    crc <<= 1;
                                    if (carry != 0) {
                                        crc ^= 7;
                                    }
                                    // Shifts the next data bit into the top position; the value is
                                    // truncated back to a byte on each step.
                                    value <<= 1;
                                }
                            }
                            // OR with 0xffffff80 and the cast to byte keep the low seven CRC bits
                            // and force the top bit, so a CRC of 0x05 is stored as 0x85 (-123 as a
                            // signed byte) and byte 9 is always negative.
                            packet[9] = (byte) (crc | 0xffffff80);
                            channel.send(packet);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java's erased generic cast lets a checked exception leave without being declared, and
        // the RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // treats that path as ending there.
        throw (T) thrown;
    }
}
