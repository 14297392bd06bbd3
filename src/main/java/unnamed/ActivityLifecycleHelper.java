/*
 * Two static helpers for androidx lifecycle on a plain Activity. One feeds a lifecycle event into
 * the activity's LifecycleRegistry. The other makes sure a ReportFragment is attached so the
 * activity dispatches lifecycle events.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class ActivityLifecycleHelper {
   /**
    * The second argument is an event, not an observer. It is applied only when the activity is a
    * LifecycleOwner whose lifecycle is a LifecycleRegistry; otherwise the call does nothing.
    */
   public static void addLifecycleObserver(Activity owner, Lifecycle.Event observer) {
      if(owner instanceof LifecycleOwner) {
         Lifecycle lifecycle = ((LifecycleOwner)owner).getLifecycle();
         if(lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry)lifecycle).handleLifecycleEvent(observer);
         }
      }

   }

   public static void injectReportFragment(Activity activity) {
      // On API 29 and above, ReportFragment's activity lifecycle callbacks are also registered.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         ReportFragment.LifecycleCallbacks.registerIn(activity);
      }

      FragmentManager fragmentManager = activity.getFragmentManager();
      // The tag lookup stops repeated calls from adding a second fragment.
      // executePendingTransactions makes the add take effect at once instead of later.
      if(fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         fragmentManager.executePendingTransactions();
      }

   }
}
