/*
 * Captures a view's current drawing into a new ImageView that is positioned where the view sits
 * relative to root. snapshot builds one matrix from the shared view's scroll and the Snapshotter's
 * view and root transforms, maps the view's bounds through it, draws the view into a bitmap of
 * capped size, and lays out the copy at the mapped rectangle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ViewSnapshots {
   public static final boolean IS_P_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

   public static ImageView snapshot(ViewGroup root, View view, View shared) {
      Matrix matrix = new Matrix();
      // Starts from the negated scroll of the shared view; the Snapshotter then adds the view's
      // and the root's transforms to the same matrix.
      matrix.setTranslate(-shared.getScrollX(), -shared.getScrollY());
      Snapshotter snapshotter = SnapshotterHolder.INSTANCE;
      snapshotter.prepareView(view, matrix);
      snapshotter.prepareGroup(root, matrix);
      // Once mapped by the matrix, this local rectangle gives both the copy's layout position and
      // the bitmap size.
      RectF bounds = new RectF(0.0F, 0.0F, view.getWidth(), view.getHeight());
      matrix.mapRect(bounds);
      int left = Math.round(bounds.left);
      int top = Math.round(bounds.top);
      int right = Math.round(bounds.right);
      int bottom = Math.round(bounds.bottom);
      ImageView copy = new ImageView(view.getContext());
      copy.setScaleType(ImageView.ScaleType.CENTER_CROP);
      boolean attached = view.isAttachedToWindow();
      // A null root counts as detached.
      boolean rootAttached = root == null ? false : root.isAttachedToWindow();
      Bitmap bitmap = null;
      capture: {
         ViewGroup parent;
         int index;
         if (!attached) {
            if (!rootAttached) {
               // With neither the view nor the root attached, nothing is drawn, and the copy is
               // still sized and laid out but has no bitmap.
               break capture;
            }
            // A detached view is drawn while it is hosted in the root's overlay.
            parent = (ViewGroup) view.getParent();
            index = parent.indexOfChild(view);
            // Adding the view to the overlay removes it from its parent, which is why the parent
            // and index are read first.
            root.getOverlay().add(view);
         } else {
            index = 0;
            parent = null;
         }

         int width = Math.round(bounds.width());
         int height = Math.round(bounds.height());
         if (width > 0 && height > 0) {
            // Scale down so the bitmap holds at most 1048576 pixels.
            float scale = Math.min(1.0F, 1048576.0F / (width * height));
            // For example, 2000 by 1000 gives a scale of 0.524288 and a 1049 by 524 bitmap, while
            // smaller views keep a scale of 1.
            int scaledWidth = Math.round(width * scale);
            int scaledHeight = Math.round(height * scale);
            // Moves the mapped top-left corner to the origin before scaling, so the drawing lands
            // inside the bitmap.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            if (IS_P_OR_LATER) {
               Picture picture = new Picture();
               Canvas canvas = picture.beginRecording(scaledWidth, scaledHeight);
               canvas.concat(matrix);
               view.draw(canvas);
               picture.endRecording();
               bitmap = Bitmap.createBitmap(picture);
            } else {
               bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               canvas.concat(matrix);
               view.draw(canvas);
            }
         }

         // Returns the view to its former parent at its former index, undoing the overlay hosting.
         if (!attached) {
            root.getOverlay().remove(view);
            parent.addView(view, index);
         }
      }

      if (bitmap != null) {
         copy.setImageBitmap(bitmap);
      }

      // The copy is measured exactly to the rounded mapped rectangle rather than to the possibly
      // smaller bitmap, and CENTER_CROP fills that rectangle.
      copy.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
      copy.layout(left, top, right, bottom);
      return copy;
   }
}
