package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Builds the request that rates an AI message (CallbackDispatcher2 case 16, moved out): the rating
 * request is the JSON body.
 */
public final class MessageFeedbackRequestBuilder implements ConfigBlock {

	public final Object target;

	public MessageFeedbackRequestBuilder(RatingRequest target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					RatingRequest ratingRequest = (RatingRequest) this.target;
					HttpRequestBuilder builder = (HttpRequestBuilder) argument;
					UrlUtils.applyLocalWebEndpoint(builder,
							StringFormat.wrap("v1/ai/messages/", ratingRequest.messageId, "/feedbacks"),
							RequestHelpersKt.getUserId(builder),
							(String) null, 4);
					RequestLogger.logRequest(builder);
					RequestHelpersKt.addTraceHeaders(builder);
					// The request object itself becomes the body and is sent as JSON.
					builder.setBody(ratingRequest);
					KClass bodyClass = Reflection.getOrCreateKotlinClass(RatingRequest.class);

					// the body type stays null when it can't be resolved
					KType bodyType = null;

					try {
						bodyType = Reflection.typeOf(RatingRequest.class);
					} catch (Throwable ignored) {
					}

					LogUtils.subscribeTo(bodyClass, bodyType, builder);
					ContentTypeUtils.setContentType(builder, ContentTypes.JSON);
					return Unit.INSTANCE;
	}
}
