/*
 * A Runnable that carries three untyped slots and an integer kind, and performs one deferred
 * action when run. run() switches on kind, casts the slots to the types that branch expects and
 * either forwards them to a callback or static helper, or carries out a longer sequence itself.
 * The branches complete task sources or completers, log a personalization assignment, start focus
 * and metering on a camera, or invoke billing queries through reflective proxies. The two typed
 * constructors fix kind to 8 or 10. Any kind from 29 upward, or any negative kind, takes the
 * default branch.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Bundle;
import android.util.Rational;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.amazon.chime.webrtc.EglBase;
import org.amazon.chime.webrtc.EglRenderer;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;
import org.chromium.net.impl.CronetUrlRequestContext;
import org.chromium.net.impl.JavaUploadDataSinkBase;
import org.chromium.net.impl.JavaUrlRequestUtils;
import org.chromium.net.impl.RefCountDelegate;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable6 implements Runnable {

    /**
     * Selects the branch in run(). Values 0 through 28 have their own case. Every other value
     * reaches the default case, which treats the slots as an upload data sink, a String and a
     * checked runnable.
     */
    public final int kind;
    /**
     * The meaning of the three slots depends entirely on kind. For example, kind 0 expects a
     * Throwable, a listener and a List, while kind 25 expects a focus controller, a completer and
     * an action. They are fixed at construction and never reassigned.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass objects whose runtime types match the casts in the branch for kind.
     * Otherwise run() throws ClassCastException at the first mismatched cast, before any side
     * effect of that branch.
     */
    public DispatchRunnable6(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) this.first;
                yo listener = (yo) this.second;
                List items = (List) this.third;
                // A non-null throwable takes precedence and the list is ignored. Exactly one of
                // onError or v is called on listener.b per run.
                if (throwable != null) {
                    listener.b.onError(throwable);
                } else {
                    listener.b.v(items);
                }
                return;
            case 1:
                xh1 sessionCallback = (xh1) this.first;
                CameraCaptureSession captureSession = (CameraCaptureSession) this.second;
                Surface surface = (Surface) this.third;
                // Passes the session and surface unchanged to the wrapped callback held in field
                // a, with no checks.
                sessionCallback.a.onSurfacePrepared(captureSession, surface);
                return;
            case 2:
                ArrayList candidates = (ArrayList) this.first;
                yj7 target = (yj7) this.second;
                String sourceId = (String) this.third;
                try {
                    // A linear search that stops at the first candidate whose c() equals sourceId.
                    // Intrinsics.areEqual treats two nulls as equal. With candidates A("x") and
                    // B("y") and sourceId "y", the loop checks A, then B, sets match to B and
                    // breaks.
                    ClockSource match = null;
                    int size = candidates.size();
                    int index = 0;
                    while (index < size) {
                        Object candidate = candidates.get(index);
                        index++;
                        if (Intrinsics.areEqual(((ClockSource) candidate).c(), sourceId)) {
                            match = (ClockSource) candidate;
                            break;
                        }
                    }
                    // If no candidate matches, or its f() returns null, the branch ends without
                    // applying anything to target.
                    if (match != null) {
                        ah6 clockConfig = match.f();
                        if (clockConfig != null) {
                            clockConfig.i(target);
                        }
                    }
                    return;
                } catch (IllegalArgumentException ignored) {
                    return;
                }
            case 3:
                y58 personalization = (y58) this.first;
                String parameterKey = (String) this.second;
                o82 configContainer = (o82) this.third;
                MultiHandler2 multiHandler2 = personalization.a;
                // The connector comes from the provider stored in the handler's target. When it
                // yields null, nothing is logged.
                ob0 connector = (ob0) ((rz7) multiHandler2.target).get();
                if (connector == null) {
                    return;
                }
                JSONObject personalizationMetadata = configContainer.e;
                // Logging needs all of the following: non-empty personalization metadata,
                // non-empty config values, a choice object for parameterKey and a non-empty
                // choiceId. If any one is missing, the branch returns silently.
                if (personalizationMetadata.length() >= 1) {
                    JSONObject configValues = configContainer.b;
                    if (configValues.length() < 1) {
                        return;
                    }
                    JSONObject choice = personalizationMetadata.optJSONObject(parameterKey);
                    if (choice == null) {
                        return;
                    }
                    String choiceId = choice.optString("choiceId");
                    if (choiceId.isEmpty()) {
                        return;
                    }
                    Map loggedChoices = (Map) multiHandler2.delegate;
                    // The check and the put happen under one lock on the shared map, so concurrent
                    // runs for the same key and choice log at most once. For example, key "k" with
                    // choice "c1" logs. A second run with "c1" returns early. A later run with
                    // "c2" replaces the entry and logs again.
                    synchronized (loggedChoices) {
                        if (choiceId.equals(((Map) multiHandler2.delegate).get(parameterKey))) {
                            return;
                        }
                        ((Map) multiHandler2.delegate).put(parameterKey, choiceId);
                    }
                    // optString yields an empty string for missing fields. arm_index falls back to
                    // -1 when "armIndex" is absent.
                    Bundle bundle = new Bundle();
                    bundle.putString("arm_key", parameterKey);
                    bundle.putString("arm_value", configValues.optString(parameterKey));
                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                    bundle.putString("group", choice.optString("group"));
                    pb0 logger = (pb0) connector;
                    // Two events are logged in this order: first the assignment bundle, then
                    // "_fpc" carrying only the choice id.
                    logger.a("fp", "personalization_assignment", bundle);
                    Bundle choiceBundle = new Bundle();
                    choiceBundle.putString("_fpid", choiceId);
                    logger.a("fp", "_fpc", choiceBundle);
                    return;
                }
                return;
            case 4:
                CronetUrlRequestContext.a((String) this.first, (Runnable) this.second, (RefCountDelegate) this.third);
                return;
            case 5:
                yg2 dispatcher = (yg2) this.first;
                dl6 request = (dl6) this.second;
                Bundle extras = (Bundle) this.third;
                // On success, t receives the extras and a null failure. If l throws
                // ReportingRuntimeException, t is called with null extras and the failure instead.
                // Because t is inside the try, a ReportingRuntimeException thrown by t itself also
                // leads to a second t call with that failure.
                try {
                    dispatcher.l(request, extras);
                    dispatcher.t(request, extras, null);
                    return;
                } catch (ReportingRuntimeException failure) {
                    dispatcher.t(request, null, failure);
                    return;
                }
            case 6:
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                rp2 operation = (rp2) this.third;
                // getClass() serves as a null check and throws NullPointerException before the
                // transition is ended.
                viewGroup.getClass();
                // The transition of view ends first, and only then is the operation handed to c()
                // on the object reached through operation.c.g.
                viewGroup.endViewTransition(view);
                ((ru8) operation.c.g).c(operation);
                return;
            case 7:
                ru8 firstRecord = (ru8) this.first;
                ru8 secondRecord = (ru8) this.second;
                zp2 transitionInfo = (zp2) this.third;
                FragmentHost fragmentHost = firstRecord.c;
                FragmentHost fragmentHost2 = secondRecord.c;
                // The reversed flag decides which host's enter-transition callback is fetched: the
                // second host when reversed, the first otherwise. Both hosts are null-checked
                // before that.
                boolean reversed = transitionInfo.o;
                qr4 transitionImpl = lr4.a;
                fragmentHost.getClass();
                fragmentHost2.getClass();
                if (reversed) {
                    fragmentHost2.getEnterTransitionCallback();
                } else {
                    fragmentHost.getEnterTransitionCallback();
                }
                return;
            case 8:
                gq2 session = (gq2) this.first;
                po3 sessionConfig = (po3) this.second;
                Map emptyParams = Collections.EMPTY_MAP;
                RequestBuilder sessionCompleter = (RequestBuilder) this.third;
                // Applies the config through g.e. Success completes the completer with null. Any
                // RuntimeException completes it with that error instead, so the completer is
                // always resolved once.
                try {
                    session.g.e(sessionConfig);
                    sessionCompleter.a(null);
                    return;
                } catch (RuntimeException sessionError) {
                    sessionCompleter.b(sessionError);
                    return;
                }
            case 9:
                gq2 sessionOwner = (gq2) this.first;
                Runnable whenSet = (Runnable) this.second;
                Runnable otherwise = (Runnable) this.third;
                // Exactly one of the two runnables runs, on the current thread, chosen by the
                // owner's L flag at the moment of the run.
                if (sessionOwner.L) {
                    whenSet.run();
                    return;
                } else {
                    otherwise.run();
                    return;
                }
            case 10:
                zn3 controller = (zn3) this.first;
                Map noParams = Collections.EMPTY_MAP;
                po3 controllerConfig = (po3) this.second;
                RequestBuilder controllerCompleter = (RequestBuilder) this.third;
                try {
                    // Same steps as kind 8, but applied through the controller's g.
                    controller.g.e(controllerConfig);
                    controllerCompleter.a(null);
                    return;
                } catch (RuntimeException controllerError) {
                    controllerCompleter.b(controllerError);
                    return;
                }
            case 11:
                zn3 controllerOwner = (zn3) this.first;
                Runnable whenEnabled = (Runnable) this.second;
                Runnable whenDisabled = (Runnable) this.third;
                // Same choice as kind 9, driven by the controller's A flag.
                if (controllerOwner.A) {
                    whenEnabled.run();
                    return;
                } else {
                    whenDisabled.run();
                    return;
                }
            case 12:
                EglRenderer.a((EglRenderer) this.first, (EglBase.Context) this.second, (int[]) this.third);
                return;
            case 13:
                EglRenderer.h((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.third);
                return;
            case 14:
                // Same call shape as kind 13, but using the org.webrtc renderer classes.
                org.webrtc.EglRenderer.h((org.webrtc.EglRenderer) this.first, (CountDownLatch) this.second, (org.webrtc.EglRenderer.FrameListener) this.third);
                return;
            case 15:
                MultiAdapter multiAdapter = (MultiAdapter) this.first;
                EmojiLoadCallback loadCallback = (EmojiLoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // The font config is looked up from the Context held in the adapter's
                    // delegate. A null result falls through to the RuntimeException, which the
                    // catch turns into a failure callback.
                    zp3 fontConfig = frb.a((Context) multiAdapter.delegate);
                    if (fontConfig != null) {
                        ho4 fontLoader = (ho4) ((cq3) fontConfig.b);
                        // The executor is stored in field A while holding lock y, before e() is
                        // given the callback that wraps the same executor.
                        synchronized (fontLoader.y) {
                            fontLoader.A = threadPoolExecutor;
                        }
                        ((cq3) fontConfig.b).e(new fq3(loadCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable loadError) {
                    loadCallback.onFailed(loadError);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 16:
                FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource completion = ((TaskCompletionSource) this.third);
                // The finally block sets the completion's result to null even when b(intent)
                // throws. The exception still propagates after the task is completed.
                try {
                    firebaseMessagingService.b(intent);
                    return;
                } finally {
                    completion.b(null);
                }
            case 17:
                ExternalParser.c((ExternalParser) this.first, (InputStream) this.second, (Metadata) this.third);
                return;
            case 18:
                ug4 installationsPlugin = (ug4) this.first;
                Map arguments = (Map) this.second;
                TaskCompletionSource tokenResult = (TaskCompletionSource) this.third;
                try {
                    // A missing "appName" makes requireNonNull throw NullPointerException. A
                    // non-String value throws ClassCastException. Both are caught and fail
                    // tokenResult.
                    Object appNameValue = arguments.get("appName");
                    Objects.requireNonNull(appNameValue);
                    String appName = (String) appNameValue;
                    InstallationsClient installationsClient = ug4.a(arguments);
                    StreamHandlerAdapter tokenHandler = new StreamHandlerAdapter(installationsClient);
                    // The channel name is the fixed prefix plus the app name. For example, app
                    // "[DEFAULT]" gives
                    // "plugins.flutter.io/firebase_app_installations/token/[DEFAULT]".
                    String channelName = "plugins.flutter.io/firebase_app_installations/token/".concat(appName);
                    et3 eventChannel = new et3(installationsPlugin.x, channelName);
                    eventChannel.a(tokenHandler);
                    // The channel and its handler are recorded in w. The task then resolves with
                    // the channel name, not a token.
                    installationsPlugin.w.put(eventChannel, tokenHandler);
                    tokenResult.b(channelName);
                    return;
                } catch (Exception tokenError) {
                    tokenResult.a(tokenError);
                    return;
                }
            case 19:
                Map settingsMap = (Map) this.first;
                AppConfig appConfig = (AppConfig) this.second;
                TaskCompletionSource settingsResult = (TaskCompletionSource) this.third;
                try {
                    wg2 settingsBuilder = new wg2(0);
                    settingsBuilder.a = new HashMap();
                    // Each value is converted to a string as follows. Strings are kept, Long and
                    // Integer become decimal text, Double uses Double.toString, and null stays
                    // null. Any other type is skipped. For example, {"a": 5, "b": 2.5, "c": true}
                    // becomes {"a": "5", "b": "2.5"}.
                    for (Map.Entry entry : (Set<Map.Entry>) settingsMap.entrySet()) {
                        String entryKey = (String) entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            settingsBuilder.a.put(entryKey, (String) value);
                        } else if (value instanceof Long) {
                            settingsBuilder.a.put(entryKey, Long.toString(((Number) value).longValue()));
                        } else if (value instanceof Integer) {
                            settingsBuilder.a.put(entryKey, Long.toString(((Number) value).intValue()));
                        } else if (value instanceof Double) {
                            settingsBuilder.a.put(entryKey, Double.toString(((Number) value).doubleValue()));
                        } else if (value == null) {
                            settingsBuilder.a.put(entryKey, null);
                        }
                    }
                    qk4 settings = new qk4(settingsBuilder);
                    // Tasks.await blocks the running thread until the call on executor appConfig.b
                    // finishes. A failure there surfaces as an exception, which the catch turns
                    // into a failed settingsResult.
                    Tasks.await(Tasks.call(appConfig.b, new l82(appConfig, settings, 4)));
                    settingsResult.b(null);
                    return;
                } catch (Exception settingsError) {
                    settingsResult.a(settingsError);
                    return;
                }
            case 20:
                zk4 analyticsPlugin = (zk4) this.first;
                String analyticsValue = (String) this.second;
                TaskCompletionSource analyticsResult = (TaskCompletionSource) this.third;
                try {
                    FirebaseAnalytics firebaseAnalytics = analyticsPlugin.g;
                    // When g is null, throwUninitializedPropertyAccessException throws, and the
                    // throw null after it is never reached. The catch then fails analyticsResult.
                    if (firebaseAnalytics != null) {
                        Host host = firebaseAnalytics.a;
                        host.getClass();
                        // The value is handed to the host through c(...). The result is completed
                        // right away, without waiting for that work.
                        host.c(new tna(host, analyticsValue, 0));
                        analyticsResult.b(null);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                } catch (Exception analyticsError) {
                    analyticsResult.a(analyticsError);
                    return;
                }
            case 21:
                dl4 crashlyticsPlugin = (dl4) this.first;
                TaskCompletionSource pluginResult = (TaskCompletionSource) this.second;
                FirebaseApp app = (FirebaseApp) this.third;
                try {
                    ao3 pluginConstants = new ao3(0);
                    // checkNotDeleted throws for a deleted app, which fails pluginResult.
                    app.checkNotDeleted();
                    // Only the app named "[DEFAULT]" gets the collection flag. Any other app
                    // resolves with an empty constants map.
                    if (app.getName().equals("[DEFAULT]")) {
                        pluginConstants.put("isCrashlyticsCollectionEnabled", dl4.c(crashlyticsPlugin, FirebaseApp.getInstance()));
                    }
                    pluginResult.b(pluginConstants);
                    return;
                } catch (Exception constantsError) {
                    pluginResult.a(constantsError);
                    return;
                }
            case 22:
                dl4 collectionPlugin = (dl4) this.first;
                Map collectionArgs = (Map) this.second;
                TaskCompletionSource collectionResult = (TaskCompletionSource) this.third;
                try {
                    Object enabledValue = collectionArgs.get("enabled");
                    // A missing "enabled" value throws NullPointerException and a non-Boolean
                    // throws ClassCastException. Both fail collectionResult.
                    Objects.requireNonNull(enabledValue);
                    Boolean enabled = (Boolean) enabledValue;
                    gg4.a().b(enabled);
                    ao3 collectionState = new ao3(0);
                    // After b(enabled), the flag is read back through dl4.c for the default
                    // FirebaseApp. The task resolves with that value rather than with the input.
                    collectionState.put("isCrashlyticsCollectionEnabled", dl4.c(collectionPlugin, FirebaseApp.getInstance()));
                    collectionResult.b(collectionState);
                    return;
                } catch (Exception collectionError) {
                    collectionResult.a(collectionError);
                    return;
                }
            case 23:
                ym4 channelOwner = (ym4) this.first;
                String method = (String) this.second;
                Serializable payload = (Serializable) this.third;
                SessionState sessionState = channelOwner.w;
                // When w is null, the method and payload are dropped without any error.
                if (sessionState != null) {
                    sessionState.writeValue(method, payload, null);
                    return;
                }
                return;
            case 24:
                mn4 logOwner = (mn4) this.first;
                String tag = (String) this.second;
                String detail = (String) this.third;
                SessionState sessionState2 = logOwner.y;
                if (sessionState2 != null) {
                    // Sends one map entry, "detail", built as tag, " : " and detail. For example,
                    // tag "net" with detail "timeout" gives "net : timeout".
                    sessionState2.writeValue("wechatLog", Collections.singletonMap("detail", tag + " : " + detail), null);
                    return;
                }
                return;
            case 25:
                yn4 focusControl = (yn4) this.first;
                RequestBuilder focusCompleter = (RequestBuilder) this.second;
                DeviceMapSnapshot action = (DeviceMapSnapshot) this.third;
                // If d is false, the completer fails at once with code 2 and no camera state
                // changes.
                if (!focusControl.d) {
                    focusCompleter.b(new FileException("Camera is not active.", 2));
                    return;
                }
                Rect cropRegion = focusControl.a.i.e.g();
                // With no stored ratio e, the ratio is taken from the crop region's width over
                // height. For example, a 4000 by 3000 region gives a ratio of 4000 to 3000.
                Rational rational = focusControl.e;
                if (rational == null) {
                    Rect sensorRegion = focusControl.a.i.e.g();
                    rational = new Rational(sensorRegion.width(), sensorRegion.height());
                }
                List afPoints = (List) action.b;
                Integer maxAfRegions = (Integer) focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                // The AF, AE and AWB lists are built with the same ratio and crop region and
                // differ in the final argument 1, 2 or 4. A missing max-region characteristic is
                // passed as 0.
                List afRects = focusControl.b(afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), rational, cropRegion, 1);
                List aePoints = (List) action.c;
                Integer maxAeRegions = (Integer) focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List aeRects = focusControl.b(aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), rational, cropRegion, 2);
                List awbPoints = (List) action.d;
                Integer maxAwbRegions = (Integer) focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                List awbRects = focusControl.b(awbPoints, maxAwbRegions != null ? maxAwbRegions.intValue() : 0, rational, cropRegion, 4);
                // The request fails only when all three lists are empty. One supported kind is
                // enough to proceed.
                if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                    focusCompleter.b(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }
                ((HashSet) focusControl.a.b.b).remove(focusControl.n);
                RequestBuilder previousCompleter = focusControl.r;
                if (previousCompleter != null) {
                    previousCompleter.b(new FileException("Cancelled by another startFocusAndMetering()", 2));
                    focusControl.r = null;
                }
                ((HashSet) focusControl.a.b.b).remove(null);
                Future future = focusControl.i;
                if (future != null) {
                    future.cancel(true);
                    focusControl.i = null;
                }
                focusControl.r = focusCompleter;
                // The shared empty array t gives toArray its element type. Empty lists yield
                // zero-length arrays.
                MeteringRectangle[] emptyRegions = yn4.t;
                MeteringRectangle[] afRegions = (MeteringRectangle[]) afRects.toArray(emptyRegions);
                MeteringRectangle[] aeRegions = (MeteringRectangle[]) aeRects.toArray(emptyRegions);
                MeteringRectangle[] awbRegions = (MeteringRectangle[]) awbRects.toArray(emptyRegions);
                i35 scheduledExecutorService = focusControl.c;
                wf1 cameraControl = focusControl.a;
                ((HashSet) cameraControl.b.b).remove(focusControl.n);
                Future future2 = focusControl.i;
                if (future2 != null) {
                    future2.cancel(true);
                    focusControl.i = null;
                }
                Future future3 = focusControl.j;
                if (future3 != null) {
                    future3.cancel(true);
                    focusControl.j = null;
                }
                focusControl.o = afRegions;
                focusControl.p = aeRegions;
                focusControl.q = awbRegions;
                long sessionUpdateId;
                // AF regions set g true and l false. If the camera is still active, one capture
                // with the AF trigger and an AE mode is submitted. With no AF regions, g is false
                // and l is true. Both paths take sessionUpdateId from x().
                if (afRegions.length > 0) {
                    focusControl.g = true;
                    focusControl.l = false;
                    sessionUpdateId = cameraControl.x();
                    if (focusControl.d) {
                        wk1 captureBuilder = new wk1();
                        captureBuilder.g = focusControl.m;
                        captureBuilder.w = true;
                        x87 triggerOptions = x87.b();
                        triggerOptions.e(bh1.Y(CaptureRequest.CONTROL_AF_TRIGGER), 1);
                        triggerOptions.d(bh1.Y(CaptureRequest.CONTROL_AE_MODE), h82.HIGH_PRIORITY_REQUIRED, wf1.p(focusControl.a.e, 1));
                        captureBuilder.h(new bh1(km7.a(triggerOptions)));
                        captureBuilder.d(new al1());
                        focusControl.a.w(Collections.singletonList(captureBuilder.i()));
                    }
                } else {
                    focusControl.g = false;
                    focusControl.l = true;
                    sessionUpdateId = cameraControl.x();
                }
                // h is reset to 0, and the new listener is built from that state, the AF-auto
                // check and sessionUpdateId. It replaces n and is registered with the camera
                // control.
                focusControl.h = 0;
                boolean isAfAuto = cameraControl.q(1) == 1;
                wn4 resultListener = new wn4(focusControl, isAfAuto, sessionUpdateId);
                focusControl.n = resultListener;
                cameraControl.l(resultListener);
                // Both tasks scheduled below receive this incremented generation number k.
                long generation = focusControl.k + 1;
                focusControl.k = generation;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // A 5000 ms task is always scheduled. A second task fires after action.a
                // milliseconds only when that value is positive. For example, a=3000 schedules
                // both tasks, while a=0 schedules only the 5000 ms one.
                focusControl.j = scheduledExecutorService.schedule(new xn4(focusControl, generation, 0), 5000L, timeUnit);
                long autoCancelDuration = action.a;
                if (autoCancelDuration > 0) {
                    focusControl.i = scheduledExecutorService.schedule(new xn4(focusControl, generation, 1), autoCancelDuration, timeUnit);
                    return;
                }
                return;
            case 26:
                ValueBox valueHolder4 = (ValueBox) this.first;
                oh5 purchaseListener = (oh5) this.second;
                Context context = (Context) this.third;
                // The branch does nothing when bh5.class is already in CrashReporter.a. Any
                // throwable from execute is passed to CrashReporter.a with that class.
                if (CrashReporter.a.contains(bh5.class)) {
                    return;
                }
                try {
                    ((TaskExecutor) valueHolder4.g).execute(ph5.SUBS, new ah5(purchaseListener, context, 1));
                    return;
                } catch (Throwable billingError) {
                    CrashReporter.a(bh5.class, billingError);
                    return;
                }
            case 27:
                gh5 historyClient = (gh5) this.first;
                ph5 productType = (ph5) this.second;
                Runnable onComplete = (Runnable) this.third;
                if (CrashReporter.a.contains(gh5.class)) {
                    return;
                }
                try {
                    Object[] invokeArgs = new Object[2];
                    // A proxy implementing interface f is backed by a PurchaseHistoryHandler
                    // holding the product type and onComplete. qh5.e invokes method j on d() with
                    // the type string and the proxy as its two arguments.
                    Object listenerProxy = Proxy.newProxyInstance(historyClient.f.getClassLoader(), new Class[]{historyClient.f}, new PurchaseHistoryHandler(historyClient, productType, onComplete));
                    Class clientClass = historyClient.b;
                    Method queryMethod = historyClient.j;
                    Object clientInstance = historyClient.d();
                    invokeArgs[0] = productType.getType();
                    invokeArgs[1] = listenerProxy;
                    qh5.e(clientClass, queryMethod, clientInstance, invokeArgs);
                    return;
                } catch (Throwable historyError) {
                    CrashReporter.a(gh5.class, historyError);
                    return;
                }
            case 28:
                hh5 detailsClient = (hh5) this.first;
                ph5 detailsType = (ph5) this.second;
                Runnable onDetails = (Runnable) this.third;
                // Same guard and failure pattern as kind 27, keyed on hh5.class.
                if (CrashReporter.a.contains(hh5.class)) {
                    return;
                }
                try {
                    Object[] detailsArgs = new Object[2];
                    // Handler ba2 receives the product type and onDetails. The first invocation
                    // argument is g(detailsType) rather than the raw type string.
                    ba2 detailsHandler = new ba2(detailsClient, new Object[]{detailsType, onDetails}, 2);
                    Object detailsProxy = Proxy.newProxyInstance(detailsClient.o.getClassLoader(), new Class[]{detailsClient.o}, detailsHandler);
                    Class detailsClientClass = detailsClient.b;
                    Method detailsMethod = detailsClient.q;
                    Object detailsInstance = detailsClient.d();
                    Object detailsTypeValue = detailsClient.g(detailsType);
                    detailsArgs[0] = detailsTypeValue;
                    detailsArgs[1] = detailsProxy;
                    qh5.e(detailsClientClass, detailsMethod, detailsInstance, detailsArgs);
                    return;
                } catch (Throwable detailsError) {
                    CrashReporter.a(hh5.class, detailsError);
                    return;
                }
            default:
                // Reached for every kind not listed above. The slots are passed unchecked to the
                // static helper.
                JavaUploadDataSinkBase.d((JavaUploadDataSinkBase) this.first, (String) this.second, (JavaUrlRequestUtils.CheckedRunnable) this.third);
                return;
        }
    }

    /**
     * Fixes kind to 8. run() then applies config through session.g and resolves requestBuilder
     * with null or the RuntimeException.
     */
    public DispatchRunnable6(gq2 session, po3 config, RequestBuilder requestBuilder) {
        this.kind = 8;
        Map map = Collections.EMPTY_MAP;
        this.first = session;
        this.second = config;
        this.third = requestBuilder;
    }

    /**
     * Fixes kind to 10, the same steps as kind 8 but through controller.g.
     */
    public DispatchRunnable6(zn3 controller, po3 config, RequestBuilder requestBuilder) {
        this.kind = 10;
        Map map = Collections.EMPTY_MAP;
        this.first = controller;
        this.second = config;
        this.third = requestBuilder;
    }
}
