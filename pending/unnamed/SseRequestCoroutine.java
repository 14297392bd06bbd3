/*
 * Prepares outgoing Ktor client requests for server-sent events. A request whose IS_SSE_REQUEST
 * attribute is not Boolean.TRUE passes through with its content unchanged. A marked request gets
 * the SSE capability, a response adapter and the content's type, and its content is wrapped in an
 * SseRequestBody. The body's long value and two flags come from request attributes, or else from
 * the defaults held by this object. invoke is the three-argument entry point: it builds a fresh
 * coroutine for each call and runs invokeSuspend at once. invokeSuspend has no suspension point,
 * so its result comes back directly.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;

public final class SseRequestCoroutine extends SuspendLambda implements TriFunction {
    public HttpRequestBuilder scope;
    public ContentBase requestConfig;
    /**
     * Used when the request has no TIMEOUT attribute. fallbackFlag and fallbackOtherFlag likewise
     * stand in for missing FLAG_OVERRIDE and OTHER_FLAG_OVERRIDE attributes.
     */
    public final long fallbackLong;
    public final boolean fallbackFlag;
    public final boolean fallbackOtherFlag;

    public SseRequestCoroutine(long fallbackLong, boolean fallbackFlag, boolean fallbackOtherFlag, Continuation continuation) {
        super(3, continuation);
        this.fallbackLong = fallbackLong;
        this.fallbackFlag = fallbackFlag;
        this.fallbackOtherFlag = fallbackOtherFlag;
    }

    @Override
    public final Object invoke(Object request, Object config, Object cont) {
        HttpRequestBuilder scope = (HttpRequestBuilder) request;
        ContentBase requestConfig = (ContentBase) config;
        Continuation continuation = (Continuation) cont;
        boolean fallbackFlag = this.fallbackFlag;
        boolean fallbackOtherFlag = this.fallbackOtherFlag;
        // A new instance per call keeps scope and requestConfig apart for concurrent requests.
        SseRequestCoroutine coroutine = new SseRequestCoroutine(fallbackLong, fallbackFlag, fallbackOtherFlag, continuation);
        coroutine.scope = scope;
        coroutine.requestConfig = requestConfig;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the exception is rethrown here.
        ResultKt.throwOnFailure(result);
        HttpRequestBuilder scope = this.scope;
        ContentBase requestConfig = this.requestConfig;
        AttributeKey key = SseRequestAttributes.IS_SSE_REQUEST;
        SettingsLogger logger = SseLogging.LOGGER;

        Attributes attributes = scope.attributes;
        // A missing attribute or Boolean.FALSE both count as not SSE.
        if (!Intrinsics.areEqual(attributes.getOrNull(key), Boolean.TRUE)) {
            return requestConfig;
        }

        SseLogging.LOGGER.trace("Sending SSE request " + scope.url);
        scope.setCapability(SseCapability.INSTANCE, Unit.INSTANCE);
        AttributeKey timeoutKey = SseRequestAttributes.TIMEOUT;
        DurationBox timeout = (DurationBox) attributes.getOrNull(timeoutKey);
        key = SseRequestAttributes.FLAG_OVERRIDE;
        Boolean flagOverride = (Boolean) attributes.getOrNull(key);
        AttributeKey otherFlagOverrideKey = SseRequestAttributes.OTHER_FLAG_OVERRIDE;
        Boolean otherFlagOverride = (Boolean) attributes.getOrNull(otherFlagOverrideKey);
        AttributeKey urlKey = RequestUrl.KEY;
        // Stores a new SseResponseAdapter under RequestUrl.KEY for this request.
        attributes.put(urlKey, new SseResponseAdapter(0));
        ContentType contentType = requestConfig.getContentType();
        // The header is only set when the content declares a type.
        if (contentType != null) {
            HttpMessageProperties.contentType(scope, contentType);
        }

        // Per-request attributes override the plugin-wide defaults.
        long longValue = timeout != null ? timeout.rawValue : fallbackLong;
        // For example, with no TIMEOUT attribute and fallbackLong 5000 the body gets 5000. A
        // FLAG_OVERRIDE of FALSE wins over a fallbackFlag of true.
        boolean flagValue = flagOverride != null ? flagOverride.booleanValue() : fallbackFlag;
        boolean otherFlagValue = otherFlagOverride != null ? otherFlagOverride.booleanValue() : fallbackOtherFlag;
        return new SseRequestBody(longValue, flagValue, otherFlagValue, requestConfig);
    }
}
