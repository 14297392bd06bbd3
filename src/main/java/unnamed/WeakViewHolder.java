package unnamed;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakViewHolder {
   public final WeakReference viewRef;
   public final String tag;

   public WeakViewHolder(View view, String tag) {
      view.getClass();
      this.viewRef = new WeakReference<>(view);
      this.tag = tag;
   }

   public final View getViewRef() {
      Reference ref = this.viewRef;
      return ref != null ? (View)ref.get() : null;
   }

   /** The view under the name some callers use; null once it has been collected. */
   public final View getView() {
      return getViewRef();
   }
}
