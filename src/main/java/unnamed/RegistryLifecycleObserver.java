/*
 * Ties one result-registry key to a lifecycle. Start registers a launcher and delivers any waiting
 * results, stop drops the launcher, and destroy unregisters the key. It reads and changes the
 * registry's launchers map, pending-results map and saved-state bundle directly, so that state is
 * shared with the registry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegistryLifecycleObserver implements LifecycleEventObserver {
  public final ResultRegistry registry;
  public final String key;

  public final ResultLauncher.Callback callback;

  public final IntentContract factory;

  public RegistryLifecycleObserver(ResultRegistry registry, String key, ResultLauncher.Callback callback,
      IntentContract factory) {
    this.registry = registry;
    this.key = key;
    this.callback = callback;
    this.factory = factory;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    Map launchers = registry.launchers;
    Bundle savedState = registry.savedState;
    LinkedHashMap parsedPendingResults = registry.pendingResults;

    if (Lifecycle.Event.ON_START.equals(event)) {
      // Registration happens first, so the launcher is already in launchers when any result below
      // is delivered.
      launchers.put(key, registry.register(key, factory, callback));
      if (parsedPendingResults.containsKey(key)) {
        // Deliver a result that arrived before the start, then drop it from the pending map
        Object activityResult =
            parsedPendingResults.get(key);
        // The entry is removed before the callback runs, so it is delivered only once from this
        // map.
        parsedPendingResults.remove(key);
        callback.onActivityResult(activityResult);
      }
      // A result kept in the saved bundle is delivered after one from the pending map, so a single
      // start can call the callback twice; this one is parsed through factory from its data and
      // code.
      final ResultEntry pendingResult =
          ((ResultEntry) savedState.get(key));
      if (pendingResult != null) {
        // Consume the pending result kept in the saved bundle
        savedState.remove(key);
        callback.onActivityResult(factory.parseResult(pendingResult.data,
            pendingResult.code));
      }
    } else {
      if (Lifecycle.Event.ON_STOP.equals(event)) {
        // We remove the active listener on stop
        launchers.remove(key);
      } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
        registry.unregister(key);
      }
    }
  }
}
