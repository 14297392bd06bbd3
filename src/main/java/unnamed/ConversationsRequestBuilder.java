package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Builds the request for one page of the AI conversations list (CallbackDispatcher2 case 14, moved out).
 */
public final class ConversationsRequestBuilder implements ConfigBlock {

	public final Object target;

	public ConversationsRequestBuilder(PinnedListRequest target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					Pair[] handlers = new Pair[3];
					PinnedListRequest request = (PinnedListRequest) this.target;
					HttpRequestBuilder builder = (HttpRequestBuilder) argument;
					handlers[0] = new Pair("pinned", request.pinned);
					handlers[1] = new Pair("last_id", request.lastId);
					handlers[2] = new Pair("limit", request.limit);
					// The query string from pinned, last_id and limit is appended to the path.
					String path = "v1/ai/conversations".concat(RequestHelpersKt.buildQueryString(MapsKt.mapOf(handlers)));
					UrlUtils.applyLocalWebEndpoint(
							builder, path, RequestHelpersKt.getUserId(builder), (String) null, 4);
					RequestLogger.logRequest(builder);
					RequestHelpersKt.addTraceHeaders(builder);
					return Unit.INSTANCE;
	}
}
