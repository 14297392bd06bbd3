package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * execute dispatches the session. Each event's payload goes to the callback through ResultDelivery, with
 * null as the second argument.
 */
public final class SessionTask extends SessionTaskBase {
    public final TaskCompletionSource callback;
    public final Session session;

    public SessionTask(TaskCompletionSource callback, Session session) {
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final void execute() {
        this.session.dispatch();
    }

    @Override
    public final void handleEvent(Event event) {
        ResultDelivery.deliver(event.payload, null, this.callback);
    }
}
