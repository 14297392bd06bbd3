package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import kotlin.Unit;

/**
 * The community moment list's request (getMomentList): the endpoint, the page size and each query
 * parameter that the list's ServerInfo holds. Case 5 of ContinuationDispatcher, moved out of that merged class.
 */
public final class CommunityMomentListRequest {
    public final Object target;
    public final Object extra;

    public CommunityMomentListRequest(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    public final Object invoke(Object p1) {
        String serverName = (String) target;
        ServerInfo serverInfo = (ServerInfo) extra;
        HttpRequestBuilder request4 = (HttpRequestBuilder) p1;
        // The login requirement and endpoint are set before any query parameter.
        RequestHelpersKt.requireLoggedIn(request4);
        UrlUtils.applyApi2Endpoint(request4, "/moments/community/list", serverName, 4);
        RequestLogger.log(request4);
        int pageSize = serverInfo.pageSize;
        Number number = serverInfo.tagLevel;
        // The page size is always sent, even when the tag check below fails.
        RequestParams.parameter(request4, "pageSize", String.valueOf(pageSize));
        String tagKey = serverInfo.tagKey;
        // A tag key without a level is rejected. No further parameters are added, and
        // the block returns null instead of Unit.
        if (tagKey != null && number == null) {
            ErrorLogHelper.fail("When the tag is not null, the tagLevel cannot be null! tagKey: " + tagKey);
            return null;
        } else {
            if (tagKey != null) {
                RequestParams.parameter(request4, "tagKey", tagKey);
            }
            // A level may be sent without a tag key.
            if (number != null) {
                // The level is truncated to an int, so 2.7 is sent as "2".
                RequestParams.parameter(request4, "tagLevel", String.valueOf(number.intValue()));
            }
            String from = serverInfo.from;
            if (from != null) {
                RequestParams.parameter(request4, "from", from);
            }
            String id = serverInfo.id;
            if (id != null) {
                RequestParams.parameter(request4, "id", id);
            }
            String customTag = serverInfo.customTag;
            if (customTag != null) {
                RequestParams.parameter(request4, "customTag", customTag);
            }
            String keyword = serverInfo.keyword;
            if (keyword != null) {
                RequestParams.parameter(request4, "keyword", keyword);
            }
            String searchType = serverInfo.searchType;
            if (searchType != null) {
                RequestParams.parameter(request4, "searchType", searchType);
            }
            String sharedFrom = serverInfo.sharedFrom;
            if (sharedFrom != null) {
                RequestParams.parameter(request4, "sharedFrom", sharedFrom);
            }
            String filterBy = serverInfo.filterBy;
            if (filterBy != null) {
                RequestParams.parameter(request4, "filterBy", filterBy);
            }
            String orderBy = serverInfo.orderBy;
            if (orderBy != null) {
                RequestParams.parameter(request4, "orderBy", orderBy);
            }
            Boolean isAsc = serverInfo.isAsc;
            if (isAsc != null) {
                RequestParams.parameter(request4, "isAsc", isAsc);
            }
            String locationAreaId = serverInfo.locationAreaId;
            if (locationAreaId != null) {
                RequestParams.parameter(request4, "locationAreaId", locationAreaId);
            }
            Number lat = serverInfo.lat;
            if (lat != null) {
                // Coordinates are sent as double values.
                RequestParams.parameter(request4, "lat", lat.doubleValue());
            }
            Number lon = serverInfo.lon;
            if (lon != null) {
                RequestParams.parameter(request4, "lon", lon.doubleValue());
            }
            RequestLogger.log(request4);
            RequestHelpersKt.addTraceHeaders(request4);
            RequestHelpersKt.addTraceHeaders(request4);
        }
        return Unit.INSTANCE;
    }
}
