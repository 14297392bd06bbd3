/*
 * Declares the suspending operations of a message channel. Sending, receiving, frame handling,
 * lookup by key and closing each take a Continuation and may throw DeviceNotFoundException.
 * getSession returns the session directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChannelClient {
    Object sendMessage(EventPayload3 payload, Continuation cont) throws DeviceNotFoundException;

    ChannelSession getSession();

    Object receiveMessage(EventPayload3 payload, Continuation cont) throws DeviceNotFoundException;

    Object handleFrame(EventPayload3 payload, Continuation cont) throws DeviceNotFoundException;

    Object fetchByKey(String key, Continuation cont) throws DeviceNotFoundException;

    Object closeChannel(Continuation cont) throws DeviceNotFoundException;
}
