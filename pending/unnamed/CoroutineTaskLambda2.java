/*
 * Runs one of many small coroutine bodies, picked by taskIndex. The bodies include connecting a
 * signal client, saving a bitmap as a JPEG and resuming a waiting caller, undoing an HTTP
 * response's Content-Encoding, and starting async reads of the readable settings. Others copy
 * media samples from a reader into a muxer, start a BLE scan, build device control messages, read
 * a stream of JSON values, and switch a replay source's player state. Calls go invoke, then
 * create, then invokeSuspend: invoke casts its arguments, create builds a fresh instance that
 * carries the captured values, and invokeSuspend runs that instance's body once. No branch returns
 * COROUTINE_SUSPENDED, so each call finishes by returning its value or throwing.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteChannel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import com.netviewtech.sdk.mov.kni.LibMov;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.ktor.client.call.HttpClientCall;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.Headers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlin.Result.Failure;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import io.ktor.client.statement.HttpResponse;
import kotlin.text.StringsKt;

/**
 * One coroutine body serves 24 tasks, chosen by taskIndex. create copies the captured values into
 * a new instance, invoke runs that copy, and invokeSuspend holds the bodies. Any index outside 0
 * to 22 behaves as task 24 (task 23, LivePlayer's permissions event, is PermissionsChangedTask; task 21, a
 * dual-sensor session's permissions event, is SessionPermissionsTask).
 */
