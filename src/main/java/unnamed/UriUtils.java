package unnamed;

import android.net.Uri;
import java.net.URI;

/**
 * URI helpers.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /** Resolves reference against base (RFC 3986) and parses the result. */
    public static Uri resolve(String base, String reference) {
        return Uri.parse(URI.create(base).resolve(reference).toString());
    }
}
