/*
 * Fills in an HTTP request for one page of the moments collection list. It requires a login, sets
 * the endpoint path and logs the request. It then checks that a tag comes with a tag level, adds
 * query parameters for pageSize and for each optional filter that is non-null, and finally adds
 * trace headers. invoke returns Unit when the request is fully set up and null when the tag check
 * fails.
 */
package unnamed;

import kotlin.Unit;
import io.ktor.client.request.HttpRequestBuilder;

public final class MomentsListRequest implements ConfigBlock {

    public final String tag;
    public final Integer tagLevel;
    public final int pageSize;
    public final Long startKey;
    public final Long startTime;
    public final Long endTime;

    public MomentsListRequest(final int pageSize, final Integer tagLevel, final Long startKey, final Long startTime, final Long endTime, final String tag) {
        this.tag = tag;
        this.tagLevel = tagLevel;
        this.pageSize = pageSize;
        this.startKey = startKey;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(final Object argument) {
        final HttpRequestBuilder requestBuilder = (HttpRequestBuilder) argument;
        // Runs before any other step, so the login requirement holds even if validation later
        // fails.
        RequestHelpersKt.requireLoggedIn(requestBuilder);
        UrlUtils.applyApi2Endpoint(requestBuilder, "/moments/collection/list", null, 4);
        RequestLogger.log(requestBuilder);
        final String tag = this.tag;
        final Integer tagLevel = this.tagLevel;
        // A tag without a level is rejected after the path is already set: the error is reported
        // and null is returned in place of Unit, so no parameters or trace headers are added. A
        // level without a tag passes and is sent on its own.
        if (null != tag && null == tagLevel) {
            ErrorLogHelper.error("When the tag is not null, the tagLevel cannot be null either.");
            return null;
        }
        // pageSize is always sent; for example, pageSize 20 with only startTime 1000 set gives the
        // parameters pageSize=20 and startTime=1000.
        RequestParams.parameter(requestBuilder, "pageSize", String.valueOf(pageSize));
        final Long startKey = this.startKey;
        if (null != startKey) {
            RequestParams.parameter(requestBuilder, "startKey", String.valueOf(startKey));
        }
        final Long startTime = this.startTime;
        if (null != startTime) {
            RequestParams.parameter(requestBuilder, "startTime", String.valueOf(startTime));
        }
        final Long endTime = this.endTime;
        if (null != endTime) {
            RequestParams.parameter(requestBuilder, "endTime", String.valueOf(endTime));
        }
        if (null != tag) {
            // The tag is sent under the parameter name tagKey, not tag.
            RequestParams.parameter(requestBuilder, "tagKey", tag);
        }
        if (null != tagLevel) {
            RequestParams.parameter(requestBuilder, "tagLevel", String.valueOf(tagLevel));
        }
        RequestHelpersKt.addTraceHeaders(requestBuilder);
        return Unit.INSTANCE;
    }
}
