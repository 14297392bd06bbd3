package unnamed;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * The owner of media sources whose load events are forwarded: the events are posted on eventHandler
 * and delivered there to eventListener.
 */
public final class EventForwardingSource {
    public final HandlerWrapper eventHandler;
    public final MediaSourceEventListener eventListener;

    public EventForwardingSource(HandlerWrapper eventHandler, MediaSourceEventListener eventListener) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }
}
