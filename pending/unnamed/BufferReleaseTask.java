package unnamed;

import java.nio.ByteBuffer;

import org.webrtc.JavaI420Buffer;
import org.webrtc.YuvConverter;

public final class BufferReleaseTask implements Runnable {
    public final ByteBuffer buffer;
    public final int kind;

    public BufferReleaseTask(ByteBuffer byteBuffer, int i) {
        this.kind = i;
        this.buffer = byteBuffer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ByteBuffer byteBuffer = this.buffer;
        switch (i) {
            case 0:
                JavaI420Buffer.a(byteBuffer);
                return;
            case 1:
                org.amazon.chime.webrtc.JavaI420Buffer.a(byteBuffer);
                return;
            case 2:
                YuvConverter.a(byteBuffer);
                return;
            default:
                org.amazon.chime.webrtc.YuvConverter.a(byteBuffer);
                return;
        }
    }
}
