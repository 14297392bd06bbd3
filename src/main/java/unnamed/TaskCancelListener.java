package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

/** Told that the task it listens to was cancelled (i); as a Task listener, onCanceled forwards to i. */
public interface TaskCancelListener extends OnCanceledListener {
    void i();

    @Override
    default void onCanceled() {
        i();
    }
}
