package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements Executor2 {
    public final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    @Override
    public final void execute(Task task) {
        this.handler.post(task);
    }
}
