/*
 * Implements four callback interfaces in one class, and the type of target depends on which
 * callback runs. matches treats target as an array of classes, onImageAvailable treats it as a
 * ZslControl, and execute treats it as a ChannelBridge. Only run reads kind, and kind picks what
 * target is cast to.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.concurrent.ScheduledFuture;

public final class CameraCallbackDispatcher implements ViewMatcher, TaskListener, CriticalSection, OnImageAvailableListener {
    /**
     * Read only by run: 1 completes an Intent, 2 sets a null result on a holder's completion, and
     * any other value cancels a ScheduledFuture.
     */
    public final int kind;
    public final Object target;

    public CameraCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public boolean matches(View view) {
        // A view matches when it is an instance of any listed class, so an empty array matches
        // nothing.
        for (Class cls : (Class[]) this.target) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ZslControl zslControl = (ZslControl) this.target;
        // getClass throws NullPointerException for a null target before any image is acquired.
        zslControl.getClass();
        try {
            ImageProxy latestImage = imageReaderProxy.acquireLatestImage();
            // A null image is skipped, so only real images are enqueued into the buffer.
            if (latestImage != null) {
                zslControl.imageBuffer.enqueue(latestImage);
            }
        } catch (IllegalStateException e) {
            CameraLogger.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public Object execute() {
        ChannelBridge channelBridge = (ChannelBridge) this.target;
        // Each context the store query returns goes to the scheduler with the same arguments 1 and
        // false, and the method then returns null.
        for (TransportContext context : (Iterable<TransportContext>) ((EventStore) channelBridge.store).query(new Check(17))) {
            ((AcknowledgeCallback) channelBridge.scheduler).schedule(context, 1, false);
        }
        return null;
    }

    @Override
    public void run(Task2 task) {
        switch (this.kind) {
            case 1:
                IntentTasks.complete((Intent) this.target);
                return;
            case 2:
                ((CompletionHolder) this.target).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }
}
