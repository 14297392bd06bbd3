// Stand-in for androidx.core.content.FileProvider (AndroidX Core, an AAR Maven can't use): only the members
// the app calls. getUriForFile makes a content URI under the given authority that names the file by its
// canonical path; no provider is declared for it, so the receiving app gets a URI it can't open.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class FileProvider {
    protected FileProvider() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
        return new Uri.Builder().scheme("content").authority(authority).encodedPath("/root" + Uri.encode(path, "/")).build();
    }
}
