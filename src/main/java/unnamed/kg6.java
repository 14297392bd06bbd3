package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;

/**
 * Says whether a content type is one this matcher accepts (g); as ktor's ContentTypeMatcher,
 * contains forwards to g.
 */
public interface kg6 extends ContentTypeMatcher {
    boolean g(ContentType contentType);

    @Override
    default boolean contains(ContentType contentType) {
        return g(contentType);
    }
}
