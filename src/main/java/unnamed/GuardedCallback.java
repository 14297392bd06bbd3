/*
 * Result callback for one Flutter channel subscription. Success and error results are encoded and
 * sent on the holder's channel name, and cancellation sends a null message. A send happens only
 * while this callback is still the holder's current one, so a replaced callback goes quiet. Once
 * cancelled, success and error send nothing more. Success and error do not set the completed flag
 * themselves, so they can send repeatedly.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class GuardedCallback {

    public final ConsumeCallback holder;
    public final AtomicBoolean completed;

    public GuardedCallback(ConsumeCallback holder) {
        this.holder = holder;
        this.completed = new AtomicBoolean(false);
    }

    public void onSuccess(Object result) {
        if (!this.completed.get()) {
            ConsumeCallback holder = this.holder;

            AtomicReference current = (AtomicReference) holder.current;

            // The comparison is by identity, so only the exact callback stored in the holder's
            // current reference may send.
            if (current.get() == this) {
                ChannelSubscription pending = holder.pending;
                BinaryMessenger sink = pending.messenger;
                String tag = pending.name;
                ResultEncoder encoder = pending.encoder;
                sink.send(tag, encoder.encode(result));
            }
        }
    }

    public void onError(String code, String message, Object details) {
        if (!this.completed.get()) {
            ConsumeCallback holder = this.holder;

            AtomicReference current = (AtomicReference) holder.current;

            if (current.get() == this) {
                ChannelSubscription pending = holder.pending;
                BinaryMessenger sink = pending.messenger;
                String tag = pending.name;
                ResultEncoder encoder = pending.encoder;
                sink.send(tag, encoder.encodeError(code, message, details));
            }
        }
    }

    public void onCancelled() {
        // getAndSet lets only the first cancel proceed, even when several cancels race each other.
        if (!this.completed.getAndSet(true)) {
            ConsumeCallback holder = this.holder;

            AtomicReference current = (AtomicReference) holder.current;

            if (current.get() == this) {
                ChannelSubscription pending = holder.pending;
                pending.messenger.send(pending.name, null);
            }
        }
    }
}
