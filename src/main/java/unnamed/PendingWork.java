package unnamed;

import java.util.ArrayDeque;

/**
 * Push messages that arrived before a push handler was set. resumeIfPossible hands them, oldest first,
 * to PushDispatch.handler once it is set; without a handler they stay queued.
 */
public final class PendingWork {
    private static final ArrayDeque<PushMessage> queue = new ArrayDeque<>();

    private PendingWork() {
    }

    /** Delivers the message now when a handler is set, else queues it for resumeIfPossible. */
    public static void offer(PushMessage message) {
        synchronized (queue) {
            if (PushDispatch.handler == null || !queue.isEmpty()) {
                queue.add(message);
                return;
            }
        }
        PushDispatch.handler.onMessage(message);
    }

    public static void resumeIfPossible() {
        while (true) {
            PushListener handler = PushDispatch.handler;
            PushMessage next;
            synchronized (queue) {
                if (handler == null || queue.isEmpty()) {
                    return;
                }
                next = queue.poll();
            }
            handler.onMessage(next);
        }
    }
}
