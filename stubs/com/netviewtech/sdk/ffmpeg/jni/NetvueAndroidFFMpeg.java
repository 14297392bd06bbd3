// Stand-in for the vendor SDK's com.netviewtech.sdk.ffmpeg.jni.NetvueAndroidFFMpeg (a JNI binding to the
// SDK's native FFmpeg H.264/H.265 software decoder; no registry serves it): only the members the app calls.
// Without the native library nothing can be decoded: a decoder is opened and released (its state is kept),
// and decodeVideo produces no picture (null), which the callers treat as "no frame this time".
package com.netviewtech.sdk.ffmpeg.jni;

public final class NetvueAndroidFFMpeg {
    /** The native handles (none without the native library). */
    private final long decoderHandle;
    private final long contextHandle;
    /** The codec the decoder is opened for (0: H.264, 1: H.265), -1 while none is open. */
    private int codec = -1;

    public NetvueAndroidFFMpeg(long decoderHandle, long contextHandle) {
        this.decoderHandle = decoderHandle;
        this.contextHandle = contextHandle;
    }

    public NetvueAndroidFFMpeg() {
        this(0L, 0L);
    }

    /** Opens the decoder for the codec (0: H.264, 1: H.265). */
    public synchronized void initDecoder(int codec) {
        this.codec = codec;
    }

    /** Closes the decoder; a later decode needs initDecoder again. */
    public synchronized void releaseDecoder() {
        this.codec = -1;
    }

    /**
     * Decodes one Annex B access unit; pixelFormat 0 keeps no picture, 1 asks for RGBA8888, 2 for YUV420P.
     * width[0] and height[0] receive the picture size. Without the native decoder there is no picture: null.
     */
    public synchronized byte[] decodeVideo(long timestamp, byte[] data, int pixelFormat, int[] width, int[] height) {
        if (width != null && width.length > 0) {
            width[0] = 0;
        }
        if (height != null && height.length > 0) {
            height[0] = 0;
        }
        return null;
    }
}
