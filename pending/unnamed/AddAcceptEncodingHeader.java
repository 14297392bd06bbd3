/*
 * Adds an Accept-Encoding header to an outgoing Ktor request as a four-argument suspend block.
 * invoke builds a fresh copy carrying the same config and encoding, stores the request builder
 * taken from its second argument, and runs the body at once. The body appends the configured
 * encoding, with a log line, only when the config's response flag is on.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import io.ktor.http.HeadersBuilder;
import io.ktor.client.request.HttpRequestBuilder;

public final class AddAcceptEncodingHeader extends SuspendLambdaBase implements FlowEmitter {
    /**
     * Request builder for the current run; invoke sets it on the new copy before invokeSuspend
     * reads it.
     */
    public HttpRequestBuilder L$0;
    public final ContentEncodingConfig config;
    public final String encoding;

    public AddAcceptEncodingHeader(ContentEncodingConfig config, String encoding, Continuation continuation) {
        this.config = config;
        this.encoding = encoding;
        // Arity 4 matches the four-argument invoke below.
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Serializable serializable) {
        // A new instance per call keeps L$0 from being shared between requests; the fourth
        // argument is the continuation.
        AddAcceptEncodingHeader encodingKt$AddAcceptEncodingHeader$1 = new AddAcceptEncodingHeader(this.config, this.encoding, (Continuation) serializable);
        encodingKt$AddAcceptEncodingHeader$1.L$0 = (HttpRequestBuilder) obj2;
        Unit unit = Unit.INSTANCE;
        encodingKt$AddAcceptEncodingHeader$1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ByteUtilsKt.throwIfFailure(obj);
        HttpRequestBuilder builder = this.L$0;
        // With the response flag off, the request is left untouched.
        if (this.config.getResponse$ktor_client_encoding()) {
            HeadersBuilder headers = builder.headers;
            List emptyList = HeaderLists.DEFAULT;
            headers.getClass();
            // Only add the header when the request does not already carry one
            if (!((Map) headers.values).containsKey("Accept-Encoding")) {
                String encoding2 = this.encoding;
                EncodingLogger logger = ContentEncodingLog.LOGGER;
                StringBuilder sb = new StringBuilder();
                sb.append("Adding Accept-Encoding=");
                sb.append(encoding2);
                sb.append(" for ");
                sb.append(builder.url);
                logger.log(sb.toString());
                builder.headers.append("Accept-Encoding", encoding2);
            }
        }
        return Unit.INSTANCE;
    }
}
