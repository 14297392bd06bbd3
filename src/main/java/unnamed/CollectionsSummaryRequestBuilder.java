package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the moments collection-summary request (CallbackDispatcher2 case 26, moved out).
 */
public final class CollectionsSummaryRequestBuilder implements ConfigBlock {

	public final Object target;

	public CollectionsSummaryRequestBuilder(ListCollectionsSummaryRequest target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					ListCollectionsSummaryRequest request = (ListCollectionsSummaryRequest) this.target;
					HttpRequestBuilder builder = (HttpRequestBuilder) argument;
					// Login is checked before anything is added to the request.
					RequestHelpersKt.requireLoggedIn(builder);
					String version = request.region;
					String order = request.order;
					String sort = request.sort;
					Integer tagLevel = request.tagLevel;
					UrlUtils.applyApi2Endpoint(builder, "/moments/collection/summary", version, 4);
					RequestLogger.logRequest(builder);
					String tag = request.tagKey;
					Object result = null;
					// A tag without tagLevel only logs a warning. It then adds no query parameters
					// or trace headers and returns null instead of Unit, although the endpoint is
					// already set.
					if (tag != null && tagLevel == null) {
						ErrorLogHelper.warn("When the tag is not null, the tagLevel cannot be null either.");
					} else {
						if (tag != null) {
							RequestParams.parameter(builder, "tagKey", tag);
						}

						// Only levels 1, 2 and 3 are sent, and any other value is left out without
						// notice.
						if (tagLevel != null && tagLevel.intValue() == 1 || tagLevel != null && tagLevel.intValue() == 2
								|| tagLevel != null && tagLevel.intValue() == 3) {
							RequestParams.parameter(builder, "tagLevel", String.valueOf(tagLevel.intValue()));
						}

						// Only "summaryNumber" or "createTime" are sent as sort, and only "asc" or
						// "desc" as order. Other values are dropped.
						if (Intrinsics.areEqual(sort, "summaryNumber") || Intrinsics.areEqual(sort, "createTime")) {
							RequestParams.parameter(builder, "sort", sort);
						}

						if (Intrinsics.areEqual(order, "asc") || Intrinsics.areEqual(order, "desc")) {
							RequestParams.parameter(builder, "order", order);
						}

						RequestHelpersKt.addTraceHeaders(builder);
						result = Unit.INSTANCE;
					}
					return result;
	}
}
