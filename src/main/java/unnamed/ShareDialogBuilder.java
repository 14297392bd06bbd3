package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The share dialog of one activity: its request code, the callback manager that receives its results, and
 * the modes it can show content in. Without the Facebook SDK, content goes to the Facebook app through a
 * standard share intent, and the fallback opens Facebook on the web.
 */
public final class ShareDialogBuilder {
    /** The Facebook SDK's request code of the share dialog. */
    public static final int SHARE_REQUEST_CODE = 64207;
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    public final Object activity;
    public final int requestCode = SHARE_REQUEST_CODE;
    public CallbackManager callbackManager;
    public List<DialogFeature> features;
    public final ArrayList<DialogFeature> defaultFeatures = new ArrayList<>();

    public ShareDialogBuilder(Activity activity) {
        this.activity = activity;
        defaultFeatures.add(new AppShareFeature());
    }

    /** A dialog that opens Facebook on the web. */
    public DialogCall createFallbackDialog() {
        return new DialogCall(requestCode, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/")));
    }

    /** Shares a link as text, or photos and videos as streams, to the Facebook app. */
    public final class AppShareFeature extends DialogFeature {
        @Override
        public boolean canShow(ShareContent content, boolean bestEffort) {
            if (content instanceof ShareLinkContent) {
                return ((ShareLinkContent) content).link != null;
            }
            return content instanceof ShareMediaContent && !((ShareMediaContent) content).media.isEmpty();
        }

        @Override
        public DialogCall createDialog(ShareContent content) {
            Intent intent;
            if (content instanceof ShareLinkContent) {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, ((ShareLinkContent) content).link.toString());
            } else {
                ArrayList<Uri> uris = new ArrayList<>();
                boolean hasPhoto = false;
                boolean hasVideo = false;
                for (ShareMedia medium : ((ShareMediaContent) content).media) {
                    if (medium instanceof SharePhoto) {
                        uris.add(savePhoto(((SharePhoto) medium).bitmap, uris.size()));
                        hasPhoto = true;
                    } else if (medium instanceof ShareVideo && ((ShareVideo) medium).localUrl != null) {
                        uris.add(((ShareVideo) medium).localUrl);
                        hasVideo = true;
                    }
                }
                String type = hasPhoto && hasVideo ? "*/*" : hasVideo ? "video/*" : "image/*";
                if (uris.size() == 1) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                } else {
                    intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                }
                intent.setType(type);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setPackage(FACEBOOK_PACKAGE);
            return new DialogCall(requestCode, intent);
        }

        /** Writes the photo to the activity's cache as PNG and returns its content URI. */
        private Uri savePhoto(Bitmap bitmap, int index) {
            Activity activity = (Activity) ShareDialogBuilder.this.activity;
            File folder = new File(activity.getCacheDir(), "share");
            File file = new File(folder, "photo_" + index + ".png");
            try {
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Could not create " + folder);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } catch (IOException e) {
                throw new ReportingRuntimeException("Unable to attach the photo to the share: " + e.getMessage(), e);
            }
            return FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
        }
    }
}
