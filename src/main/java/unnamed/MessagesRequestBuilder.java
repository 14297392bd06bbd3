package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Builds the request for one page of an AI conversation's messages (CallbackDispatcher2 case 15, moved
 * out).
 */
public final class MessagesRequestBuilder implements ConfigBlock {

	public final Object target;

	public MessagesRequestBuilder(PcmRequest target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					Pair[] handlers = new Pair[3];
					PcmRequest request = (PcmRequest) this.target;
					HttpRequestBuilder builder = (HttpRequestBuilder) argument;
					handlers[0] = new Pair("conversation_id", request.conversationId);
					handlers[1] = new Pair("first_id", request.firstId);
					handlers[2] = new Pair("limit", request.limit);
					String path = "v1/ai/messages".concat(RequestHelpersKt.buildQueryString(MapsKt.mapOf(handlers)));
					UrlUtils.applyLocalWebEndpoint(
							builder, path, RequestHelpersKt.getUserId(builder), (String) null, 4);
					RequestLogger.logRequest(builder);
					RequestHelpersKt.addTraceHeaders(builder);
					return Unit.INSTANCE;
	}
}
