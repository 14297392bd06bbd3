/*
 * Converts PCM audio of several input encodings into 16-bit samples. negotiateFormat accepts eight
 * encodings and asks for a 16-bit output with the same rate and channel count. convert then sizes
 * the output from the input byte count, copies or rescales each sample into it, marks the input
 * consumed and flips the output for reading.
 */
package unnamed;

import android.media.AudioFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFormatConverter extends AudioProcessorBase {
    // Converts the queued samples to 16-bit little-endian PCM
    @Override
    public final void convert(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Output byte count per encoding: 8-bit doubles; float, 32-bit and 1610612736 halve;
        // 24-bit packed and 1342177280 become two thirds; 268435456 stays the same. For example, 9
        // bytes of 24-bit packed give 9 / 3 * 2 = 6. The input is expected to hold whole samples.
        int size = limit - position;
        int encoding = inputFormat.encoding;
        if (encoding != AudioFormat.ENCODING_PCM_8BIT) {
            if (encoding != AudioFormat.ENCODING_PCM_FLOAT) {
                if (encoding != AudioFormat.ENCODING_PCM_24BIT_PACKED) {
                    if (encoding == AudioFormat.ENCODING_PCM_32BIT) {
                        size /= 2;
                    } else if (encoding != 268435456) {
                        if (encoding != 1342177280) {
                            if (encoding != 1610612736) {
                                // Encodings outside the handled set end the call here.
                                NullabilityHelper.fail();
                                return;
                            }
                            size /= 2;
                        } else {
                            size /= 3;
                            size *= 2;
                        }
                    }
                } else {
                    size /= 3;
                    size *= 2;
                }
            } else {
                size /= 2;
            }
        } else {
            size *= 2;
        }
        ByteBuffer output = replaceOutputBuffer(size);
        int encoding1 = inputFormat.encoding;
        if (encoding1 != AudioFormat.ENCODING_PCM_8BIT) {
            if (encoding1 != AudioFormat.ENCODING_PCM_FLOAT) {
                if (encoding1 != AudioFormat.ENCODING_PCM_24BIT_PACKED) {
                    if (encoding1 != AudioFormat.ENCODING_PCM_32BIT) {
                        if (encoding1 != 268435456) {
                            if (encoding1 != 1342177280) {
                                if (encoding1 != 1610612736) {
                                    NullabilityHelper.fail();
                                    return;
                                }
                                // Four-byte samples keep only their first two bytes, written in
                                // swapped order.
                                for (; position < limit; position += 4) {
                                    output.put(byteBuffer.get(position + 1));
                                    output.put(byteBuffer.get(position));
                                }
                            } else {
                                // Three-byte samples keep their first two bytes, swapped.
                                for (; position < limit; position += 3) {
                                    output.put(byteBuffer.get(position + 1));
                                    output.put(byteBuffer.get(position));
                                }
                            }
                        } else {
                            // Two-byte samples are copied with each byte pair swapped.
                            for (; position < limit; position += 2) {
                                output.put(byteBuffer.get(position + 1));
                                output.put(byteBuffer.get(position));
                            }
                        }
                    } else {
                        // Keeps the last two bytes of each four-byte sample, in order.
                        for (; position < limit; position += 4) {
                            output.put(byteBuffer.get(position + 2));
                            output.put(byteBuffer.get(position + 3));
                        }
                    }
                } else {
                    // Keeps the last two bytes of each three-byte sample, in order.
                    for (; position < limit; position += 3) {
                        output.put(byteBuffer.get(position + 1));
                        output.put(byteBuffer.get(position + 2));
                    }
                }
            } else {
                for (; position < limit; position += 4) {
                    // Clamps to [-1, 1] and scales by 32767, so 0.5 gives 16383, written low byte
                    // first as 0xFF and then 0x3F.
                    short h = (short) (int) (MediaUtil.clamp(byteBuffer.getFloat(position), -1.0F, 1.0F) * Short.MAX_VALUE);
                    output.put((byte) (h & 0xff));
                    output.put((byte) (h >> 8 & 0xff));
                }
            }
        } else {
            // Unsigned 8-bit becomes signed 16-bit: a zero low byte, then the value minus 128 as
            // the high byte, so 0xFF gives 0x7F00.
            for (; position < limit; position++) {
                output.put((byte) 0);
                output.put((byte) ((byteBuffer.get(position) & 0xff) - 128));
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

    @Override
    public final PcmAudioFormat negotiateFormat(PcmAudioFormat format) throws UnhandledFormatException {
        int encoding = format.encoding;
        // Only these eight encodings are accepted; any other throws UnhandledFormatException.
        if (encoding != AudioFormat.ENCODING_PCM_8BIT && encoding != AudioFormat.ENCODING_PCM_16BIT && encoding != 268435456 && encoding != AudioFormat.ENCODING_PCM_24BIT_PACKED && encoding != 1342177280 && encoding != AudioFormat.ENCODING_PCM_32BIT && encoding != 1610612736 && encoding != AudioFormat.ENCODING_PCM_FLOAT) {
            throw new UnhandledFormatException(format);
        }
        // Input that is already 16-bit returns NOT_SET instead of a target format.
        if (encoding != AudioFormat.ENCODING_PCM_16BIT) {
            return new PcmAudioFormat(format.sampleRate, format.channelCount, AudioFormat.ENCODING_PCM_16BIT);
        }
        return PcmAudioFormat.NOT_SET;
    }
}
