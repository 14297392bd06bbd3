package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Runs once the app settings have loaded (WrapperHolder's report-sending role); settings may be
 * null. Returns the task that finishes the step.
 */
public interface SettingsLoadedCallback {
    Task onSettingsLoaded(Object settings);
}
