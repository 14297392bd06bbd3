package unnamed;

import kotlin.Unit;
import java.io.FileInputStream;
import kotlinx.io.RealSource;
import java.util.List;
import java.util.Set;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.Headers;

/**
 * One class serves several callbacks. kind picks the branch, and param is the single string each
 * branch uses. Kinds outside 0..14, and kind 2 (moved out to ProductCodeMatcher), return param unchanged.
 */
public final class ApiRequestLambda implements ConfigBlock {
    // Selects which request body or callback this instance runs.
    public final int kind;
    public final String param;

    @Override
    public Object invoke( Object obj) {
        try {
            switch (kind) {
                case 0: {
                    Throwable it = (Throwable) obj;
                    // Kinds 0 and 1 clear the handle of the task stored under param in one of two
                    // maps. A missing entry is ignored, and the Throwable is not used.
                    TaskEntry entry = (TaskEntry) IoDispatchers.primaryTasks.get(param);
                    if (entry != null) {
                        entry.handle = null;
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Throwable it = (Throwable) obj;
                    TaskEntry entry = (TaskEntry) IoDispatchers.secondaryTasks.get(param);
                    if (entry != null) {
                        entry.handle = null;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ErrorInfo info = (ErrorInfo) obj;
                    ErrorDetail detail = info.detail;
                    String floorId = this.param;
                    // An existing detail keeps its other fields and gets id replaced. Otherwise a
                    // new one is built with only id set.
                    if (detail != null) {
                        detail.id = floorId;
                    } else {
                        detail = new ErrorDetail(null, null, null, null, floorId, 191);
                    }
                    info.detail = detail;
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Kinds 4 and 14 check login before setting the endpoint, then log and add
                    // trace headers. The path embeds param as given.
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    RequestHelpersKt.requireLoggedIn(builder);
                    UrlUtils.applyCapi2Endpoint(builder, "/devices/" + param + "/services");
                    RequestLogger.log(builder);
                    RequestHelpersKt.addTraceHeaders(builder);
                    return Unit.INSTANCE;
                }
                case 5: {
                    AttributeMap attributes = (AttributeMap) obj;
                    // A null or empty param adds nothing.
                    if (param != null && param.length() != 0) {
                        MapUtils2.put(attributes, param, Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    PreferencesSnapshot preferences = (PreferencesSnapshot) obj;
                    // Unlike the other branches, kind 6 returns null rather than Unit.
                    preferences.set(SettingsStore.VALUE_KEY, param);
                    SettingsStore.applyValue(preferences, param);
                    return null;
                }
                case 7: {
                    ListOptions options = (ListOptions) obj;
                    // The bucket is fixed, and only the path comes from param.
                    options.bucket = "resource-us-east-1";
                    options.path = param;
                    return Unit.INSTANCE;
                }
                case 8: {
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    UrlUtils.applyLocalWebEndpoint(builder, "v1/ai/upload", RequestHelpersKt.getUserId(builder), null, 4);
                    RequestLogger.log(builder);
                    RequestHelpersKt.addTraceHeaders(builder);
                    // Attaches a single file part built by kind 13 from the file at param. Here
                    // logging happens before the body is set, while kind 9 logs after.
                    builder.setBody(new MultipartContent(ArgumentChecker.formData(new ApiRequestLambda(param, 13))));
                    builder.setBodyType(null);
                    AttributeKey attributeKey = RequestAttributes.KEY;
                    builder.attributes.put(attributeKey, RequestAttributeValue.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 9: {
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    UrlUtils.applyLocalWebEndpoint(builder, "v1/ai/audio-to-text", RequestHelpersKt.getUserId(builder), null, 4);
                    // Kind 12 builds the part for the same file path. setBodyType(null) follows
                    // the body assignment in both upload branches.
                    builder.setBody(new MultipartContent(ArgumentChecker.formData(new ApiRequestLambda(param, 12))));
                    builder.setBodyType(null);
                    RequestLogger.log(builder);
                    RequestHelpersKt.addTraceHeaders(builder);
                    return Unit.INSTANCE;
                }
                case 10: {
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    UrlUtils.applyLocalWebEndpoint(builder, "v1/ai/messages/" + param + "/suggested", RequestHelpersKt.getUserId(builder), null, 4);
                    RequestLogger.log(builder);
                    RequestHelpersKt.addTraceHeaders(builder);
                    return Unit.INSTANCE;
                }
                case 11: {
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    UrlUtils.applyLocalWebEndpoint(builder, "v1/ai/messages/" + param + "/stop", RequestHelpersKt.getUserId(builder), null, 4);
                    RequestLogger.log(builder);
                    RequestHelpersKt.addTraceHeaders(builder);
                    return Unit.INSTANCE;
                }
                case 12: {
                    ListHolder mpfd = (ListHolder) obj;
                    // Kinds 12 and 13 behave the same. The file at param is read into a byte array
                    // and added as one part, with its name in Content-Disposition.
                    String filename = FilePaths.of(param).file.getName();
                    LocalFileSystem fileSystem = FileSystems.SYSTEM;
                    FilePath path = FilePaths.of(param);
                    FileInputStream stream = new FileInputStream(path.file);
                    FileSource source = new FileSource(stream);
                    byte[] bytes = SourceReads.readBytes(new RealSource(source), -1);
                    HeaderFactory headerFactory = HeaderDefaults.FACTORY;
                    HeadersBuilder headersBuilder = new HeadersBuilder(4);
                    List headerNames = HttpHeaderNames.UNSAFE_HEADERS;
                    ContentType contentType = ContentTypes.FILE;
                    Set headerRules = HeaderRules.RESTRICTED;
                    headersBuilder.append("Content-Type", contentType.toString());
                    headersBuilder.append("Content-Disposition", "filename=\"" + filename + "\"");
                    Headers headers = headersBuilder.build();
                    mpfd.parts.add(new FilePart(bytes, headers));
                    return Unit.INSTANCE;
                }
                case 13: {
                    ListHolder mpfd2 = (ListHolder) obj;
                    String filename2 = FilePaths.of(param).file.getName();
                    LocalFileSystem fileSystem2 = FileSystems.SYSTEM;
                    FilePath path2 = FilePaths.of(param);
                    FileInputStream stream2 = new FileInputStream(path2.file);
                    FileSource source2 = new FileSource(stream2);
                    byte[] bytes2 = SourceReads.readBytes(new RealSource(source2), -1);
                    HeaderFactory headerFactory2 = HeaderDefaults.FACTORY;
                    HeadersBuilder headersBuilder2 = new HeadersBuilder(4);
                    List headerNames2 = HttpHeaderNames.UNSAFE_HEADERS;
                    ContentType contentType2 = ContentTypes.FILE;
                    Set headerRules2 = HeaderRules.RESTRICTED;
                    headersBuilder2.append("Content-Type", contentType2.toString());
                    headersBuilder2.append("Content-Disposition", "filename=\"" + filename2 + "\"");
                    Headers headers2 = headersBuilder2.build();
                    mpfd2.parts.add(new FilePart(bytes2, headers2));
                    return Unit.INSTANCE;
                }
                case 14: {
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    RequestHelpersKt.requireLoggedIn(builder);
                    UrlUtils.applyCapi2Endpoint(builder, "/services/" + param + "/cantrial");
                    RequestLogger.log(builder);
                    RequestHelpersKt.addTraceHeaders(builder);
                    return Unit.INSTANCE;
                }
                default:
                    return param;
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including checked IOException from opening
            // the file.
            throw rethrow(thrown);
        }
    }

    /**
     * Always selects kind 6 with str as param.
     */
    public ApiRequestLambda(SettingsStore store, String str) {
        this.kind = 6;
        this.param = str;
    }

    public ApiRequestLambda(String str, int kind) {
        this.kind = kind;
        this.param = str;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original exception is thrown as is.
        throw (T) thrown;
    }
}
