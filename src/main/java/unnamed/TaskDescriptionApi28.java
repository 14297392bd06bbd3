package unnamed;

import android.app.ActivityManager;

/** Builds the task description of the app switcher from API 28 on: the label with no icon and the given primary color. */
public final class TaskDescriptionApi28 {
    private TaskDescriptionApi28() {
    }

    public static ActivityManager.TaskDescription a(int color, String label) {
        return new ActivityManager.TaskDescription(label, 0, color);
    }
}
