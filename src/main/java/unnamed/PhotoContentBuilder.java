package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/** Values a ParcelablePhotoContent is built from. */
public class PhotoContentBuilder {
    public final Bundle bundle = new Bundle();
    public Bitmap bitmap;
    public Uri uri;
    public boolean flag;
    public String text;
}