public final class CoroutineTaskLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch in create, invoke and invokeSuspend. It is final, and create copies it
     * into every new instance, so a lambda keeps running the same body. An index without a case of
     * its own falls through to the default branches, which build and run task 24.
     */
    public final int taskIndex;
    /**
     * This is captured at construction for tasks 1, 4, 5, 17, 20 to 22 and 24, and set by create from
     * the invoke argument for the rest.
     */
    public Object receiver;
    /**
     * First captured value. Its type depends on the task: the SignalClient for 0, the output path
     * for 1, the resolver for 2, the DeviceCloudClient for 6 to 18, and the new PlayerState for
     * 24.
     */
    public final Object arg1;
    /**
     * Second captured value, for example the SignalTarget for 0, the continuation that task 1
     * resumes, the encoding-to-decoder map for 2, or the control value that tasks 6 to 18 turn
     * into a message.
     */
    public final Object arg2;

    /**
     * Used by create for tasks whose receiver is fixed when the lambda is built. For those tasks
     * the object later passed to invoke is ignored. The arity 2 passed to SuspendLambda matches
     * Function2.
     */
    public CoroutineTaskLambda2(Object arg, Object arg2, Object arg3, Continuation continuation, int i) {
        super(2, continuation);
        this.taskIndex = i;
        this.receiver = arg;
        this.arg1 = arg2;
        this.arg2 = arg3;
    }

    // The receiver is filled in later by create()
    public CoroutineTaskLambda2(Object arg, Object arg2, Continuation continuation, int i) {
        super(2, continuation);
        this.taskIndex = i;
        // receiver stays null here until create assigns it, so this constructor must be followed
        // by that assignment before invokeSuspend runs.
        this.arg1 = arg;
        this.arg2 = arg2;
    }

    /**
     * Builds a new instance for each run instead of reusing this one. For tasks 0, 2, 3, 6 to 16,
     * 18 and 19 the new receiver is obj. For the others obj is dropped and the current receiver is
     * carried over. The casts check the captured types, so a mismatch throws ClassCastException
     * before any body runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.taskIndex) {
            case 0: {
                // For task 0, obj is the CoroutineScope4 that the body later launches its two
                // child coroutines in.
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((SignalClient) this.arg1, (SignalTarget) this.arg2, continuation, 0);
                task.receiver = obj;
                return task;
            }
            case 1:
                // The bitmap, path and continuation are all captured, so a rerun writes the same
                // file and resumes the same continuation again.
                return new CoroutineTaskLambda2((Bitmap) this.receiver, (String) this.arg1, (CancellableContinuation) this.arg2, continuation, 1);
            case 2: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((FutureResolver) this.arg1, (Map) this.arg2, continuation, 2);
                task.receiver = obj;
                return task;
            }
            case 3: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceInfo) this.arg1, (Set) this.arg2, continuation, 3);
                task.receiver = obj;
                return task;
            }
            case 4:
                return new CoroutineTaskLambda2((String) this.receiver, (String) this.arg1, (ConfigBlock) this.arg2, continuation, 4);
            case 5:
                return new CoroutineTaskLambda2((BridgeModule) this.receiver, (Integer) this.arg1, (Integer) this.arg2, continuation, 5);
            case 6: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (DeviceControlTypeA) this.arg2, continuation, 6);
                task.receiver = obj;
                return task;
            }
            case 7: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (DeviceControlTypeB) this.arg2, continuation, 7);
                task.receiver = obj;
                return task;
            }
            case 8: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (DeviceControlTypeC) this.arg2, continuation, 8);
                task.receiver = obj;
                return task;
            }
            case 9: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (DeviceControlTypeD) this.arg2, continuation, 9);
                task.receiver = obj;
                return task;
            }
            case 10: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (DeviceControlTypeE) this.arg2, continuation, 10);
                task.receiver = obj;
                return task;
            }
            case 11: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (DeviceControlTypeF) this.arg2, continuation, 11);
                task.receiver = obj;
                return task;
            }
            case 12: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (FloatPoint) this.arg2, continuation, 12);
                task.receiver = obj;
                return task;
            }
            case 13: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (DeviceControlTypeG) this.arg2, continuation, 13);
                task.receiver = obj;
                return task;
            }
            case 14: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (DeviceControlTypeH) this.arg2, continuation, 14);
                task.receiver = obj;
                return task;
            }
            case 15: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (IntRangeControl) this.arg2, continuation, 15);
                task.receiver = obj;
                return task;
            }
            case 16: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (TrackerConfig) this.arg2, continuation, 16);
                task.receiver = obj;
                return task;
            }
            case 17:
                // Task 17 takes its message id from the captured DeviceControlMessage2, whereas
                // tasks 6 to 16 and 18 take it from the string passed to invoke.
                return new CoroutineTaskLambda2((DeviceControlMessage2) this.receiver, (DeviceCloudClient) this.arg1, (DeviceControlTypeI) this.arg2, continuation, 17);
            case 18: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceCloudClient) this.arg1, (DeviceControlTypeJ) this.arg2, continuation, 18);
                task.receiver = obj;
                return task;
            }
            case 19: {
                CoroutineTaskLambda2 task = new CoroutineTaskLambda2((DeviceInfo2) this.arg1, (Long) this.arg2, continuation, 19);
                task.receiver = obj;
                return task;
            }
            case 20:
                // Task 20 reads from the captured ByteChannel, not from the scope passed to
                // invoke.
                return new CoroutineTaskLambda2((ByteChannel) this.receiver, (TypeInfo2) this.arg1, (Json) this.arg2, continuation, 20);
            case 22:
                return new CoroutineTaskLambda2((MediaPlayerSourceChangePermissions) this.receiver, (EventLogger) this.arg1, (MediaSource) this.arg2, continuation, 22);
            // Whatever the current index, the instance built here has index 24 and runs the
            // default body.
            default:
                return new CoroutineTaskLambda2((ReplayMediaSource) this.receiver, (PlayerState) this.arg1, (ReplayMediaSource) this.arg2, continuation, 24);
        }
    }

    /**
     * Casts obj to the receiver type the body expects and runs a fresh copy with Unit as its
     * resume value. That type is a scope, the HttpResponse itself, a message id string, or a
     * DeviceValueSink.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.taskIndex) {
            case 0:
                // Returns the second launched Job from task 0.
                return ((CoroutineTaskLambda2) create((CoroutineScope4) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((CoroutineTaskLambda2) create((CoroutineScope4) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // Tasks 1, 4, 5, 19, 22 and the default always answer Unit, whatever their body
                // returned.
                return Unit.INSTANCE;
            case 2:
                // Task 2 returns the decoded response, the untouched response, or null, as chosen
                // in invokeSuspend.
                return ((CoroutineTaskLambda2) create((HttpResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineTaskLambda2) create((CoroutineScope4) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((CoroutineTaskLambda2) create((CoroutineScope4) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((CoroutineTaskLambda2) create((CoroutineScope4) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // Tasks 6 to 18 return the control message built from the given id string.
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((CoroutineTaskLambda2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                ((CoroutineTaskLambda2) create((DeviceValueSink) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // Task 19 has no result beyond the write it performs.
                return Unit.INSTANCE;
            case 20:
                return ((CoroutineTaskLambda2) create((CoroutineScope4) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                ((CoroutineTaskLambda2) create((CoroutineScope4) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CoroutineTaskLambda2) create((CoroutineScope4) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Every branch first calls throwOnFailure on the resume value, so a failed result is rethrown
     * before any work is done. The local named suspended is never returned.
     */
    @Override
    public final Object invokeSuspend(Object arg) {
        // Checked exceptions (file I/O) are passed on unchanged
        try {
            switch (this.taskIndex) {
                case 0: {
                    CoroutineScope4 scope = (CoroutineScope4) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    SignalClient client = (SignalClient) this.arg1;
                    SignalTarget target = (SignalTarget) this.arg2;
                    // The peer target and the Connecting state are both set before either
                    // coroutine is launched.
                    client.peerInfo = target;
                    client.setState(ClientState.Connecting);
                    // The log line guards target for the res field, but still appends target
                    // itself, which prints as null when it is null.
                    SdkLogger.infoMessage(SdkLogger.ZERO, "Connect signal client: res=" + (target != null ? target.res : null) + "@" + target, (Throwable) null, 6);
                    // Both coroutines are children of scope, so cancelling that scope cancels
                    // both. CoroutineStart.DEFAULT schedules them at once.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineLauncher2(client, null, 0));
                    // Only the second Job becomes the result; the first one runs without being
                    // returned.
                    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineLauncher3(client, null, 0));
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    Bitmap bitmap = (Bitmap) this.receiver;
                    String str = (String) this.arg1;
                    // The JPEG is built fully in memory at quality 100, and the file is opened
                    // only after compression has finished.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    File file = new File(str);
                    // The file is created or truncated here. If it cannot be opened, the exception
                    // leaves the task before the continuation is touched.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        byteArrayOutputStream.writeTo(fileOutputStream);
                    } catch (Throwable th) {
                        // On a failed write, closeFinally closes the stream, attaches any close
                        // error to the original as suppressed, and the original is rethrown.
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                        }
                    }
                    // The success path closes the stream itself, because the catch branch above
                    // runs only on failure.
                    fileOutputStream.close();
                    SdkLogger.errorMessage(6, (Throwable) null, "Save screenshot success.", (String) null);
                    ((CancellableContinuation) this.arg2).resumeWith(str);
                    // Reached only after writing and closing succeed. The continuation has just
                    // been resumed with the path as its value, and any earlier exception leaves it
                    // waiting.
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    HttpResponse httpResponse2 = (HttpResponse) this.receiver;
                    // When the resolver's response flag is false, nothing is decoded and the task
                    // yields null.
                    if (((FutureResolver) this.arg1).getResponse$ktor_client_encoding()) {
                        httpResponse2.getClass();
                        HttpMethod method = httpResponse2.getCall().getRequest().getMethod();
                        // Decoding goes ahead unless the length is 0, or the length is unknown and
                        // the method is HEAD. A GET with no length is decoded, a HEAD with length
                        // 120 is decoded, and any response with length 0 is not, which ends in
                        // null.
                        Long l = ContentLength.of(httpResponse2);
                        // Responses without a body are not decoded
                        if ((l == null || l.longValue() != 0) && (l != null || !Intrinsics.areEqual(method, HttpMethod.Head))) {
                            Map map = (Map) this.arg2;
                            DecoderLogger logger = ContentEncodingSupport.LOGGER;
                            Headers2 headers = httpResponse2.getHeaders();
                            List list = HttpHeaderConstants.NAMES;
                            // If the header is missing, the body is left alone and the original
                            // response is returned.
                            String str2 = headers.get("Content-Encoding");
                            if (str2 != null) {
                                // Splits on commas. For example "gzip, Deflate" gives "gzip" and "
                                // Deflate", which the loop below trims and lowercases to gzip and
                                // deflate.
                                Iterable parts = StringsKt.split(str2, new String[]{","}, false, 0);

                                // arrayList keeps the encodings in header order. The same list is
                                // later stored in the call attributes and passed to the header
                                // builder.
                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                Iterator it = parts.iterator();
                                while (true) {
                                    if (!it.hasNext()) {

                                        ByteReadChannel pc = httpResponse2.getContent();
                                        // For the header "gzip, deflate", deflate is undone first
                                        // and gzip last.
                                        List reversed = CollectionsKt.reversed(arrayList);
                                        Iterator it2 = reversed.iterator();
                                        // Encodings are undone in reverse order of application
                                        while (true) {
                                            if (it2.hasNext()) {
                                                String encoding = (String) it2.next();
                                                // Decoders are looked up by the lowercased name, so
                                                // the map keys have to be lowercase to match.
                                                ContentEncoder2 decoder = (ContentEncoder2) map.get(encoding);
                                                if (decoder != null) {
                                                    logger.trace("Decoding response with " + decoder + " for " + httpResponse2.getCall().getRequest().getUrl());
                                                    // Each decoder wraps the channel returned by the
                                                    // previous step, so the final channel undoes every
                                                    // listed encoding.
                                                    pc = decoder.decode(pc, httpResponse2.getCoroutineContext());
                                                } else {
                                                    // An encoding with no decoder in the map ends the
                                                    // whole task with this exception, and none of the
                                                    // decoding done so far is used.
                                                    throw new TooManySendsException(encoding, 9);
                                                }
                                            } else {

                                                // The headers for the decoded response are produced
                                                // by running ContinuationDispatcher on a fresh
                                                // HeadersBuilder, using the response and the
                                                // encoding list.
                                                ContinuationDispatcher ae = new ContinuationDispatcher(httpResponse2, arrayList, 6);
                                                HeadersBuilder builder = new HeadersBuilder(4);
                                                ae.invoke(builder);
                                                Headers d = builder.build();
                                                // The encodings applied are recorded on the call
                                                // under ENCODINGS_KEY, as the lowercased list in
                                                // header order.
                                                httpResponse2.getCall().getAttributes().put(ContentEncodingSupport.ENCODINGS_KEY, arrayList);
                                                HttpClientCall call = httpResponse2.getCall();
                                                HttpClient2 client = call.client;
                                                // The result wraps the original call, the fully
                                                // decoded channel and the rebuilt headers, and hands
                                                // back that wrapper's response.
                                                return new DecodedCall(client, pc, call, d).getResponse();
                                            }
                                        }
                                    } else {
                                        String s = ((String) it.next());

                                        // Locale.ROOT keeps lowercasing independent of the device
                                        // locale, so names such as GZIP always match gzip.
                                        arrayList.add(StringsKt.trim(s).toString().toLowerCase(Locale.ROOT));
                                    }
                                }
                            } else {
                                // This branch returns the response as it is, unlike the
                                // skipped-body case, which returns null.
                                logger.trace("Empty or no Content-Encoding header in response. Skipping ContentEncoding for " + httpResponse2.getCall().getRequest().getUrl());
                                return httpResponse2;
                            }
                        }
                    }
                    // Reached when the resolver flag is off or the response has no body to decode.
                    return null;
                }
                case 3: {
                    CoroutineScope4 scope2 = (CoroutineScope4) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    // arrayList2 gets one Deferred per readable setting, in the order of
                    // BaseSettings.ALL.
                    ArrayList arrayList2 = new ArrayList();
                    Iterable allSettings = BaseSettings.ALL;
                    DeviceInfo deviceInfo = (DeviceInfo) this.arg1;
                    Iterable properties = (Set) this.arg2;
                    ArrayList list1 = new ArrayList();
                    // Each setting's read-access check runs on its own, so one setting failing
                    // does not stop the others from being checked.
                    for (BaseSettings baseSettings : (Iterable<BaseSettings>) allSettings) {
                        Object result;
                        try {
                            // A true result keeps the setting, false maps it to null, and a thrown
                            // error is captured as a Failure.
                            if ((Boolean) baseSettings.accessCheck.test(deviceInfo, properties, AccessMode.Read)) {
                                result = baseSettings;
                            } else {
                                result = null;
                            }
                        } catch (Throwable th4) {
                            result = new Failure(th4);
                        }
                        // Only a captured Failure is logged. A plain false is dropped without a
                        // message.
                        Throwable error = result instanceof Failure ? ((Failure) result).exception : null;
                        if (error != null) {
                            String deviceId = deviceInfo.id;
                            String settingsName = baseSettings.type.label();
                            // The warning lists the name of every property key in properties, not
                            // just one key, along with the full stack trace.
                            ArrayList propertyNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(properties, 10));
                            for (ThrottledCache propertyId : (Iterable<ThrottledCache>) properties) {
                                propertyNames.add(propertyId.key.name());
                            }
                            String description = ExceptionsKt.stackTraceToString(error);
                            SdkLogger.warnMessage(Strings.builderOf("[", deviceId, "] ", settingsName, " read properties ").append(propertyNames).append(" failed:")
                                    .append(description).append(" ").toString(), 6, null, null);
                        }
                        // After logging, a failed check is treated like a denied one.
                        if (result instanceof Failure) {
                            result = null;
                        }
                        // Example: with three settings where one passes, one returns false and one
                        // throws, list1 holds one setting and one warning is logged.
                        BaseSettings safeSettings = (BaseSettings) result;
                        if (safeSettings != null) {
                            list1.add(safeSettings);
                        }
                    }

                    Iterator it3 = list1.iterator();
                    while (it3.hasNext()) {
                        BaseSettings safeSettings2 = (BaseSettings) it3.next();
                        // Each read is started with async in scope2 and is not awaited here. The
                        // caller receives the Deferred list and must await the values itself.
                        arrayList2.add(BuildersKt.async(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsSourceRead(safeSettings2, deviceInfo, null)));
                    }
                    return arrayList2;
                }
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    String str3 = (String) this.receiver;
                    // The reader is built from receiver and the writer from arg1. Every sample
                    // goes from the first to the second.
                    MovTrackReader movReader = new MovTrackReader(str3, (SdkLogger) null);
                    String str4 = (String) this.arg1;
                    ReplayFileSource fileSource = new ReplayFileSource(str4, false);
                    ConfigBlock config = (ConfigBlock) this.arg2;
                    SdkLogger logger = SdkLogger.ZERO;

                    // This reader's handle and its mov object are used later to finish reading, on
                    // both the normal path and the error path.
                    MovSampleReader trackInfoReader = (MovSampleReader) movReader.sampleReader;
                    // The duration is cut to whole seconds and then split into hours, minutes and
                    // seconds, without zero padding.
                    long j = trackInfoReader.durationMs / 1000L;
                    long j2 = j / 3600;
                    long j3 = (j % 3600) / 60;
                    long j4 = j % 60;
                    // Examples: 3725000 ms gives 1:2:5, 95000 ms gives 1:35, and 42000 ms gives
                    // 42s.
                    String str5 = j2 > 0 ? j2 + ":" + j3 + ":" + j4 : (j3 <= 0 ? j4 + "s" : j3 + ":" + j4);

                    SdkLogger.debugMessage(6, "mp4.duration:" + str5, (Throwable) null);
                    // All six converters share config and are given the same timebase before any
                    // sample is converted.
                    FrameConverter converter1 = new VideoFrameConverter(config);
                    FrameConverter converter2 = new AudioFrameConverter(config, 0);
                    FrameConverter converter3 = new AudioFrameConverter(config, 1);
                    FrameConverter converter4 = new TimestampCorrectingFilter(config, 1);
                    FrameConverter converter5 = new TimestampCorrectingFilter(config, 2);
                    FrameConverter converter6 = new TimestampCorrectingFilter(config, 0);
                    // Maps a key such as video_track_0 or audio_track_1 to the muxer track made
                    // for it, so each source track gets exactly one output track.
                    LinkedHashMap map2 = new LinkedHashMap();
                    boolean timebaseSet = false;
                    // Samples are read until the reader yields no track index or no sample. The
                    // reader and the muxer are finished at that point, or when a step throws.
                    try {
                    while (true) {
                        // A null TrackInfo ends the copy just like a missing index or sample does.
                        TrackInfo trackInfo = movReader.readNext();
                        Integer num = trackInfo != null ? trackInfo.trackIndex : null;
                        MediaFrame value = trackInfo != null ? (MediaFrame) trackInfo.sample : null;
                        // At the end, both the reader and the muxer are finished, and the muxer's
                        // handles are zeroed.
                        if ((num == null) || (value == null)) {
                            trackInfoReader.mov.finishReader(trackInfoReader.readerHandle);
                            LogConfig2 muxer = (LogConfig2) fileSource.muxer;
                            ((LibMov) muxer.libMov).finish(muxer.movHandle, muxer.fileHandle);
                            muxer.movHandle = 0L;
                            muxer.fileHandle = 0L;
                            return Unit.INSTANCE;
                        }

                        // Samples before the first video frame are skipped; that frame sets the timebase
                        if (!timebaseSet) {
                            // Only a HevcFrame can start the timebase. Every other sample type is
                            // dropped until the first HevcFrame arrives.
                            if (!(value instanceof HevcFrame)) {
                                value = null;
                            }
                            if (value == null) {
                                continue;
                            }
                            long firstPts = value.getPts();
                            // The first HevcFrame gives both timestamps. The dts is a Long and is
                            // passed on as it is, even when null.
                            Long firstDts = ((HevcFrame) value).dts;
                            // The timebase is set once on all six converters, so every track is
                            // timed from the same first video frame.
                            Iterator it6 = CollectionsKt.listOf(new FrameConverter[]{converter1, converter2, converter3, converter4, converter5, converter6}).iterator();
                            while (it6.hasNext()) {
                                ((FrameConverter) it6.next()).setTimebase(firstPts, firstDts);
                            }
                            SdkLogger.infoMessage(logger, "Video: timebase, firstPts: " + firstPts + ", firstDts: " + firstDts, (Throwable) null, 6);
                            timebaseSet = true;
                        }
                        // The type checks run in this order and the first match wins: ImageFrame,
                        // AvcFrame, PcmChunk, AudioChunk, AudioFrame. Everything else, HevcFrame
                        // included, goes to converter1.
                        value = value instanceof ImageFrame ? (MediaFrame) converter2.convert(value) : value instanceof AvcFrame ? (MediaFrame) converter3.convert(value) : value instanceof PcmChunk ? (MediaFrame) converter4.convert(value) : value instanceof AudioChunk ? (MediaFrame) converter5.convert(value) : value instanceof AudioFrame ? (MediaFrame) converter6.convert(value) : (MediaFrame) converter1.convert(value);
                        // A converter that returns null drops that sample.
                        if (value != null) {
                            // Of the converted samples, only HevcFrame and AudioFrame3 are
                            // written; any other type is discarded.
                            if (value instanceof HevcFrame) {
                                HevcFrame hevcFrame = (HevcFrame) value;
                                String trackKey = "video_track_" + num;
                                // put stores a boxed int from addVideoTrack, so once the key is
                                // present, get returns a track number.
                                if (map2.keySet().contains(trackKey)) {
                                    Integer num2 = (Integer) map2.get(trackKey);


                                    if (num2 == null) {
                                        return Unit.INSTANCE;
                                    }
                                    ReplayFileSource.writeSample(fileSource, ((Number) num2).intValue(), hevcFrame);
                                } else {
                                    // The first video sample of a source track creates its muxer
                                    // track and is written right away.
                                    int videoTrack = fileSource.addVideoTrack(hevcFrame);
                                    map2.put(trackKey, videoTrack);
                                    ReplayFileSource.writeSample(fileSource, videoTrack, hevcFrame);
                                }
                            } else if (value instanceof AudioFrame3) {
                                AudioFrame3 audioFrame3 = (AudioFrame3) value;
                                // Audio uses a separate key prefix, so video and audio from the
                                // same source index never share a track.
                                String trackKey2 = "audio_track_" + num;
                                if (map2.keySet().contains(trackKey2)) {
                                    Integer num3 = (Integer) map2.get(trackKey2);


                                    if (num3 == null) {
                                        return Unit.INSTANCE;
                                    }
                                    ReplayFileSource.writeSample(fileSource, ((Number) num3).intValue(), audioFrame3);
                                } else {
                                    // The first audio sample of a source track adds the audio
                                    // track and is written as its first sample.
                                    int audioTrack = fileSource.addAudioTrack(audioFrame3);
                                    map2.put(trackKey2, audioTrack);
                                    ReplayFileSource.writeSample(fileSource, audioTrack, audioFrame3);
                                }
                            }
                        }
                    }
                    } catch (Throwable th5) {
                        // On any throwable, the reader and muxer are finished and the handles
                        // zeroed, and then the original throwable is rethrown.
                        trackInfoReader.mov.finishReader(trackInfoReader.readerHandle);
                        LogConfig2 muxer = (LogConfig2) fileSource.muxer;
                        ((LibMov) muxer.libMov).finish(muxer.movHandle, muxer.fileHandle);
                        muxer.movHandle = 0L;
                        muxer.fileHandle = 0L;
                        throw th5;
                    }
                }
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    try {
                        // The bridge module's listener becomes the scanner shared through
                        // BleSharedState.
                        BleSharedState.scanner = (BleDeviceEventSender) ((BridgeModule) this.receiver).listener;
                        Number intValue = (Integer) this.arg1;
                        if (intValue != null) {
                            // The batch size is clamped to 0 to 1000: -5 becomes 0, 250 stays 250,
                            // and 5000 becomes 1000. A null keeps the previous value.
                            BleSharedState.maxBatchSize = Math.max(0, Math.min(intValue.intValue(), 1000));
                        }
                        // arg2 is passed on as it is, even when null.
                        BleSharedState.startScan((Integer) this.arg2);
                    } catch (Exception e) {
                        SdkLogger.logThrowable(6, e, "BleSdk.scanBleDevices error: ", null);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    // Tasks 6 to 18 each generate a fresh request id, so two runs with the same id
                    // string still give different request ids.
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    DeviceControlTypeA control = (DeviceControlTypeA) this.arg2;
                    // The control's key and value are copied into the payload. The message keeps
                    // the order id, request id, device id, payload.
                    ControlPayload payload = new ControlPayload(control.key, control.value);
                    return new ControlMessage(id, requestId, deviceId, payload);
                }
                case 7: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    // Only the control's value goes into this message, next to the three ids.
                    return new ControlMessage2(id, requestId, deviceId, ((DeviceControlTypeB) this.arg2).value);
                }
                case 8: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    // This constructor takes the value second and the request id third, which is
                    // not the order the other messages use.
                    ControlMessage3Companion controlMessage3Companion = new ControlMessage3Companion(id, ((DeviceControlTypeC) this.arg2).value, requestId, deviceId);
                    return controlMessage3Companion;
                }
                case 9: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);

                    Object companion = ControlMessage4.Companion;

                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;

                    List multiValueIds = ((DeviceControlTypeD) this.arg2).values;

                    // This constructor takes the request id before the message id.
                    return new ControlMessage4(requestId, id, deviceId, multiValueIds);
                }
                case 10: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);

                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    DeviceControlTypeE control = (DeviceControlTypeE) this.arg2;
                    boolean enabled = control.enabled;
                    int mode = control.mode;
                    int level = control.level;
                    int duration = control.duration;
                    Iterable iterable = control.items;
                    // Each item is copied into a DeviceControlItemEntry in order. An empty items
                    // list gives an empty entry list.
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (DeviceControlItem item : (Iterable<DeviceControlItem>) iterable) {
                        arrayList7.add(new DeviceControlItemEntry(item.key, item.value));
                    }
                    // The device id is the last argument here, after the list of entries.
                    ControlMessage5 controlMessage5 = new ControlMessage5(id, requestId, enabled, mode, level, duration, arrayList7, deviceId);
                    return controlMessage5;
                }
                case 11: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    DeviceControlTypeF control = (DeviceControlTypeF) this.arg2;
                    // The enabled flag and the detail go together into one FlaggedPayload.
                    DeviceControlMessage deviceControlMessage = new DeviceControlMessage(id, requestId, deviceId, new FlaggedPayload(control.enabled, control.detail));
                    return deviceControlMessage;
                }
                case 12: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);

                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    FloatPoint point = (FloatPoint) this.arg2;

                    // The point's x and y are copied into a new FloatPointValue, not shared.
                    return new FloatPointMessage(id, requestId, deviceId, new FloatPointValue(point.x, point.y));
                }
                case 13: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    // Only the control's enabled flag goes into the message.
                    return new ClientControlMessage(id, requestId, deviceId, ((DeviceControlTypeG) this.arg2).enabled);
                }
                case 14: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);

                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    DeviceControlTypeH control = (DeviceControlTypeH) this.arg2;

                    // min, max and unit are copied into the range value in that order.
                    return new RangeMessage(id, requestId, deviceId, new RangeValue(control.min, control.max, control.unit));
                }
                case 15: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);

                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    IntRangeControl range = (IntRangeControl) this.arg2;

                    // Only min and max are copied, with no unit, unlike task 14.
                    return new IntRangeMessage(id, requestId, deviceId, new IntRangeValue(range.min, range.max));
                }
                case 16: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);

                    // The device id is read before the request id is generated, but the
                    // constructor still receives it third.
                    String deviceId = ((DeviceCloudClient) this.arg1).deviceId;
                    String requestId = DeviceCloudClient.generateId();

                    TrackerMessage trackerMessage = new TrackerMessage(id, requestId, deviceId, ((TrackerConfig) this.arg2).settings);
                    return trackerMessage;
                }
                case 17: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    // The id is read from the captured message, so the string passed to invoke has
                    // no effect on task 17.
                    String id = ((DeviceControlMessage2) this.receiver).id;
                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;
                    DeviceControlTypeI control = (DeviceControlTypeI) this.arg2;
                    Boolean enabled = control.enabled;
                    DeviceKindType kindType = control.kindType;
                    // A null kind type or subtype leaves its code null in the value instead of
                    // failing. enabled is a Boolean and may also be null.
                    String kindCode = kindType != null ? kindType.code() : null;
                    DeviceKindSubtype subtype = control.subtype;
                    String subtypeCode = null;
                    if (subtype != null) {
                        subtypeCode = subtype.code();
                    }
                    // The enabled flag, kind code and subtype code go together into one
                    // DeviceKindValue.
                    DeviceKindMessage deviceKindMessage = new DeviceKindMessage(id, requestId, deviceId, new DeviceKindValue(enabled, kindCode, subtypeCode));
                    return deviceKindMessage;
                }
                case 18: {
                    String id = (String) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);

                    DeviceCloudClient client = (DeviceCloudClient) this.arg1;
                    String requestId = DeviceCloudClient.generateId();
                    String deviceId = client.deviceId;

                    // Only the control's enabled flag is sent.
                    FlagMessage flagMessage = new FlagMessage(id, requestId, deviceId, ((DeviceControlTypeJ) this.arg2).enabled);
                    return flagMessage;
                }
                case 19: {
                    // The sink passed to invoke receives the captured DeviceInfo2 and Long.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    ((DeviceValueSink) this.receiver).write((DeviceInfo2) this.arg1, (Long) this.arg2);
                    return Unit.INSTANCE;
                }
                case 20: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    ByteChannel channel = (ByteChannel) this.receiver;
                    channel.getClass();
                    // The channel reader is wrapped by an adapter, and the lexer reads from that
                    // adapter through a 16384-character buffer.
                    ByteChannelReader channelReader = new ByteChannelReader(channel, 0);
                    // The serializer comes from the Json instance's module, using the resolved
                    // type info.
                    TypeInfo2 typeInfo = TypeUtils.resolve((TypeInfo2) this.arg1);
                    Json jsonFormat = (Json) this.arg2;
                    // A type with no serializer registered fails here, before any bytes are read.
                    KSerializer serializer = (KSerializer) SerializerLookup.serializer(jsonFormat.module, typeInfo);
                    // The format is fixed at AUTO_DETECT, so the first switch takes only that
                    // branch. The other branches can never be reached from here.
                    JsonArrayFormat format = JsonArrayFormat.AUTO_DETECT;
                    format.getClass();
                    JsonReaderAdapter adapter = new JsonReaderAdapter(channelReader);
                    JsonLexer lexer = new JsonLexer(adapter, new char[16384]);
                    JsonArrayFormat resolvedFormat;
                    // The first switch decides the format, and the second switch picks the
                    // matching reader.
                    switch (format) {
                        case WHITESPACE_SEPARATED:
                            resolvedFormat = JsonArrayFormat.WHITESPACE_SEPARATED;
                            break;
                        case ARRAY_WRAPPED: {
                            if (lexer.peekToken() == 8) {
                                lexer.consumeToken((byte) 8);
                                resolvedFormat = JsonArrayFormat.ARRAY_WRAPPED;
                                break;
                            }
                            // The error message quotes the character just before the lexer
                            // position, or says EOF when the position is at the buffer length or
                            // at 0.
                            String expected = Byte2.tokenDescription((byte) 8);
                            int position = lexer.position;
                            int i6 = position - 1;
                            JsonBuffer buffer = lexer.buffer;
                            String charAsString = position != buffer.length && i6 >= 0 ? String.valueOf(buffer.chars[i6]) : "EOF";

                            JsonLexerHelper.fail(lexer, Strings.concat("Expected ", expected, ", but had '", charAsString, "' instead"), i6, null, 4);
                            throw null;
                        }
                        case AUTO_DETECT:
                            // A leading '[' means one wrapped array, otherwise whitespace-separated values
                            if (lexer.peekToken() == 8) {
                                lexer.consumeToken((byte) 8);
                                resolvedFormat = JsonArrayFormat.ARRAY_WRAPPED;
                                break;
                            }
                            resolvedFormat = JsonArrayFormat.WHITESPACE_SEPARATED;
                            break;
                        default:
                            DataDecoder.noWhenBranchMatched();
                            return null;
                    }
                    Object sequenceReader;
                    // The resolved format is always one of the two concrete formats, so the
                    // AUTO_DETECT check below cannot fire from this branch.
                    switch (resolvedFormat) {
                        case WHITESPACE_SEPARATED:
                            sequenceReader = new WhitespaceReader(jsonFormat, lexer, serializer);
                            break;
                        case ARRAY_WRAPPED:
                            sequenceReader = new ArrayWrappedReader(jsonFormat, lexer, serializer);
                            break;
                        // A reader needs a concrete format, so an unresolved AUTO_DETECT is
                        // rejected here.
                        case AUTO_DETECT:
                            Checks.illegalState("AbstractJsonLexer.determineFormat must be called beforehand.");
                            return null;
                        default:
                            DataDecoder.noWhenBranchMatched();
                            return null;
                    }
                    // The chosen reader is wrapped first as an iterable and then as a sequence,
                    // and that sequence is the task's result.
                    SwitchIterable iterable = new SwitchIterable(sequenceReader, 0);
                    return new ConsumableSequence(iterable);
                }
                case 22: {
                    // The event logger gets the captured media source and a
                    // ChangePermissionsRequest built from the receiver.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);
                    ((EventLogger) this.arg1).update((MediaSource) this.arg2, new ChangePermissionsRequest((MediaPlayerSourceChangePermissions) this.receiver));
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(arg);

                    ReplayMediaSource mediaSource = (ReplayMediaSource) this.receiver;
                    // The previous state must be read before the field is overwritten, because the
                    // comparison and the launched task both need it.
                    PlayerState previousState = mediaSource.playerState;
                    // The state is compared by reference, so two distinct but equal state objects
                    // still count as a change.
                    mediaSource.playerState = (PlayerState) this.arg1;
                    PlayerState newState = (PlayerState) this.arg1;
                    // The new state is stored first, and the change task is launched only when the
                    // state actually differs, so setting the same state twice starts nothing. It
                    // runs in GlobalScope, not in the caller's scope.
                    if (previousState != newState) {
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        ReplayMediaSource otherSource = (ReplayMediaSource) this.arg2;
                        // The launched task gets both replay sources and both states, so it can
                        // act on the exact transition.
                        StateChangeTaskLambda task = new StateChangeTaskLambda(mediaSource, otherSource, previousState, newState, null, 5);
                        // The launch is not tied to any caller's Job, so cancelling the caller
                        // does not cancel it. It runs on the Default dispatcher.
                        BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, task);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invokeSuspend unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast is never checked at runtime, so the original throwable
        // is thrown as it is. The method never returns normally, and its RuntimeException return
        // type exists only so callers can write throw rethrow(x).
        throw (T) thrown;
    }
}
