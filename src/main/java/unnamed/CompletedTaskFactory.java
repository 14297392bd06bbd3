package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Turns a value into the result of a Play services call: e gives a task already completed with
 * the value. k is read before a remote call is built so this class is loaded first.
 */
public class CompletedTaskFactory {
    public static int k;

    public Task e(Object value) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setResult(value);
        return source.getTask();
    }
}
