// Stand-in for AndroidX Media3 ExoPlayer (androidx.media3:media3-exoplayer, AAR): called members only.
package androidx.media3.exoplayer.upstream;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public final class ParsingLoadable {
    private ParsingLoadable() {
    }

    /** Parses a loaded stream into an object. */
    public interface Parser<T> {
        T parse(Uri uri, InputStream inputStream) throws IOException;
    }
}
