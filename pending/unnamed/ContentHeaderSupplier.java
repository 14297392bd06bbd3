/*
 * Lazily reads one header from a response. Index 0 gives a ContentDisposition built from the
 * parsed Content-Disposition header. Any other index gives a ktor ContentType parsed from the
 * Content-Type header. When the chosen header is missing, the result is null.
 */
package unnamed;

import io.ktor.http.ContentType;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class ContentHeaderSupplier implements Function0 {
    /**
     * 0 selects Content-Disposition, and every other value selects Content-Type.
     */
    public final int index;
    public final ResponseHead response;

    @Override
    public final Object invoke() {
        int index = this.index;

        ResponseHead httpResponse = this.response;

        HeaderValueWithParameters fromCacheHolder = null;
        switch (index) {
            case 0:
                AbstractStringListMap hlist = httpResponse.headers;
                List headers = EmptyList.INSTANCE;

                String header = hlist.get("Content-Disposition");
                if (header != null) {
                    int flags = ContentDisposition.d;
                    // Only the first element of the parsed list is kept, and its value and params
                    // form the ContentDisposition.
                    HeaderValue headerValue = (HeaderValue) CollectionExtensions.first(HeaderParser.parse(header));
                    String value = headerValue.value;
                    List params = headerValue.params;
                    fromCacheHolder = new ContentDisposition(value, params);
                }
                break;
            default:
                AbstractStringListMap hlist2 = httpResponse.headers;
                List headers2 = EmptyList.INSTANCE;

                String header2 = hlist2.get("Content-Type");
                if (header2 != null) {
                    ContentTypeCompanion contentType = ContentTypeCompanion.INSTANCE;
                    // The raw Content-Type string is parsed by ContentType.parse, and that
                    // result is returned.
                    fromCacheHolder = ContentType.Companion.parse(header2);
                }
                break;
        }
        // Still null if the header lookup returned null, so callers must handle a null result.
        return fromCacheHolder;
    }

    public ContentHeaderSupplier(ResponseHead response, int i) {
        this.index = i;
        this.response = response;
    }
}
