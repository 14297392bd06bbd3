/*
 * Runs one of several small callbacks picked by kind, all keyed by the stored string: clearing a
 * registered task's handle, setting an error detail's id, building a logged-in request URL,
 * writing a false attribute, or saving a settings value. The argument is cast to the branch's
 * type, and anything thrown, a failed cast included, is rethrown unwrapped.
 */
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
 * Kinds 8 to 13 (UserApiClient's AI requests and their file parts) moved out to AiRequestBlock.
 */
public final class ApiRequestLambda implements ConfigBlock {
    // Selects which request body or callback this instance runs.
    public final int kind;
    /**
     * Task key, error id, path segment, attribute key or settings value, depending on kind.
     */
    public final String param;

    @Override
    public Object invoke( Object obj) {
        try {
            // Kind 7 and kinds 8 to 13 have no case here, so they fall to default and return
            // param.
            switch (kind) {
                case 0: {
                    // The throwable is ignored; if no task is registered under param, there is
                    // nothing to clear.
                    Throwable it = (Throwable) obj;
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
                    // An existing detail is updated in place, otherwise a new one is built from
                    // param; either way it is stored back on info.
                    if (detail != null) {
                        detail.id = floorId;
                    } else {
                        detail = new ErrorDetail(null, null, null, null, floorId, 191);
                    }
                    info.detail = detail;
                    return Unit.INSTANCE;
                }
                case 4: {
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    // With param abc the path is /devices/abc/services; login is required first,
                    // and trace headers are added after logging.
                    RequestHelpersKt.requireLoggedIn(builder);
                    UrlUtils.applyCapi2Endpoint(builder, "/devices/" + param + "/services");
                    RequestLogger.log(builder);
                    RequestHelpersKt.addTraceHeaders(builder);
                    return Unit.INSTANCE;
                }
                case 5: {
                    AttributeMap attributes = (AttributeMap) obj;
                    // A null or empty key writes nothing.
                    if (param != null && param.length() != 0) {
                        AttributeMapWriter.put(attributes, param, Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    PreferencesSnapshot preferences = (PreferencesSnapshot) obj;
                    // Stores param under VALUE_KEY before applying it; this branch returns null,
                    // not Unit.
                    preferences.set(SettingsStore.VALUE_KEY, param);
                    SettingsStore.applyValue(preferences, param);
                    return null;
                }
                case 14: {
                    HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                    RequestHelpersKt.requireLoggedIn(builder);
                    // Same steps as kind 4 on /services/<param>/cantrial.
                    UrlUtils.applyCapi2Endpoint(builder, "/services/" + param + "/cantrial");
                    RequestLogger.log(builder);
                    RequestHelpersKt.addTraceHeaders(builder);
                    return Unit.INSTANCE;
                }
                default:
                    return param;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * The store is not kept; this constructor always makes kind 6.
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
        throw (T) thrown;
    }
}
