/*
 * Static helpers for a View: most pass straight to the platform View method, while the
 * window-insets helpers work through view tags. A listener stored under the animation-callback tag
 * receives dispatched insets. setWindowInsetsListener installs a wrapped listener unless the
 * compat-dispatch tag is present, and falls back to that stored callback when given null.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.netvue.smarthome.R;

public abstract class ViewInsetsHelper {
	public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
		View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback);

		if(listener != null) {
			listener.onApplyWindowInsets(view, windowInsets);
		}
	}

	public static WindowInsetsCompat computeWindowInsets(View view, WindowInsetsCompat insetsCompat, Rect rect) {
		WindowInsets insets = insetsCompat.toWindowInsets();

		// toWindowInsets may return null; then the rect is cleared and the original insets are
		// returned unchanged. Otherwise the platform fills rect and the result is wrapped again
		// for this view.
		if(insets != null) {
			WindowInsets windowInsets = view.computeSystemWindowInsets(insets, rect);
			return WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
		}else{
			rect.setEmpty();
			return insetsCompat;
		}
	}

	public static ColorStateList getBackgroundTintList(View view) {
		return view.getBackgroundTintList();
	}

	public static PorterDuff.Mode getBackgroundTintMode(View view) {
		return view.getBackgroundTintMode();
	}

	public static String getTransitionName(View view) {
		return view.getTransitionName();
	}

	public static void setBackgroundTintList(View view, ColorStateList colors) {
		view.setBackgroundTintList(colors);
	}

	public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
		view.setBackgroundTintMode(mode);
	}

	public static void setElevation(View view, float elevation) {
		view.setElevation(elevation);
	}

	public static void setWindowInsetsListener(View view, InsetsListener listener) {
		InsetsListenerWrapper wrapper = null;

		if(listener != null) {
			wrapper = new InsetsListenerWrapper(view, listener);
		}

		// Below Android 11 (API 30) the wrapper, or null, is also kept in a tag.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			view.setTag(R.id.tag_on_apply_window_listener, wrapper);
		}

		Object object = view.getTag(R.id.tag_compat_insets_dispatch);
		// When the compat-dispatch tag is set, the view's own listener is left as it is.
		if(object != null) {
			return;
		}else if(wrapper != null) {
			view.setOnApplyWindowInsetsListener(wrapper);
		}else{
			// With no listener given, the callback stored under the animation tag, possibly null,
			// becomes the view's listener.
			object = view.getTag(R.id.tag_window_insets_animation_callback);
			view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)object);
		}
	}

	public static void setTransitionName(View view, String name) {
		view.setTransitionName(name);
	}

	public static void stopNestedScroll(View view) {
		view.stopNestedScroll();
	}
}
