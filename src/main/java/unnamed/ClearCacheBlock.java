package unnamed;

import android.app.Application;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The suspend-lambda bodies under the name SdkPlugin and StoryManager build them by: kind 4 reads the
 * notification content cached under a notification id and hands it to the callback (push click;
 * NotificationContentStoreTask), kind 16 answers listDeviceStoryHistory for a StoryManager
 * (StoryHistoryLister). Each invocation runs a fresh body of the same kind, as the body's own invoke does.
 */
public final class ClearCacheBlock implements Function2<Object, Object, Object> {
    public final Function2 body;

    public ClearCacheBlock(Application application, String notificationId, Function1 callback, Continuation completion, int kind) {
        this.body = new NotificationContentStoreTask(application, notificationId, callback, completion, kind);
    }

    public ClearCacheBlock(StoryManager owner, Continuation completion, int kind) {
        this.body = new StoryHistoryLister(owner, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return body.invoke(value, completion);
    }
}
