/*
 * Runs one of several small coroutine bodies chosen by caseId, each acting on a payload whose type
 * depends on that id. A coroutine runner calls invoke with a scope and a continuation. invoke
 * calls create to build a fresh instance carrying the same payload and caseId, then runs that
 * instance's invokeSuspend with Unit as the resumed value. invokeSuspend switches on caseId: it
 * connects a signal channel, notifies listener collections, builds a cover image list, encodes
 * JSON, compresses a bitmap, returns the payload, or reads bytes from an asset, a file or an HTTP
 * GET. Read failures in the byte branches become empty arrays, and other throwables propagate
 * unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.util.Log;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.internal.connection.RealCall;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;

public final class CoroutineTaskLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the body run by create, invoke and invokeSuspend; ids 0, 2, 4, 7, 10, 11, 12, 13 and
     * 14 have their own branches, and every other value takes the HTTP download branch.
     */
    public final int caseId;
    /**
     * Input for the chosen body; its runtime type must match caseId (for example RtcClient for 0,
     * UrlHolder for the download branch), or the casts in create and invokeSuspend throw
     * ClassCastException.
     */
    public final Object payload;

    public CoroutineTaskLambda(Object payload, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored in all branches; only payload and caseId are carried over,
        // so the new instance behaves like this one. Any caseId not listed here is rewritten to
        // 15.
        switch (this.caseId) {
            case 0:
                return new CoroutineTaskLambda((RtcClient) this.payload, continuation, 0);
            case 2:
                return new CoroutineTaskLambda((ConnectionEvent) this.payload, continuation, 2);
            case 4:
                return new CoroutineTaskLambda((ItemList2) this.payload, continuation, 4);
            case 7:
                return new CoroutineTaskLambda((ConfigPayload) this.payload, continuation, 7);
            case 10:
                return new CoroutineTaskLambda((Bitmap) this.payload, continuation, 10);
            case 11:
                return new CoroutineTaskLambda((ValueHolder) this.payload, continuation, 11);
            case 12:
                return new CoroutineTaskLambda((SecurityEvent) this.payload, continuation, 12);
            case 13:
                return new CoroutineTaskLambda((AssetFileHolder) this.payload, continuation, 13);
            case 14:
                return new CoroutineTaskLambda((FileHolder) this.payload, continuation, 14);
            default:
                return new CoroutineTaskLambda((UrlHolder) this.payload, continuation, 15);
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Cases 0, 2 and 12 drop invokeSuspend's result and always return Unit. The other cases
        // pass their computed value through. (Kinds 1, 3, 5, 6, 8 and 9 moved out: AwsIotMqttClient.connect,
        // BleDeviceReadyTask, LanDeviceListTask, EventChannelEndTask, NetworkChangeTask, BillingSetupTask.)
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        // Each call builds a fresh instance via create instead of running this one, so the same
        // lambda can be invoked repeatedly.
        switch (caseId) {
            case 0:
                ((CoroutineTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((CoroutineTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                return ((CoroutineTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 10:
                return ((CoroutineTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                // Unlike the other cases, the input is cast to ValueHolder; create ignores it, so
                // only the cast itself can fail.
                return ((CoroutineTaskLambda) create((ValueHolder) input, (Continuation) continuation)).invokeSuspend(unit);
            case 12:
                ((CoroutineTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((CoroutineTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 14:
                return ((CoroutineTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((CoroutineTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int caseId = this.caseId;
            // Only the download branch clears this; it starts true so a 2xx reply keeps it.
            boolean success = true;
            Resolution resolution = null;
            // Declared outside the switch and left null until construction succeeds, so the
            // finally blocks in cases 13 and 14 close only a reader that exists.
            SourceReader sourceReader = null;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            switch (caseId) {
                case 0: {
                    // Every branch first hands the resumed result to throwIfFailure before doing
                    // any work.
                    ByteUtilsKt.throwIfFailure(result);
                    try {
                        ((RtcClient) payload).signalChannel.connect();
                    } catch (Throwable error) {
                        // Connect failures are logged with their stack trace and swallowed, so
                        // this branch still returns Unit and the caller never sees the error.
                        AppHelper.errorMessage(6, null, StringFormat.format("SignalClient failed when connecting: ", ExceptionsKt.stackTraceToString(error), "!"), null);
                    }
                    return unit;
                }
                case 2: {
                    ByteUtilsKt.throwIfFailure(result);
                    HashSet listeners = IotStateStore.listeners;
                    Iterator iterator = listeners.iterator();
                    // Listeners are notified in HashSet iteration order, which is unspecified; an
                    // exception from one listener stops the loop and reaches the outer catch, and
                    // changing the set during the loop makes the iterator throw.
                    while (iterator.hasNext()) {
                        ((ConnectionEventListener) iterator.next()).onEvent((ConnectionEvent) payload);
                    }
                    return unit;
                }
                case 4: {
                    ByteUtilsKt.throwIfFailure(result);
                    ItemList2 itemList = (ItemList2) payload;
                    Iterable iterable = itemList.items;
                    List<String> list = itemList.items;
                    // The first item whose name yields dimensions sets the resolution shared by
                    // every cover image built below.
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Resolution parsed = VideoUrlUtils.parseDimensionsFromName((String) iterator.next());
                        if (parsed != null) {
                            resolution = parsed;
                            break;
                        }
                    }
                    // Fallback: parse the last item as a query. An empty list also reaches this
                    // point, and CollectionsKt.last then throws NoSuchElementException.
                    if (resolution == null) {
                        String last = (String) CollectionsKt.last(list);
                        if (last != null) {
                            resolution = VideoUrlUtils.resolutionFromQuery(last);
                        }
                    }
                    // Capacity equals the list size; the default 10 applies only to iterables that
                    // are not collections.
                    ArrayList coverImages = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (String item : list) {
                        RequestUrl requestUrl = VideoUrlUtils.parseToRequestUrl(item);
                        MediaReference source = requestUrl.source;
                        String name = source.name;
                        String alias = source.alias;
                        // The alias names the metadata when present, otherwise the plain name
                        // does; the request type is stored by its enum name.
                        coverImages.add(new CoverImage(name, alias,
                                ResolvedNameFactory.create(CoverImageMeta.Companion, alias == null ? name : alias, resolution, 2),
                                requestUrl.type.name()));
                    }
                    return new CoverImageList(coverImages);
                }
                case 7: {
                    ByteUtilsKt.throwIfFailure(result);
                    Json jsonFormat = Json.Default;
                    ConfigPayload configPayload = (ConfigPayload) payload;
                    // Encodes with the default Json settings through the generated serializer,
                    // returning a String.
                    return jsonFormat.encodeToString((KSerializer) ConfigPayload.Companion.serializer(), configPayload);
                }
                case 10: {
                    ByteUtilsKt.throwIfFailure(result);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    ((Bitmap) payload).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Closing a ByteArrayOutputStream has no effect; the bytes were already copied
                    // out.
                    byteArrayOutputStream.close();
                    return byteArray;
                }
                case 11: {
                    ByteUtilsKt.throwIfFailure(result);
                    // Returns the payload unchanged, and invoke passes it through to the caller.
                    return (ValueHolder) payload;
                }
                case 12: {
                    ByteUtilsKt.throwIfFailure(result);
                    // Same pattern as case 2, over a different listener collection and event type.
                    Iterator iterator = LifecycleHelperKt.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((SecurityListener) iterator.next()).onEvent((SecurityEvent) payload);
                    }
                    return unit;
                }
                case 13: {
                    ByteUtilsKt.throwIfFailure(result);
                    try {
                        FileInputStream inputStream = ((AssetFileDescriptor) ((AssetFileHolder) payload).descriptor).createInputStream();
                        InputStreamSource source = FutureStateHelper.sourceOf(inputStream);
                        sourceReader = new SourceReader(source);
                        return sourceReader.readBytes();
                    } catch (IOException e) {
                        // Any IOException, including one from opening the descriptor, yields an
                        // empty array, so callers can't tell an empty asset from a failed read.
                        return new byte[0];
                    } finally {
                        if (sourceReader != null) {
                            sourceReader.close();
                        }
                    }
                }
                case 14: {
                    ByteUtilsKt.throwIfFailure(result);
                    try {
                        File file = (File) ((FileHolder) payload).file;
                        // Same read as case 13 from a plain File; a missing file throws
                        // FileNotFoundException, an IOException, so it also ends in an empty
                        // array.
                        sourceReader = new SourceReader(new InputStreamSource(new FileInputStream(file), Timeout.NONE));
                        return sourceReader.readBytes();
                    } catch (IOException e) {
                        return new byte[0];
                    } finally {
                        if (sourceReader != null) {
                            sourceReader.close();
                        }
                    }
                }
                default: {
                    ByteUtilsKt.throwIfFailure(result);
                    // A new client is built on every call, and the request runs synchronously on
                    // the current thread through execute.
                    OkHttpClient httpClient = new OkHttpClient(new ClientBuilder());
                    Request.Builder aacEncoder = new Request.Builder();
                    String url = ((UrlHolder) payload).url;
                    aacEncoder.url(url);
                    aacEncoder.method("GET", null);
                    Request httpRequest = aacEncoder.build();
                    try {
                        Response response = new RealCall(httpClient, httpRequest, false).execute();
                        ResponseBody responseBody = response.body;
                        int code = response.code;
                        // Only codes 200 to 299 count as success; for example 404 sets success
                        // false, closes the response and returns an empty array. A 2xx reply
                        // without a body also returns an empty array.
                        if (200 > code || code >= 300) {
                            success = false;
                            if (responseBody != null) {
                                response.close();
                            }
                        }
                        return (success && responseBody != null) ? responseBody.bytes() : new byte[0];
                    } catch (IOException e) {
                        // Network or read failures are logged with the URL and turned into an
                        // empty array.
                        Log.w("Fluwx", "reading file from " + url + " failed");
                        return new byte[0];
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch, checked or not, is rethrown as is; writing it as a
            // throw lets the compiler accept that the method always exits.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them on invokeSuspend.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
