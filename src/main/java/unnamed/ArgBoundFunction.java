/*
 * Single-argument callback that binds an int uid and picks its action by kind. Kind 0 logs the
 * active speaker's uid to the holder's log. Kind 1 throws IndexOutOfBoundsException, naming uid as
 * the missing index. Any other kind points the HTTP request at /moments/tagList, passes uid as the
 * parentId parameter and adds trace headers. Every path that returns gives Unit.
 */
package unnamed;

import kotlin.Unit;
import io.ktor.client.request.HttpRequestBuilder;

public final class ArgBoundFunction implements ConfigBlock {
    public final int kind;
    public final int uid;

    public ArgBoundFunction(int uid, int kind) {
        this.kind = kind;
        this.uid = uid;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.uid;
        switch (i) {
            case 0:
                AgoraRtcEngineHolder agoraRtcEngineHolder = (AgoraRtcEngineHolder) obj;
                agoraRtcEngineHolder.getClass();
                BillingLogger.log(agoraRtcEngineHolder.log, "Active speaker: uid:" + i2);
                return unit;
            case 1:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + i2 + ".");
            default:
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                httpRequestBuilder.getClass();
                UrlUtils.applyApi2Endpoint(httpRequestBuilder, "/moments/tagList", null, 4);
                RequestLogger.logRequest(httpRequestBuilder);
                RequestParams.parameter(httpRequestBuilder, "parentId", i2);
                RequestHelpersKt.addTraceHeaders(httpRequestBuilder);
                return unit;
        }
    }
}
