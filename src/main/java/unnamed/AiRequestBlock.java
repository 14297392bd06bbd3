package unnamed;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpHeaders;
import io.ktor.util.AttributeKey;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.io.CoreKt;
import kotlinx.io.RawSource;
import kotlinx.io.Source;
import kotlinx.io.SourcesKt;
import kotlinx.io.files.FileSystem;
import kotlinx.io.files.FileSystemJvmKt;
import kotlinx.io.files.Path;
import kotlinx.io.files.PathsJvmKt;

/**
 * UserApiClient's AI requests, chosen by kind, with param the one string each uses: the upload (8) and
 * audio-to-text (9) requests, each with one file part built by kind 13 or 12 from the file at param,
 * and the suggested-questions (10) and stop (11) requests of message param. Moved out of the merged
 * ApiRequestLambda (kinds 8 to 13), whose other kinds have no user.
 */
public final class AiRequestBlock implements ConfigBlock {
    /**
     * The form key of the file part. The code does not show it (the part is added without its key);
     * "file" is the usual name of a multipart upload's file field.
     */
    static final String FORM_FILE_KEY = "file";

    // Selects which request body or callback this instance runs.
    public final int kind;
    public final String param;

    public AiRequestBlock(String str, int kind) {
        this.kind = kind;
        this.param = str;
    }

    @Override
    public Object invoke( Object obj) {
        try {
            switch (kind) {
                case 8: {
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    UrlUtils.applyLocalWebEndpoint(builder, "v1/ai/upload", RequestHelpersKt.getUserId(builder), null, 4);
                    RequestLogger.log(builder);
                    RequestHelpersKt.addTraceHeaders(builder);
                    // Attaches a single file part built by kind 13 from the file at param. Here
                    // logging happens before the body is set, while kind 9 logs after.
                    builder.setBody(MultipartBodies.formDataContent(FormDslKt.formData((Function1) new AiRequestBlock(param, 13))));
                    builder.setBodyType(null);
                    BodyProgressKt.onUpload(builder, RequestAttributeValue.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 9: {
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    UrlUtils.applyLocalWebEndpoint(builder, "v1/ai/audio-to-text", RequestHelpersKt.getUserId(builder), null, 4);
                    // Kind 12 builds the part for the same file path. setBodyType(null) follows
                    // the body assignment in both upload branches.
                    builder.setBody(MultipartBodies.formDataContent(FormDslKt.formData((Function1) new AiRequestBlock(param, 12))));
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
                    FormBuilder mpfd = (FormBuilder) obj;
                    // Kinds 12 and 13 behave the same. The file at param is read into a byte array
                    // and added as one part under the form key "file", with its name in Content-Disposition.
                    String filename = PathsJvmKt.Path(param).getName();
                    FileSystem fileSystem = FileSystemJvmKt.SystemFileSystem;
                    Path path = PathsJvmKt.Path(param);
                    RawSource source = fileSystem.source(path);
                    byte[] bytes;
                    try (Source buffered = CoreKt.buffered(source)) {
                        bytes = SourcesKt.readByteArray(buffered);
                    }
                    Headers.Companion headerFactory = Headers.Companion;
                    HeadersBuilder headersBuilder = new HeadersBuilder(4);
                    List headerNames = HttpHeaders.INSTANCE.getUnsafeHeadersList();
                    ContentType contentType = ContentTypes.FILE;
                    headersBuilder.append("Content-Type", contentType.toString());
                    headersBuilder.append("Content-Disposition", "filename=\"" + filename + "\"");
                    Headers headers = headersBuilder.build();
                    mpfd.append(FORM_FILE_KEY, bytes, headers);
                    return Unit.INSTANCE;
                }
                case 13: {
                    FormBuilder mpfd2 = (FormBuilder) obj;
                    String filename2 = PathsJvmKt.Path(param).getName();
                    FileSystem fileSystem2 = FileSystemJvmKt.SystemFileSystem;
                    Path path2 = PathsJvmKt.Path(param);
                    RawSource source2 = fileSystem2.source(path2);
                    byte[] bytes2;
                    try (Source buffered2 = CoreKt.buffered(source2)) {
                        bytes2 = SourcesKt.readByteArray(buffered2);
                    }
                    Headers.Companion headerFactory2 = Headers.Companion;
                    HeadersBuilder headersBuilder2 = new HeadersBuilder(4);
                    List headerNames2 = HttpHeaders.INSTANCE.getUnsafeHeadersList();
                    ContentType contentType2 = ContentTypes.FILE;
                    headersBuilder2.append("Content-Type", contentType2.toString());
                    headersBuilder2.append("Content-Disposition", "filename=\"" + filename2 + "\"");
                    Headers headers2 = headersBuilder2.build();
                    mpfd2.append(FORM_FILE_KEY, bytes2, headers2);
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("AiRequestBlock has no kind " + kind + ".");
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including IOException from opening the file.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original exception is thrown as is.
        throw (T) thrown;
    }
}
