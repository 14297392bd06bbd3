package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * An AAC audio codec on Android's MediaCodec, named for its log lines. configure starts it: with
 * 16-bit PCM in and AAC out it encodes (each PcmChunk written comes out as AudioFrames of one ADTS
 * frame each); with AAC in and PCM out it decodes (the ADTS frames of each AudioFrame written come
 * out as PcmChunks). Every frame it puts out goes to callback. codec is the running MediaCodec and
 * format the format it was started with; their users stop the codec and clear both.
 */
public class AacEncoder {
    /** How long one write waits for an input buffer, in microseconds. */
    private static final long INPUT_TIMEOUT_US = 10_000L;

    public final String name;
    public volatile FrameConsumer callback;
    public MediaCodec codec;
    public MediaFormat format;
    private CodecOptions options;
    private int outputSampleRate;
    private int outputChannels;

    public AacEncoder(String name) {
        this.name = name;
    }

    /** Builds and starts the codec the options describe; a codec started before is stopped first. */
    public synchronized void configure(CodecOptions options) {
        release();
        boolean encode = options.outputEncoding == AudioEncoding.AAC;
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, options.sampleRate, options.channels);
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, options.profile);
        MediaCodec mediaCodec = null;
        try {
            if (encode) {
                mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64_000 * options.channels);
                mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024);
                mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } else {
                // The decoder is given the stream's AudioSpecificConfig: object type, sampling
                // frequency index and channel configuration.
                int config = (options.profile << 11) | (sampleRateIndex(options.sampleRate) << 7) | (options.channels << 3);
                mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{(byte) (config >> 8), (byte) config}));
                mediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                mediaCodec.configure(mediaFormat, null, null, 0);
            }
            mediaCodec.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(this.name + ": no AAC codec: " + e.getMessage(), e);
        } catch (RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
        this.options = options;
        this.outputSampleRate = options.sampleRate;
        this.outputChannels = options.channels;
        this.codec = mediaCodec;
        this.format = mediaFormat;
    }

    /** Queues one PCM chunk for encoding (as write). */
    public void queueInput(PcmChunk chunk) {
        write(chunk);
    }

    /**
     * Feeds one frame to the codec: a PcmChunk's samples, or the payload of each ADTS frame of an
     * AudioFrame; then hands on every frame the codec has put out. Does nothing when no codec runs.
     */
    public synchronized void write(MediaFrame frame) {
        MediaCodec mediaCodec = this.codec;
        if (mediaCodec == null) {
            return;
        }
        long timeUs = frame.timestamp * 1000L;
        if (frame instanceof PcmChunk) {
            queue(mediaCodec, ((PcmChunk) frame).data, timeUs);
        } else if (frame instanceof AudioFrame) {
            for (Object item : ((AudioFrame) frame).frames) {
                queue(mediaCodec, ((AdtsFrame) item).data, timeUs);
            }
        } else {
            throw new IllegalArgumentException(this.name + ": unsupported frame " + frame);
        }
        drain(mediaCodec);
    }

    private void queue(MediaCodec mediaCodec, byte[] data, long timeUs) {
        int index = mediaCodec.dequeueInputBuffer(INPUT_TIMEOUT_US);
        if (index < 0) {
            Logger.warn(this.name + " no input buffer, " + data.length + " bytes dropped", 2, "AacEncoder", null);
            return;
        }
        ByteBuffer buffer = mediaCodec.getInputBuffer(index);
        buffer.clear();
        int size = Math.min(data.length, buffer.remaining());
        buffer.put(data, 0, size);
        mediaCodec.queueInputBuffer(index, 0, size, timeUs, 0);
    }

    private void drain(MediaCodec mediaCodec) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int index = mediaCodec.dequeueOutputBuffer(info, 0L);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat outputFormat = mediaCodec.getOutputFormat();
                if (outputFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                    this.outputSampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
                if (outputFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                    this.outputChannels = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                }
                continue;
            }
            if (index < 0) {
                return;
            }
            boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
            byte[] data = null;
            if (!config && info.size > 0) {
                ByteBuffer buffer = mediaCodec.getOutputBuffer(index);
                buffer.position(info.offset);
                buffer.limit(info.offset + info.size);
                data = new byte[info.size];
                buffer.get(data);
            }
            mediaCodec.releaseOutputBuffer(index, false);
            if (data != null) {
                emit(data, info.presentationTimeUs / 1000L);
            }
        }
    }

    private void emit(byte[] data, long timestamp) {
        CodecOptions current = this.options;
        MediaFrame out;
        if (current.outputEncoding == AudioEncoding.AAC) {
            // ADTS stores the audio object type minus one; the frame length counts the 7-byte header.
            AdtsFixedHeader fixed = new AdtsFixedHeader(0, 1, current.profile - 1, sampleRateIndex(this.outputSampleRate), 0, this.outputChannels, 0, 0);
            AdtsVariableHeader variable = new AdtsVariableHeader(0, 0, 7 + data.length, 0x7FF, 0);
            out = new AudioFrame(timestamp, Collections.singletonList(new AdtsFrame(new AdtsFrameHeader(fixed, variable, null), data)));
        } else {
            out = new PcmChunk(timestamp, data, this.outputSampleRate, this.outputChannels, 16);
        }
        FrameConsumer target = this.callback;
        if (target != null) {
            target.onEvent(out);
        }
    }

    /** Stops and drops the running codec, if any. */
    public synchronized void release() {
        MediaCodec mediaCodec = this.codec;
        this.codec = null;
        this.format = null;
        if (mediaCodec != null) {
            mediaCodec.stop();
            mediaCodec.release();
        }
    }

    /** The AAC sampling-frequency index of a rate in Hz (SampleRate's values). */
    static int sampleRateIndex(int rate) {
        for (SampleRate sampleRate : SampleRate.values()) {
            if (sampleRate.toSampleRate() == rate) {
                return sampleRate.getValue();
            }
        }
        throw new IllegalArgumentException("Unsupported AAC sample rate: " + rate);
    }
}
