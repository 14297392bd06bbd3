package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/**
 * Records on a request which endpoint it was aimed at, in the request's attributes.
 */
public final class EndpointInterceptor {
    public static final AttributeKey<EndpointEntry> KEY =
            new AttributeKey<>("EndpointEntry", new TypeInfo(Reflection.getOrCreateKotlinClass(EndpointEntry.class), (KType) null));

    private EndpointInterceptor() {
    }

    /** Stores the entry on the request, replacing any earlier one. */
    public static void a(HttpRequestBuilder request, EndpointEntry entry) {
        request.getAttributes().put(KEY, entry);
    }
}
