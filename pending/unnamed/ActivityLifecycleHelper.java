package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleHelper {
   /**
    * Registration happens only when the owner and its lifecycle have the expected types. Otherwise
    * the call does nothing.
    */
   public static void addLifecycleObserver(Activity owner, bd6 observer) {
      if(owner instanceof od6) {
         dd6 lifecycle = ((od6)owner).getLifecycle();
         if(lifecycle instanceof qd6) {
            ((qd6)lifecycle).e(observer);
         }
      }

   }

   public static void injectReportFragment(Activity activity) {
      // On API 29 and later this extra call runs first, and the fragment below is still added.
      if(Build.VERSION.SDK_INT >= 29) {
         f78.a(activity);
      }

      FragmentManager fragmentManager = activity.getFragmentManager();
      // The tag lookup keeps repeated calls from adding a second fragment.
      // executePendingTransactions attaches the fragment at once instead of on a later pass.
      if(fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction().add(new g78(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         fragmentManager.executePendingTransactions();
      }

   }
}
