/*
 * Provides a typed ktor attribute key for a response adapter, and a helper that parses a URL
 * string into a request builder's URL.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLParserKt;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class HttpRequestHelpers {
    public static final io.ktor.util.AttributeKey a;

    static {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(yc8.class);
        KType typeOf2;
        // If Reflection.typeOf throws, the key still carries the class but has a null KType.
        try {
            typeOf2 = Reflection.typeOf(yc8.class);
        } catch (Throwable e) {
            typeOf2 = null;
        }
        a = new io.ktor.util.AttributeKey("ResponseAdapterAttributeKey", new TypeInfo(orCreateKotlinClass, typeOf2));
    }

    public static final void a(HttpRequestBuilder $this$setUrl, String url) {
        // takeFrom overwrites the builder's URL parts with those parsed from url.
        URLParserKt.takeFrom($this$setUrl.getUrl(), url);
    }
}
