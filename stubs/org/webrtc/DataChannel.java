// Stand-in for org.webrtc.DataChannel (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work (there is no native engine behind it).
package org.webrtc;

import java.nio.ByteBuffer;

/** A data channel of a peer connection. Without a native engine it never opens, so send answers false. */
public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    private final int id;
    private Observer observer;
    private State state = State.CONNECTING;

    public DataChannel(String label, int id) {
        this.id = id;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        this.observer = null;
    }

    public int id() {
        return id;
    }

    public State state() {
        return state;
    }

    /** Sends when the channel is open; answers whether the data was queued. */
    public boolean send(Buffer buffer) {
        return state == State.OPEN;
    }

    public void dispose() {
        state = State.CLOSED;
        observer = null;
    }
}
