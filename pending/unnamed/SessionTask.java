package unnamed;

/**
 * execute dispatches the session. Each event's payload goes to the callback through ResultDelivery, with
 * null as the second argument.
 */
public final class SessionTask extends SessionTaskBase {
    public final ResultListener2 callback;
    public final Session session;

    public SessionTask(ResultListener2 callback, Session session) {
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
