/*
 * Contract for loading a resource from a Uri under the given FetchOptions. An implementation may
 * throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriFetcher {
  Object fetch(Uri uri, FetchOptions options) throws IOException;
}
