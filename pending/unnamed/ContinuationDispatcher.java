/*
 * Turns one class into many small callbacks: a numeric state picks the branch, and the two
 * captured objects plus the call's argument are cast to that branch's types. Branches configure
 * HTTP requests, react to job or channel completion, copy headers, write JSON-encoded attributes
 * and clear stored entries. Most branches return Unit, but state 19 returns a resolved file path
 * and state 23 returns a new SnapshotPair. Any throwable raised inside a branch, checked ones
 * included, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;
import io.ktor.utils.io.ByteChannel;
import kotlin.reflect.KType;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import io.ktor.http.HeadersBuilder;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.ktor.client.request.HttpRequestBuilder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import io.ktor.http.URLParserKt;

/**
 * Instances are immutable after construction, so one instance can be invoked any number of times
 * and always takes the same branch.
 */
public final class ContinuationDispatcher implements ConfigBlock {
    /**
     * Selects the branch in invoke; states 1 to 4 and 6 to 28 have their own branches, and every
     * other value, such as 5 or 29, falls through to the default branch.
     */
    public final int state;
    /**
     * The first captured object; its expected type depends on state, and a mismatch surfaces as a
     * ClassCastException when invoke runs.
     */
    public final Object target;
    /**
     * The second captured object, cast per branch like target; in some branches it may be null, as
     * with the optional block in state 21.
     */
    public final Object extra;

