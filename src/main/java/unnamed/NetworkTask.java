package unnamed;

/**
 * Runs on the connectivity stream's handler: sends the given transports to the stream's listener, if
 * one still listens. kind is the id the posting code gives it.
 */
public final class NetworkTask implements Runnable {
    public final NetworkStateReceiver receiver;
    public final Object transports;
    public final int kind;

    public NetworkTask(NetworkStateReceiver receiver, Object transports, int kind) {
        this.receiver = receiver;
        this.transports = transports;
        this.kind = kind;
    }

    @Override
    public void run() {
        GuardedCallback listener = receiver.callback;
        if (listener != null) {
            listener.onSuccess(transports);
        }
    }
}
