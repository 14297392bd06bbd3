/*
 * Declares a boolean Uri handler that takes a holder and a flag, plus reset.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
    boolean handleUri(Uri uri, TypedHolder v, boolean vUri);

    void reset();
}
