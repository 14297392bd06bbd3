/*
 * Activity callbacks that keep ProcessLifecycleOwner's shared counters and flags in step with the
 * process. A pause decrements resumedCounter, and when it reaches zero the owner's
 * delayedPauseRunnable is posted after 700 ms. A stop decrements startedCounter and emits ON_STOP
 * only if a pause was already sent. Pre-create registers a PostActivityCallbacks on each activity,
 * which counts starts and resumes after that activity's own callbacks.
 */
package unnamed;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ReportFragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityCallbacks extends EmptyActivityLifecycleCallbacks
{

    final ProcessLifecycleOwner owner;

    public ActivityCallbacks(ProcessLifecycleOwner owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle)
    {
        // Below API 29 there is no pre-create hook, so the owner's initialization listener is
        // attached to the report fragment found by tag. The cast and field write need that
        // fragment to be present.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            Fragment fragment = activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((ReportFragment) fragment).processListener = owner.initializationListener;
        }
    }

    @Override
    public void onActivityPaused(final Activity obj)
    {
        final ProcessLifecycleOwner owner = this.owner;
        // Only the last resumed activity pausing schedules the delayed runnable. Example: with two
        // resumed activities the counter drops 2→1 and nothing is posted.
        if (--owner.resumedCounter == 0)
        {
            final Handler handler = owner.handler;
            handler.postDelayed(owner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle)
    {
        activity.registerActivityLifecycleCallbacks(new PostActivityCallbacks(owner));
    }

    @Override
    public void onActivityStopped(final Activity obj)
    {
        final ProcessLifecycleOwner owner = this.owner;
        // ON_STOP needs both no started activities and a pause already sent; stopSent then lets
        // PostActivityCallbacks emit ON_START on the next start.
        if (--owner.startedCounter == 0 && owner.pauseSent)
        {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            owner.stopSent = true;
        }
    }
}
