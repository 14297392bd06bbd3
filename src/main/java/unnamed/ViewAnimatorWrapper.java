/*
 * Holds a view only through a weak reference and forwards cancel, listener, duration, translationY
 * and alpha calls to its animate() animator. Once the view has been collected, each call does
 * nothing. The view returns the same animator from every animate() call, so settings made through
 * separate calls here all shape one animation.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
   public final WeakReference viewRef;

   public ViewAnimatorWrapper(View view) {
      this.viewRef = new WeakReference<>(view);
   }

   public final void cancel() {
      View view = (View) this.viewRef.get();
      if (view != null) {
         view.animate().cancel();
      }
   }

   public final void setListener(ViewAnimatorListener listener) {
      View view = (View) this.viewRef.get();
      if (view != null) {
         // A null listener clears the animator's listener rather than being wrapped.
         if (listener != null) {
            view.animate().setListener(new ViewAnimatorListenerAdapter(listener, view));
            return;
         }
         view.animate().setListener(null);
      }
   }

   public final void setDuration(long duration) {
      View view = (View) this.viewRef.get();
      if (view != null) {
         view.animate().setDuration(duration);
      }
   }

   public final void translationY(float y) {
      View view = (View) this.viewRef.get();
      if (view != null) {
         view.animate().translationY(y);
      }
   }

   public final void alpha(float alpha) {
      View view = (View) this.viewRef.get();
      if (view != null) {
         view.animate().alpha(alpha);
      }
   }
}
