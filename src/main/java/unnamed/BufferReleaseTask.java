/*
 * A Runnable that frees a natively allocated ByteBuffer through one of two JniCommon bindings,
 * chosen by kind. Kinds 0 and 2 call the org.webrtc binding; kind 1 and every other value call the
 * org.amazon.chime.webrtc one.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.webrtc.JniCommon;

public final class BufferReleaseTask implements Runnable {
    public final ByteBuffer buffer;
    public final int kind;

    public BufferReleaseTask(ByteBuffer byteBuffer, int i) {
        this.kind = i;
        this.buffer = byteBuffer;
    }

    /**
     * Once run has freed the buffer, neither this task nor its creator should touch the buffer
     * again, and each task should run at most once.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ByteBuffer byteBuffer = this.buffer;
        switch (i) {
            case 0:
                JniCommon.nativeFreeByteBuffer(byteBuffer);
                return;
            case 1:
                org.amazon.chime.webrtc.JniCommon.nativeFreeByteBuffer(byteBuffer);
                return;
            case 2:
                JniCommon.nativeFreeByteBuffer(byteBuffer);
                return;
            default:
                org.amazon.chime.webrtc.JniCommon.nativeFreeByteBuffer(byteBuffer);
                return;
        }
    }
}
