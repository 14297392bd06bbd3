/*
 * Runs one of three delayed jobs, chosen by kind, on the object given at construction. Kind 0
 * records an engagement event and stores a fresh elapsed-realtime timestamp. Kind 1 logs a message
 * and starts an upload worker. Any other kind sends at most one queued trigger notification and
 * then continues processing the queue.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

public final class DelayedRunnable extends DelayedTask {
   public final int kind;
   public final Object target;

   public DelayedRunnable(Object target, AppDependencies dependencies, int kind) {
      super(dependencies);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         EngagementTracker tracker = (EngagementTracker)target;
         SessionHolder session = (SessionHolder)tracker.session;
         // The session must be initialized before its owner, clock and store are used below.
         session.ensureInitialized();
         AppMeasurement measurement = (AppMeasurement)session.owner;
         // getClass only dereferences the clock, so a null clock fails here before any time is
         // read.
         measurement.clock.getClass();
         tracker.logEngagement(SystemClock.elapsedRealtime(), false, false);
         ConfigStore store = measurement.store;
         AppMeasurement.prepare(store);
         measurement.clock.getClass();
         // This is a second elapsedRealtime reading taken after logEngagement, so it can be later
         // than the value that was logged.
         store.setLastTime(SystemClock.elapsedRealtime());
         return;
      }
      case 1: {
         UploadService uploader = (UploadService)target;
         uploader.ensureRunning();
         AppLogger logger = ((AppMeasurement)uploader.owner).uploadLogger;
         AppMeasurement.prepareLogger(logger);
         logger.info.log("Starting upload from DelayedRunnable");
         uploader.worker.start();
         return;
      }
      default: {
         TriggerService service = (TriggerService)target;
         service.scheduler().checkOnWorkerThread();
         // Takes at most one package per run. An empty queue yields null, so nothing is sent, but
         // processQueue still runs.
         String packageName = (String)service.pendingUris.pollFirst();
         if (packageName != null) {
            service.clock().getClass();
            service.lastTriggerTime = SystemClock.elapsedRealtime();
            service.logger().info.logArg(packageName, "Sending trigger URI notification to app");
            Intent intent = new Intent();
            intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            intent.setPackage(packageName);
            // setPackage limits the intent to the single package taken from the queue.
            TriggerService.send(service.app.context, intent);
         }

         service.processQueue();
         return;
      }
      }
   }
}