    /**
     * Always builds a state 15 callback, which clears the running-job entry for the channel id in
     * extra; the scope and job parameters are not stored.
     */
    public ContinuationDispatcher(DeviceDataSource target, String extra, CoroutineScope context, Job job) {
        state = 15;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The argument's meaning also depends on state: a request builder, a completion cause, a
     * buffer, an attribute map or a string.
     */
    @Override public final Object invoke(Object p1) {
        try {
            switch (this.state) {
                // Applies the url to the request, then runs the wrapped block
                case 1: {
                    String url = (String) target;
                    ContinuationDispatcher nextBlock = (ContinuationDispatcher) extra;
                    HttpRequestBuilder requestBuilder = (HttpRequestBuilder) p1;
                    // The URL is applied before the wrapped block runs, so that block can still
                    // change parts of the URL that takeFrom set.
                    URLParserKt.takeFrom(requestBuilder.getUrl(), url);
                    // The wrapped block is itself a dispatcher, so its own state decides what it
                    // does with the same request builder.
                    nextBlock.invoke(requestBuilder);
                    return Unit.INSTANCE;
                }

                // On failure, closes both channels with the cause
                case 2: {
                    ByteWriteChannel channelWriter = (ByteWriteChannel) target;
                    ByteChannel readableByteChannel = (ByteChannel) extra;
                    Throwable th = (Throwable) p1;
                    // A null cause means the job completed normally, and then both channels are
                    // left untouched.
                    if (th != null) {
                        // The writer is closed with the cause so that readers see the failure
                        // rather than a normal end, and the other channel is cancelled with the
                        // same cause.
                        ByteWriteChannelOperationsKt.close(channelWriter, th);
                        readableByteChannel.cancel(th);
                    }
                    return Unit.INSTANCE;
                }

                // On failure, cancels both readers with the cause
                case 3: {
                    ByteChannel readableByteChannel3 = (ByteChannel) target;
                    ByteChannel readableByteChannel4 = (ByteChannel) extra;
                    Throwable th3 = (Throwable) p1;
                    // As in state 2, a null cause means normal completion and neither channel is
                    // cancelled.
                    if (th3 != null) {
                        readableByteChannel3.cancel(th3);
                        readableByteChannel4.cancel(th3);
                    }
                    return Unit.INSTANCE;
                }

                // Reads from the channel into the buffer and stores the byte count
                case 4: {
                    IntBox intBox = (IntBox) target;
                    ReadableByteChannel readableByteChannel2 = (ReadableByteChannel) extra;
                    ByteBuffer buffer = (ByteBuffer) p1;
                    // The raw read count is kept, including -1 at end of stream and 0 when nothing
                    // was read, so the caller must check the sign.
                    intBox.value = readableByteChannel2.read(buffer);
                    return Unit.INSTANCE;
                }

                // Copies the headers and appends the distinct content encodings
                case 6: {
                    HeadersSource message = (RequestSnapshot) target;
                    ArrayList encodings = (ArrayList) extra;
                    ProviderBase headersBuilder = (HeaderMapBuilder) p1;
                    // getClass here only forces a NullPointerException if the builder is null,
                    // before any header is copied.
                    headersBuilder.getClass();
                    // Each header of the message's task is handed to a HeaderCallback bound to the
                    // builder, so the existing headers are copied before Content-Encoding is
                    // added.
                    message.getTask().forEach(new HeaderCallback(headersBuilder, 1));
                    ArrayList contentEncodings = new ArrayList();
                    int size = encodings.size();
                    int index = 0;
                    // Keeps the first occurrence of each encoding in order; for example ["gzip",
                    // "br", "gzip"] becomes ["gzip", "br"] and is joined as "gzip,br" with no
                    // truncation, since the limit is -1.
                    while (index < size) {
                        Object next = encodings.get(index);
                        index++;
                        if (!contentEncodings.contains((String) next)) {
                            contentEncodings.add(next);
                        }
                    }
                    // With no encodings, no Content-Encoding header is appended at all.
                    if (!contentEncodings.isEmpty()) {
                        List headerList = ListHolder.entries;
                        headersBuilder.append("Content-Encoding", CollectionsKt.joinToString(contentEncodings, ",", "", "", -1, "...", null));
                    }
                    return Unit.INSTANCE;
                }

                // Stores the held value as JSON under the key's name, if present
                case 7: {
                    ValueBox valueHolder4 = (ValueBox) target;
                    TypeKeyA attributeKey = (TypeKeyA) extra;
                    AttributeMap attrBuilder = (AttributeMap) p1;
                    // The boxed value is read when the callback runs, not when it was created, so
                    // a later assignment to the box is what gets stored.
                    ValueA input14 = (ValueA) valueHolder4.value;
                    if (input14 != null) {
                        String key14 = attributeKey.name();
                        Json format = Json.Default;
                        String encoded14 = format.encodeToString(ValueA.Companion.serializer(), input14);
                        // The encoded JSON is passed first and the key name second; every
                        // attribute branch below uses the same argument order.
                        attrBuilder.put(encoded14, key14);
                    }
                    return Unit.INSTANCE;
                }

                // Stores the value as JSON under the key's name
                case 8: {
                    TypeKeyB attributeKey2 = (TypeKeyB) target;
                    DeleteLullabyResult input9 = (DeleteLullabyResult) extra;
                    AttributeMap attrBuilder2 = (AttributeMap) p1;
                    String key9 = attributeKey2.name();
                    Json format2 = Json.Default;
                    // Unlike state 7, there is no null check, so the captured value is encoded as
                    // it is.
                    String encoded9 = format2.encodeToString(DeleteLullabyResult.Companion.serializer(), input9);
                    attrBuilder2.put(encoded9, key9);
                    return Unit.INSTANCE;
                }

                case 9: {
                    TypeKeyC attributeKey3 = (TypeKeyC) target;
                    ValueC input10 = (ValueC) extra;
                    AttributeMap attrBuilder3 = (AttributeMap) p1;
                    String key10 = attributeKey3.name();
                    Json format3 = Json.Default;
                    String encoded10 = format3.encodeToString(ValueC.Companion.serializer(), input10);
                    attrBuilder3.put(encoded10, key10);
                    return Unit.INSTANCE;
                }

                case 10: {
                    TypeKeyD attributeKey4 = (TypeKeyD) target;
                    ValueD input11 = (ValueD) extra;
                    AttributeMap attrBuilder4 = (AttributeMap) p1;
                    String key11 = attributeKey4.name();
                    Json format4 = Json.Default;
                    String encoded11 = format4.encodeToString(ValueD.Companion.serializer(), input11);
                    attrBuilder4.put(encoded11, key11);
                    return Unit.INSTANCE;
                }

                case 11: {
                    TypeKeyE attributeKey5 = (TypeKeyE) target;
                    ValueE input12 = (ValueE) extra;
                    AttributeMap attrBuilder5 = (AttributeMap) p1;
                    String key12 = attributeKey5.name();
                    Json format5 = Json.Default;
                    String encoded12 = format5.encodeToString(ValueE.Companion.serializer(), input12);
                    attrBuilder5.put(encoded12, key12);
                    return Unit.INSTANCE;
                }

                // Stores the list as a JSON array under the key's name
                case 12: {
                    TypeKeyF attributeKey6 = (TypeKeyF) target;
                    List input13 = (List) extra;
                    AttributeMap attrBuilder6 = (AttributeMap) p1;
                    String key13 = attributeKey6.name();
                    Json format6 = Json.Default;
                    KSerializer elementSerializer4 = KeyValueSetting.Companion.serializer();
                    // The element serializer is wrapped so that the whole list encodes as one JSON
                    // array string.
                    ArrayListSerializer listSerializer4 = new ArrayListSerializer(elementSerializer4);
                    String encoded13 = JsonCollections.encodeList(format6, input13, listSerializer4);
                    attrBuilder6.put(encoded13, key13);
                    return Unit.INSTANCE;
                }

                case 13: {
                    TypeKeyG attributeKey7 = (TypeKeyG) target;
                    ValueG input6 = (ValueG) extra;
                    AttributeMap attrBuilder7 = (AttributeMap) p1;
                    String key6 = attributeKey7.name();
                    Json format7 = Json.Default;
                    String encoded6 = format7.encodeToString(ValueG.Companion.serializer(), input6);
                    attrBuilder7.put(encoded6, key6);
                    return Unit.INSTANCE;
                }

                case 14: {
                    TypeKeyH attributeKey8 = (TypeKeyH) target;
                    ValueH input7 = (ValueH) extra;
                    AttributeMap attrBuilder8 = (AttributeMap) p1;
                    String key7 = attributeKey8.name();
                    Json format8 = Json.Default;
                    String encoded7 = format8.encodeToString(ValueH.Companion.serializer(), input7);
                    attrBuilder8.put(encoded7, key7);
                    return Unit.INSTANCE;
                }

                // Clears the entry for the given key
                case 15: {
                    DeviceDataSource channelStatus = (DeviceDataSource) target;
                    String channelId = (String) extra;
                    Throwable cause = (Throwable) p1;
                    // The id is mapped to null rather than removed, so the key stays in the map;
                    // this runs for any completion, whether the cause is null or not.
                    channelStatus.getRunningJobs().put(channelId, null);
                    return Unit.INSTANCE;
                }

                // Updates or creates the error details from the source info
                case 16: {
                    SourceInfo sourceInfo = (SourceInfo) target;
                    String sourceType = (String) extra;
                    ErrorInfo errorInfo = (ErrorInfo) p1;
                    ErrorDetails details = errorInfo.details;
                    // When details already exist they are updated in place, so other holders of
                    // the same object see the new values.
                    if (details != null) {
                        // Each copied field becomes null when sourceInfo is null, so a null source
                        // clears the primary, secondary and code values.
                        IntValue lat = sourceInfo != null ? sourceInfo.primaryValue : null;
                        details.primaryValue = lat;
                        details.secondaryValue = sourceInfo != null ? sourceInfo.secondaryValue : null;
                        IntValue existing = null;
                        if (sourceInfo != null) {
                            ErrorCodeHolder code = sourceInfo.errorCode;
                            // The error code is copied into a new IntValue, not shared, and stays
                            // null when sourceInfo has no error code.
                            existing = code != null ? new IntValue(code.getCode()) : null;
                        }
                        details.codeValue = existing;
                        details.sourceType = sourceType;
                    } else {
                        IntValue lat2 = sourceInfo != null ? sourceInfo.primaryValue : null;
                        IntValue valueLat = sourceInfo != null ? sourceInfo.secondaryValue : null;
                        IntValue val = sourceInfo != null && sourceInfo.errorCode != null
                                ? new IntValue(sourceInfo.errorCode.getCode())
                                : null;
                        // With no existing details, a new object is built from the same four
                        // values that the update path writes.
                        details = new ErrorDetails(lat2, valueLat, val, sourceType);
                    }
                    // Needed for the new-object path; in the update path it reassigns the same
                    // object.
                    errorInfo.details = details;
                    return Unit.INSTANCE;
                }

                // Clears the cursor of the entry stored under the given id
                case 17: {
                    DeviceMapSnapshot manifestById = (DeviceMapSnapshot) target;
                    String fileId = (String) extra;
                    Throwable downloadError = (Throwable) p1;
                    // A missing id returns null from the map, and then nothing is changed.
                    ItemBatch desc = (ItemBatch) ((LinkedHashMap) manifestById.itemsById).get(fileId);
                    if (desc != null) {
                        desc.cursor = null;
                    }
                    return Unit.INSTANCE;
                }

                // Fills in the list options
                case 18: {
                    String chunksMeta = (String) target;
                    String itemsMeta = (String) extra;
                    ListOptions options = (ListOptions) p1;
                    options.setPrefix(chunksMeta);
                    // Limits each listing page to 30 keys.
                    options.setMaxKeys(30);
                    // The listing resumes after the given key, so passing the last key of one page
                    // fetches the next page.
                    options.setStartAfter(itemsMeta);
                    return Unit.INSTANCE;
                }

                // Logs the download and resolves the local path for the url
                case 19: {
                    ArrayList usageReport = (ArrayList) target;
                    EventVideoDownloadRequest event = (EventVideoDownloadRequest) extra;
                    String url = (String) p1;
                    AppHelper.infoMessage(
                            AppHelper.ZERO,
                            StringConcat.join("Download ", usageReport.size(), " cloud files from url: ", url),
                            "EventVideoDownloader",
                            2
                    );
                    // The encoded path of the parsed URL is checked for ".." segments before it is
                    // used, and a matching path throws IllegalArgumentException.
                    String urlPath = requireRelativeSegments(UrlHelpersKt.parseUrl(url).getEncodedPath());
                    // Slashes become the platform separator before the path is resolved under
                    // outputDir; for example "/a/b.mp4" becomes "\a\b.mp4" on Windows and stays
                    // unchanged on Unix.
                    return PathStrings.resolve(event.outputDir, StringsKt.replace(urlPath, '/', File.separatorChar, false));
                }

                // Removes the pending callback
                case 20: {
                    ViewOwner holder = (ViewOwner) target;
                    DelayedAction videoInfo = (DelayedAction) extra;
                    Throwable reason = (Throwable) p1;
                    // Removes the pending posts of this runnable from the handler, whatever the
                    // completion cause.
                    holder.handler.removeCallbacks(videoInfo);
                    return Unit.INSTANCE;
                }

                // Runs the optional first block, then the second
                case 21: {
                    ConfigBlock initializer = (ConfigBlock) target;
                    ConfigBlock configBlock = (ConfigBlock) extra;
                    Object config = (Object) p1;
                    // The first block is optional and runs before the second, so the second block
                    // can override whatever the first one set.
                    if (initializer != null) {
                        initializer.invoke(config);
                    }
                    configBlock.invoke(config);
                    return Unit.INSTANCE;
                }

                // Runs both blocks on the argument
                case 22: {
                    ConfigBlock variantSetup = (ConfigBlock) target;
                    DescriptorBuilder variant = (DescriptorBuilder) extra;
                    MessageData packageOptions = (MessageData) p1;
                    // Order matters: the setup block runs first and the descriptor block runs
                    // second on the same argument.
                    variantSetup.invoke(packageOptions);
                    variant.invoke(packageOptions);
                    return Unit.INSTANCE;
                }

                // Builds a new snapshot, keeping the fallback errors only when not empty
                case 23: {
                    ErrorInfo shallowErrors = (ErrorInfo) target;
                    ErrorInfo fallbackErrors = (ErrorInfo) extra;
                    SnapshotPair snapshotPair17 = (SnapshotPair) p1;
                    // Fallback errors are kept only when they are non-null and not empty by
                    // ErrorChecks; otherwise the middle slot of the new pair is null.
                    ErrorInfo errorsToUse = fallbackErrors != null && !ErrorChecks.isEmptyError(fallbackErrors)
                            ? fallbackErrors
                            : null;
                    // The third slot comes from mapping the incoming pair's delta through
                    // ErrorMapper(26).
                    ErrorInfo macroErrors = (ErrorInfo) new ErrorMapper(26).invoke(snapshotPair17.delta);
                    return new SnapshotPair(shallowErrors, errorsToUse, macroErrors);
                }

                // Builds the chat request: headers plus a JSON body
                case 24: {
                    QueryParams conversation = (QueryParams) target;
                    String token = (String) extra;
                    HttpRequestBuilder requestBuilder = (HttpRequestBuilder) p1;
                    // The body set below is sent with POST.
                    requestBuilder.setMethod(RequestMethod.POST);
                    AcceptType acceptType = AcceptHolder.acceptValue;
                    // Throws NullPointerException early if the shared accept value is null, before
                    // any header is written.
                    acceptType.getClass();
                    HeadersBuilder headers = requestBuilder.getHeaders();
                    List headerList = ListHolder.entries;
                    headers.append("Accept", acceptType.toString());
                    ContentTypeUtils.setContentType(requestBuilder, ContentTypes.JSON);
                    // Cache-Control no-cache and Connection keep-alive are set after the JSON
                    // content type.
                    RequestParams.header(requestBuilder, "Cache-Control", "no-cache");
                    RequestParams.header(requestBuilder, "Connection", "keep-alive");
                    RequestLogger.log(requestBuilder);
                    // Trace headers are added after logging, so the logged request does not
                    // include them.
                    RequestHelpersKt.addTraceHeaders(requestBuilder);
                    Json format9 = Json.Default;
                    String query15 = conversation.query;
                    String userId15 = conversation.userId;
                    String conversationId15 = conversation.conversationId;
                    List params15 = conversation.params;
                    // A missing parameter list is replaced by an empty list, so the request always
                    // carries a list.
                    if (params15 == null) {
                        params15 = EmptyList.INSTANCE;
                    }
                    // The token comes from the captured extra and sits second in the constructor,
                    // between the query and the user id.
                    StartChatRequest request15 = new StartChatRequest(query15, token, userId15, conversationId15, params15);
                    format9.getClass();
                    // The body is set as a JsonElement rather than a string, and only after every
                    // header has been set.
                    Object body15 = format9.encodeToJsonElement(StartChatRequest.Companion.serializer(), request15);
                    requestBuilder.setBody(body15);
                    KClass clazzOfWrapper = Reflection.getOrCreateKotlinClass(String.class);
                    KType typeOfWrapper;
                    // If typeOf throws, a null type is used instead of failing the request.
                    try {
                        typeOfWrapper = Reflection.typeOf(String.class);
                    } catch (Throwable unused) {
                        typeOfWrapper = null;
                    }
                    // The String class and its type, or null if typeOf failed, are passed with the
                    // builder to LogUtils.subscribeTo.
                    LogUtils.subscribeTo(clazzOfWrapper, typeOfWrapper, requestBuilder);
                    return Unit.INSTANCE;
                }

                // Adds the "key" and "value" elements to the descriptor
                case 25: {
                    KSerializer keySerializer = (KSerializer) target;
                    KSerializer valueSerializer = (KSerializer) extra;
                    ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) p1;
                    String str7 = "key";
                    // Elements are added in order, so "key" is element 0 and "value" is element 1;
                    // neither is optional and neither has annotations.
                    descriptorBuilder.element(str7, keySerializer.getDescriptor(), EmptyList.INSTANCE, false);
                    String str6 = "value";
                    descriptorBuilder.element(str6, valueSerializer.getDescriptor(), EmptyList.INSTANCE, false);
                    return Unit.INSTANCE;
                }

                // Removes the scope's job from the active set
                case 26: {
                    BridgeRegistry impl27 = (BridgeRegistry) target;
                    CoroutineScope job27 = (CoroutineScope) extra;
                    Throwable cause27 = (Throwable) p1;
                    ((LinkedHashSet) impl27.activeJobs).remove(JobKt.getJob(job27.getCoroutineContext()));
                    return Unit.INSTANCE;
                }

                // Completes the continuation when the name matches the file name
                case 27: {
                    File sessionDir = (File) target;
                    Handler3 contResult = (Handler3) extra;
                    String type = (String) p1;
                    // areEqual is null-safe, so a null name never matches and the continuation is
                    // left pending.
                    if (Intrinsics.areEqual(type, sessionDir.getName())) {
                        Dispatcher3.complete(contResult, Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }

                // Logs the completion and clears the job if it is still the current one
                case 28: {
                    PlayerController this_ = (PlayerController) target;
                    Job jobToClose = (Job) extra;
                    Throwable unused28 = (Throwable) p1;
                    AppHelper loggerInstance = AppHelper.ZERO;
                    // The log line reads "<tag> job=<finished>/<current>, completed." so a
                    // mismatch between the two jobs is visible.
                    String id28 = this_.getTag();
                    Job connectionJob = this_.connectionJob;
                    StringBuilder sb28 = new StringBuilder();
                    sb28.append(id28);
                    sb28.append(" job=");
                    sb28.append(jobToClose);
                    sb28.append("/");
                    sb28.append(connectionJob);
                    sb28.append(", completed.");
                    LogUtils.logWithTag(PlayerController.class, loggerInstance, sb28.toString(), 2);
                    // The field is cleared only if it still holds the finished job, so a newer job
                    // started meanwhile is not dropped.
                    if (Intrinsics.areEqual(this_.connectionJob, jobToClose)) {
                        this_.connectionJob = null;
                    }
                    return Unit.INSTANCE;
                }

                // Logs the completion and clears the job if it is still the current one
                default: {
                    // Reached for state 29 and for any state without its own case, so an
                    // unexpected state is cast to NetvueRelayConnection and may fail there.
                    NetvueRelayConnection source29 = (NetvueRelayConnection) target;
                    Job job29 = (Job) extra;
                    Throwable cause29 = (Throwable) p1;
                    AppHelper loggerInstance29 = AppHelper.ZERO;
                    String id29 = source29.getName();
                    Job audioJob29 = source29.activeJob;
                    StringBuilder sb29 = new StringBuilder();
                    sb29.append(id29);
                    sb29.append(" job=");
                    sb29.append(job29);
                    sb29.append("/");
                    sb29.append(audioJob29);
                    sb29.append(", completed.");
                    LogUtils.logWithTag(NetvueRelayConnection.class, loggerInstance29, sb29.toString(), 2);
                    // As in state 28, only the job that just finished is cleared from activeJob.
                    if (Intrinsics.areEqual(source29.activeJob, job29)) {
                        source29.activeJob = null;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones such as
            // IOException from the read in state 4.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The general constructor: the caller chooses the state and must pass target and extra of the
     * types that state's branch casts to.
     */
    public ContinuationDispatcher(Object target, Object extra, int state) {
        this.state = state;
        this.target = target;
        this.extra = extra;
    }

    // Rejects url paths that step out of the directory they are resolved against
    private static String requireRelativeSegments(String path) {
        // Splits on both slash and backslash; for example "/a/../b" gives "", "a", "..", "b" and
        // throws, while "a..b" is one segment and passes.
        for (String segment : path.split("[/\\\\]")) {
            if (segment.equals("..")) {
                throw new IllegalArgumentException("Invalid path in url: " + path);
            }
        }
        return path;
    }

    // Rethrows checked exceptions (such as channel read failures) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
