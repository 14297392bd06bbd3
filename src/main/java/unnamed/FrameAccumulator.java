package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * getMP4VideoInfo's reader of a video sample's NAL units (AssetMetadataSuspendLambda): the first
 * sequence parameter set gives the MP4's AssetsVideoInfo, which goes into videoInfo, and finished
 * is set so the sample loop stops. kind 0 reads the units of an H.265 frame (HevcFrame), kind 1 those
 * of an H.264 frame (AvcFrame).
 *
 * Width and height are the SPS picture size less its crop. codec is the number MediaCodecType gives
 * the codec of the SPS unit (H264 27, H265 36); pixelFormat is 2, the YUV420P number the FFmpeg decoder takes
 * (FfmpegFrameDecoder), the 4:2:0 layout the cameras record. md5 is the file's MD5 in lower-case hex
 * (null when the file cannot be read).
 */
public final class FrameAccumulator implements Consumer<Object> {
    private static final int PIXEL_FORMAT_YUV420P = 2;

    private final AtomicReference videoInfo;
    private final String fileName;
    private final String path;
    private final AtomicReference finished;
    private final int kind;

    public FrameAccumulator(AtomicReference videoInfo, String fileName, String path, AtomicReference finished, int kind) {
        this.videoInfo = videoInfo;
        this.fileName = fileName;
        this.path = path;
        this.finished = finished;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (Boolean.TRUE.equals(finished.get())) {
            return;
        }
        NalUnit unit = (NalUnit) item;
        CodecConfig config = ParameterSetParser.parseSps(unit);
        if (config == null) {
            return;
        }
        int width = config.width;
        int height = config.height;
        if (config.crop != null) {
            width -= config.crop.left + config.crop.right;
            height -= config.crop.top + config.crop.bottom;
        }
        // The SPS unit's own codec decides; the frame kind only when the header names none.
        VideoCodec videoCodec = unit.header.codec;
        boolean hevc = videoCodec == VideoCodec.H265 || (videoCodec != VideoCodec.H264 && kind == 0);
        int codec = hevc ? MediaCodecType.H265.getValue() : MediaCodecType.H264.getValue();
        videoInfo.set(new AssetsVideoInfo(width, height, codec, PIXEL_FORMAT_YUV420P, fileName, path, md5Of(path)));
        finished.set(Boolean.TRUE);
    }

    private static String md5Of(String path) {
        try (InputStream input = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] chunk = new byte[65536];
            int read;
            while ((read = input.read(chunk)) != -1) {
                digest.update(chunk, 0, read);
            }
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
