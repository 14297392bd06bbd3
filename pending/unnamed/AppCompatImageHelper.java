/*
 * Reads an ImageView's source drawable, image tint list and image tint mode from its XML
 * attributes, and reapplies a stored tint to whatever drawable the view currently shows. The view
 * is fixed at construction. Method b runs with the inflation attributes, and method a applies the
 * tint kept in field b to the current drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class AppCompatImageHelper {
    public final ImageView a;

    public j92 b;
    public int c = 0;

    public AppCompatImageHelper(ImageView view) {
        this.a = view;
    }

    public final void b(AttributeSet attrs, int defStyleAttr) {
        final ImageView view = this.a;
        final Context context = view.getContext();
        final int[] attrsArray = x08.f;
        // The styled attributes are read from the view's context using attribute set x08.f. The
        // finally block below runs E on this wrapper even if a lookup or setter throws.
        final we8 tintArray = we8.y(context, attrs, attrsArray, defStyleAttr);
        TypedArray style = (TypedArray) tintArray.x;

        yt9.h(view, view.getContext(), attrsArray, attrs, (TypedArray) tintArray.x, defStyleAttr);

        try {
            Drawable imageDrawable = view.getDrawable();
            // A drawable already set on the view takes priority. Only when it is null is resource
            // index 1 looked up, and -1, the fallback when that attribute is absent, leaves the
            // view without an image.
            if (imageDrawable == null) {
                int imageResId = style.getResourceId(1, -1);
                if (imageResId != -1) {
                    imageDrawable = i4b.c(view.getContext(), imageResId);
                    if (imageDrawable != null) {
                        view.setImageDrawable(imageDrawable);
                    }
                }
            }
            // Runs for either a drawable that was already set or one that was just loaded, never
            // for null.
            if (imageDrawable != null) {
                dn3.a(imageDrawable);
            }

            // The tint list and tint mode are set only when their attributes are present, so
            // otherwise the view keeps its current values.
            if (style.hasValue(2)) {
                view.setImageTintList(tintArray.l(2));
            }

            if (style.hasValue(3)) {
                view.setImageTintMode(
                        dn3.b(style.getInt(3, -1), null));
            }
        } finally {
            tintArray.E();
        }
    }

    public final void a() {
        final ImageView view = this.a;
        Drawable imageDrawable = view.getDrawable();
        if (imageDrawable != null) {
            dn3.a(imageDrawable);
        }

        // Tinting needs both a drawable and a stored tint. The view's current drawable state is
        // passed so the tint matches that state.
        if (imageDrawable != null) {
            j92 imageTint = this.b;
            if (imageTint != null) {
                mg0.d(imageDrawable, imageTint, view.getDrawableState());
            }
        }
    }
}
