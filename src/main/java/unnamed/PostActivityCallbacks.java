/*
 * Per-activity callbacks, registered by ActivityCallbacks in pre-create, that run after each
 * activity's own start and resume. They raise ProcessLifecycleOwner's shared startedCounter and
 * forward each resume to activityResumed.
 */
package unnamed;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import android.app.Activity;

public final class PostActivityCallbacks extends EmptyActivityLifecycleCallbacks
{

    final ProcessLifecycleOwner owner;

    public PostActivityCallbacks(ProcessLifecycleOwner owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityPostResumed(final Activity activity)
    {
        owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(final Activity obj)
    {
        final ProcessLifecycleOwner owner = this.owner;
        // Only the first activity started after a sent stop emits ON_START. Example: the counter
        // going 0→1 with stopSent true emits it; 1→2 does nothing.
        if (++owner.startedCounter == 1 && owner.stopSent)
        {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            owner.stopSent = false;
        }
    }
}
