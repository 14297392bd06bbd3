package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

/** URL helper: fills a URL builder from a URL string (ktor's takeFrom). */
public final class gg9 {
    private gg9() {
    }

    public static URLBuilder b(URLBuilder builder, String url) {
        return URLParserKt.takeFrom(builder, url);
    }
}
