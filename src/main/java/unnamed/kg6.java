package unnamed;

import io.ktor.http.ContentType;

/** Says whether a content type is one this matcher accepts. */
public interface kg6 {
    boolean g(ContentType contentType);
}
