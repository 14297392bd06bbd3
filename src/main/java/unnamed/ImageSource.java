/*
 * An immutable holder pairing an image Uri with its TrackFormat media type and a name.
 */
package unnamed;

import android.net.Uri;

public final class ImageSource {
    public final TrackFormat mediaType;
    public final String name;
    public final Uri uri;

    public ImageSource(Uri uri, TrackFormat mediaType, String name) {
        this.uri = uri;
        this.mediaType = mediaType;
        this.name = name;
    }
}
