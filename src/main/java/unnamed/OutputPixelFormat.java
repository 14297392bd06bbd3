package unnamed;

/** Pixel layout a decoder converts a video frame to (FfmpegFrameDecoder.decode passes 1 for RGBA8888, 2 for YUV420P). */
public enum OutputPixelFormat {
    RGBA8888,
    YUV420P
}
