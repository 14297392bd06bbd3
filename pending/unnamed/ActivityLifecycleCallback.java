/*
 * Task that forwards one Android activity lifecycle transition to the host's crash-settings
 * service, stamped with the task's timestamp. The type code given at construction selects the
 * transition: 0 started, 1 resumed, 2 paused, 3 stopped, and any other value destroyed. Each
 * branch looks up the service on the owner's host when it runs, checks it against null, and passes
 * an identity built from the activity.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleCallback extends Task {

   public final int type;
   public final Activity activity;
   public final ActivityOwner owner;

   public ActivityLifecycleCallback(ActivityOwner owner, Activity activity, int type) {
      // The owner's host is handed to the Task base, so the task is tied to the same host whose
      // crash settings it later reads.
      super((Host)owner.host, true);
      this.type = type;
      this.activity = activity;
      this.owner = owner;
   }

   @Override
   public final void execute() {
      switch (this.type) {
         case 0: {
            CrashSettings service = ((Host)this.owner.host).crashSettings;
            Logger1.checkNotNull(service);
            service.onActivityStartedByScionActivityInfo(ActivityIdentity.fromActivity(this.activity), this.timestamp);
            return;
         }
         case 1: {
            CrashSettings service = ((Host)this.owner.host).crashSettings;
            Logger1.checkNotNull(service);
            service.onActivityResumedByScionActivityInfo(ActivityIdentity.fromActivity(this.activity), this.timestamp);
            return;
         }
         case 2: {
            CrashSettings service = ((Host)this.owner.host).crashSettings;
            Logger1.checkNotNull(service);
            service.onActivityPausedByScionActivityInfo(ActivityIdentity.fromActivity(this.activity), this.timestamp);
            return;
         }
         case 3: {
            CrashSettings service = ((Host)this.owner.host).crashSettings;
            Logger1.checkNotNull(service);
            service.onActivityStoppedByScionActivityInfo(ActivityIdentity.fromActivity(this.activity), this.timestamp);
            return;
         }
         // Any code outside 0 to 3, including negative values, is reported as a destroy.
         default: {
            CrashSettings service = ((Host)this.owner.host).crashSettings;
            Logger1.checkNotNull(service);
            service.onActivityDestroyedByScionActivityInfo(ActivityIdentity.fromActivity(this.activity), this.timestamp);
            return;
         }
      }
   }
}
