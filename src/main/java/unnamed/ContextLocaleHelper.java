/*
 * Wraps single Android API calls for windows, attribution contexts, accessibility state text,
 * editor text, adaptive icons and the system photo picker. The picker helpers decide whether the
 * picker exists, which activity resolves its action and which MIME filter a media kind maps to.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class ContextLocaleHelper {
    public static void disableDecorFit(final Window decorFitsSystemWindows) {
        decorFitsSystemWindows.setDecorFitsSystemWindows(false);
    }

    public static void enableEdgeToEdge(final Window window) {
        final View decorView = window.getDecorView();
        // SYSTEM_UI_FLAG_LAYOUT_STABLE is OR-ed in so the flags already set on the decor view are
        // kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(false);
    }

    public static String getAttributionTag(final Context context) {
        return context.getAttributionTag();
    }

    public static String getPickerMimeType(final VisualMediaKind mediaKind) {
        // Throws NullPointerException on a null kind.
        mediaKind.getClass();
        String s;
        if (mediaKind instanceof ImageOnlyKind) {
            s = "image/*";
        }
        else if (mediaKind instanceof VideoOnlyKind) {
            s = "video/*";
        }
        else {
            if (!(mediaKind instanceof ImageAndVideoKind)) {
                Assertions.unreachable();
                return null;
            }
            // Image-and-video kinds get null, meaning no single MIME type; a kind that is none of
            // the three reaches Assertions.unreachable, and null is returned if that call comes
            // back.
            s = null;
        }
        return s;
    }

    public static CharSequence getStateDescription(final AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static boolean isPhotoPickerAvailable() {
        boolean b = true;
        // True from TIRAMISU on; from R up to that level only when the R extension version is at
        // least 2, so SDK 31 with extension 1 gives false; below R it is always false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) < 2)) {
            b = false;
        }
        return b;
    }

    public static Icon createAdaptiveIcon(final Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static Context withAttributionTag(final Context context, final String s) {
        return context.createAttributionContext(s);
    }

    public static ResolveInfo resolvePhotoPickerActivity(final Context context) {
        context.getClass();
        final PackageManager packageManager = context.getPackageManager();
        // Returns the activity that handles the picker action string, or null when none resolves.
        return packageManager.resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    public static void setInitialSurroundingSubText(final EditorInfo editorInfo, final CharSequence charSequence) {
        // The sub-text is declared to start at offset 0 of the full editor text.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }

    public static void setStateDescription(final AccessibilityNodeInfo accessibilityNodeInfo, final CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }
}
