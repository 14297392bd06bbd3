/*
 * Runs one of three Firebase jobs on whatever thread executes it and reports the outcome through a
 * TaskCompletionSource. The constructor used fixes the job. Mode 0 reads the default config from
 * the app's AppConfigProvider component and returns its properties plus a "parameters" entry. Mode
 * 1 builds an AppSnapshot from the app's name, options, data-collection flag and plugin constants.
 * Mode 2 hands the app and callback to FlutterFirebasePluginRegistry.b. Modes 0 and 1 catch every
 * exception and put it on the callback, so their task completes on failure too.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.android.gms.tasks.TaskCompletionSource;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseTask implements Runnable {
   public final int mode;
   public final FirebaseApp pluginRegistry;
   public final TaskCompletionSource resultCallback;

   @Override
   public final void run() {
      int mode = this.mode;
      TaskCompletionSource callback = this.resultCallback;
      FirebaseApp app = this.pluginRegistry;
      // The (app, mapper, callback) constructor gives 0, (converters, app, callback) gives 1 and
      // (app, callback) gives 2.
      switch (mode) {
         case 0:
            try {
               AppConfig config = ((AppConfigProvider)app.get(AppConfigProvider.class)).getDefault();
               config.getClass();
               HashMap properties = ConfigMapper.getConfigProperties(config);
               // A separate HashMap, so adding "parameters" leaves the properties map unchanged.
               HashMap result = new HashMap(properties);
               result.put("parameters", ConfigMapper.parseParameters(config.getParameters()));
               callback.setResult(result);
            } catch (Exception e) {
               callback.setException(e);
            }
            return;
         case 1:
            HashMap cache = FirebaseConverters.cache;

            try {
               // The check runs before the name is read and again before the options are read. A
               // deleted app fails here and reaches the catch block.
               app.checkNotDeleted();
               String name = app.getName();
               app.checkNotDeleted();
               ShareContentData options = FirebaseConverters.convertOptions(app.getOptions());
               Boolean dataCollectionEnabled = app.isDataCollectionDefaultEnabled();
               // The constants come from a Task, which is awaited on the current thread through
               // TaskUtils.await2.
               Map pluginConstants = (Map)TaskUtils.await2(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app));
               AppSnapshot snapshot = new AppSnapshot();
               // Both null checks throw inside the try, so a missing name or missing constants
               // reaches the caller as a failed task.
               if (name == null) {
                  throw new IllegalStateException("Nonnull field \"name\" is null.");
               }

               snapshot.name = name;
               snapshot.options = options;
               snapshot.dataCollectionEnabled = dataCollectionEnabled;
               if (pluginConstants == null) {
                  throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
               }

               snapshot.pluginConstants = pluginConstants;
               callback.setResult(snapshot);
            } catch (Exception e) {
               callback.setException(e);
            }
            return;
         default:
            // This branch has no catch here; completing the callback is left to the callee.
            FlutterFirebasePluginRegistry.b(app, callback);
            return;
      }
   }

   public FirebaseTask(FirebaseApp app, ConfigMapper mapper, TaskCompletionSource callback) {
      this.mode = 0;
      this.pluginRegistry = app;
      this.resultCallback = callback;
   }

   public FirebaseTask(FirebaseApp app, TaskCompletionSource callback) {
      this.mode = 2;
      this.pluginRegistry = app;
      this.resultCallback = callback;
   }

   public FirebaseTask(FirebaseConverters converters, FirebaseApp app, TaskCompletionSource callback) {
      this.mode = 1;
      this.pluginRegistry = app;
      this.resultCallback = callback;
   }
}
