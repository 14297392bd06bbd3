/*
 * Display and view helpers. updateDisplayMetrics uses findActivity to reach the Activity behind a
 * Context, measures that window's bounds and passes width, height and density to a metrics holder.
 * hasMatchingChild searches a view tree for a view a matcher accepts. getDirectBootException
 * decides which exception to report for a missing file when user storage may still be locked. Only
 * updateDisplayMetrics depends on another helper here; the rest stand alone.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import kotlin.ExceptionsKt;

public abstract class DisplayUtils {

    /**
     * Does nothing when no Activity can be found behind the context, so callers holding an
     * application context get no update.
     */
    public static void updateDisplayMetrics(Context context, DisplayMetricsHolder displayMetricsHolder) {
        Activity findActivity = findActivity(context);
        if (findActivity != null) {
            DisplayProvider.INSTANCE.getClass();
            int value = DisplayConstants.value;
            int i = Build.VERSION.SDK_INT;
            Rect rect;
            // From API 30 the bounds come from the window helper; older releases use the default
            // display's real size, which includes system decorations, as a rectangle anchored at
            // 0,0.
            if (i >= 30) {
                rect = WindowInsetsHelper.currentBounds(findActivity);
            } else {
                Object systemService = findActivity.getSystemService("window");
                systemService.getClass();
                Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
                defaultDisplay.getClass();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                rect = new Rect(0, 0, point.x, point.y);
            }
            WindowInsetsCompat windowInsetsCompat;
            if (i >= 30) {
                if (i < 30) {
                    Checks.fail("Incompatible SDK version");
                    return;
                }
                windowInsetsCompat = WindowInsetsHelper.INSTANCE.insets(findActivity);
            } else {
                windowInsetsCompat = (i >= 34 ? new InsetsBuilderApi34()
                        : i >= 31 ? new InsetsBuilderApi31() : i >= 30 ? new InsetsBuilderApi30() : i >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderBase()).build();
                windowInsetsCompat.getClass();
            }

            int left = rect.left;
            int top = rect.top;
            int right = rect.right;
            int bottom = rect.bottom;

            // Bounds must not be inverted; an inverted rectangle is reported through
            // Checks.illegalArgument and the holder is left untouched.
            if (left <= right) {
                if (top <= bottom) {
                    windowInsetsCompat.getClass();
                    // Width and height come straight from the bounds, for example a 0,0,1080,2340
                    // rectangle gives 1080 by 2340.
                    float width = new Rect(left, top, right, bottom).width();
                    float height = new Rect(left, top, right, bottom).height();
                    // Density is read from the passed context's resources, not from the Activity
                    // that was found.
                    float density = context.getResources().getDisplayMetrics().density;
                    displayMetricsHolder.metrics.updateDisplayMetrics(0, width, height, density);
                    return;
                }
                Checks.illegalArgument(LogUtils.joinInts("top must be less than or equal to bottom, top: ", top, bottom, ", bottom: "));
                return;
            }
            Checks.illegalArgument(LogUtils.joinInts("Left must be less than or equal to right, left: ", left, right, ", right: "));
        }
    }

    /**
     * Unwraps ContextWrapper layers one base context at a time until it reaches an Activity. It
     * returns null for a null context or for a chain that ends in a non-wrapper, non-Activity
     * context.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Depth-first, pre-order search: the view itself is tested before its children, and the first
     * match anywhere stops the walk. A null view or a leaf that fails the matcher gives false.
     */
    public static boolean hasMatchingChild(View view, ViewMatcher matcher) {
        if (view != null) {
            if (matcher.matches(view)) {
                return true;
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                int i = 0;
                while (i < childCount) {
                    if (!hasMatchingChild(viewGroup.getChildAt(i), matcher)) {
                        i++;
                    } else {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Reads the "<userId>.ce_available" system property by reflection. When it reads "true", or no
     * directory is given, the original exception is returned. Otherwise the method tries to create
     * a probe file in the directory. If creation throws, the exception comes back wrapped in
     * ExceptionWrapper; if not, it comes back unchanged.
     */
    public static final Exception getDirectBootException(String str, FileNotFoundException fileNotFoundException) {
        boolean z = false;
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            method.getClass();
            int userId;
            try {
                // The current UserHandle is written into a Parcel and its first int is read back
                // as the user id. Any failure falls back to user 0.
                Parcel parcel = Parcel.obtain();
                parcel.getClass();
                android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                userId = parcel.readInt();
            } catch (Throwable th) {
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                userId = 0;
            }
            Object invoke = method.invoke(null, "" + userId + ".ce_available", "false");
            invoke.getClass();
            z = ((String) invoke).equals("true");
        } catch (Throwable th) {
            ExceptionsKt.addSuppressed(fileNotFoundException, th);
        }
        if (z || str == null) {
            return fileNotFoundException;
        }
        // probe whether the directory is writable
        File file = new File(str, "siblingTestFile.txt");
        // A leftover probe file is removed first so createNewFile works on a fresh path.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException unused) {
            return new ExceptionWrapper(fileNotFoundException);
        } finally {
            file.delete();
        }
        return fileNotFoundException;
    }
}
