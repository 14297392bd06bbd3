/*
 * Splits an MPEG-2 video elementary stream into samples. Each chunk given to b is written whole to
 * the output track, then scanned for start codes. Picture and sequence-header codes close the
 * previous sample, which is emitted with its time, flag, size and trailing offset. Until a
 * sequence header, plus an optional extension, has been collected in headerBuffer,
 * parseMediaFormat cannot build the track format and frame duration. When an SEI reader is
 * supplied, user-data units are gathered in seiBuffer and passed on with the current frame time. d
 * must run before b or e, f supplies the time for the next picture, e with true flushes the last
 * sample, and c resets the scan state.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import androidx.media3.common.util.Util;

public final class Mpeg2VideoReader implements xp3 {

  /**
   * Indexed by frame_rate_code minus one, so code 4 maps to 29.97 fps.
   */
  public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d,
      30.0d, 50.0d, 59.94005994005994d, 60.0d};

  public final boolean[] prefixFlags;
  public final w15 headerBuffer;
  public final bh8 seiReader;
  public final ly3 seiBuffer;
  public final PacketBuffer seiScratch;

  public String formatId;
  public fc9 output;

  public long frameDurationUs;

  public boolean sequenceHeaderSeen;

  public boolean gopStart;
  public boolean pictureStart;

  public long pendingTimestamp;

  public long framePts;
  public long frameStart;
  public long totalBytes;
  public boolean started;

  public Mpeg2VideoReader(bh8 seiReader) {
    this.seiReader = seiReader;
    this.prefixFlags = new boolean[4];
    w15 buffer = new w15();
    buffer.d = new byte[128];
    headerBuffer = buffer;
    if (seiReader != null) {
      // The same value 178 is the unit type matched in b before starting a new user-data unit.
      seiBuffer = new ly3(178);
      seiScratch = new PacketBuffer();
    } else {
      seiBuffer = null;
      seiScratch = null;
    }
    // -9223372036854775807L marks an unset time
    pendingTimestamp = -9223372036854775807L;
    framePts = -9223372036854775807L;
  }

  @Override
  public void c() {
    // sequenceHeaderSeen and frameDurationUs are left alone, so the parsed format survives a
    // reset.
    tfa.a(prefixFlags);
    headerBuffer.c = false;
    headerBuffer.a = 0;
    headerBuffer.b = 0;
    if (seiBuffer != null) {
      seiBuffer.d();
    }
    totalBytes = 0;
    started = false;
    pendingTimestamp = -9223372036854775807L;
    framePts = -9223372036854775807L;
  }

  @Override
  public void d(zz3 extractorOutput, sl idGenerator) {
    idGenerator.a();
    idGenerator.b();
    formatId = (String) idGenerator.e;
    idGenerator.b();
    output = extractorOutput.A(idGenerator.c, 2);
    if (seiReader != null) {
      seiReader.b(extractorOutput, idGenerator);
    }
  }

  @Override
  public void f(int sampleFlags, long sampleTimeUs) {
    this.pendingTimestamp = sampleTimeUs;
  }

  @Override
  public void b(PacketBuffer data) {
    androidx.media3.common.util.Assertions.checkStateNotNull(output);
    int offset = data.position;
    int limit = data.limit;
    byte[] dataArray = data.data;
    // Counts every byte ever appended; sample start positions and sizes are measured against this
    // running total.
    totalBytes += data.bytesLeft();
    // The chunk is written before scanning, so a sample's size is known only when the next start
    // code is found.
    output.b(data, data.bytesLeft(), 0);
    // Scan the appended data, processing NAL units as they are encountered
    while (true) {
      // Position of the next start-code prefix. The byte three past it is the code value, so 00 00
      // 01 B3 gives 179. Reaching limit means no further code in this chunk.
      int nalUnitOffset = tfa.b(dataArray, offset, limit, prefixFlags);

      if (nalUnitOffset == limit) {
        break;
      }

      // We've seen the start of a NAL unit of the following type.
      int nalUnitType = data.data[nalUnitOffset + 3] & 0xFF;

      // This is the number of bytes from the current offset to the nalUnitOffset.
      int bytesWrittenPastNalUnit = nalUnitOffset - offset;

      if (!sequenceHeaderSeen) {
        if (bytesWrittenPastNalUnit > 0) {
          headerBuffer.d(offset, nalUnitOffset, dataArray);
        }
        // Negative distance means the prefix began in bytes already copied, so that overlap is
        // trimmed from the header length below.
        int bytesWrittenPastHeader = bytesWrittenPastNalUnit < 0 ? -bytesWrittenPastNalUnit : 0;
        if (headerBuffer.c) {
          int length = headerBuffer.a -= bytesWrittenPastHeader;
          // The header is complete once an extension has been recorded, or when the code after the
          // sequence header is not 181; otherwise the extension offset is saved and collection
          // goes on.
          if (headerBuffer.b != 0 || nalUnitType != 181) {
            headerBuffer.c = false;
            Pair<TrackFormat, Long> result = parseMediaFormat(formatId, headerBuffer);
            output.d(result.first);
            frameDurationUs = result.second;
            sequenceHeaderSeen = true;
          } else {
            // Remember where the sequence extension starts
            headerBuffer.b = length;
            // Appends three bytes from w15.e, since the start-code prefix of the next unit was not
            // copied from the chunk.
            headerBuffer.d(0, 3, w15.e);
          }
        } else {
          // Collection of the format bytes begins only at a sequence header (179).
          if (nalUnitType == 179) {
            headerBuffer.c = true;
          }
          headerBuffer.d(0, 3, w15.e);
        }
      }

      if (seiBuffer != null) {
        if (bytesWrittenPastNalUnit > 0) {
          seiBuffer.a(offset, nalUnitOffset, dataArray);
          bytesWrittenPastNalUnit = 0;
        }
        int bytesWrittenPastPosition = -bytesWrittenPastNalUnit;
        if (seiBuffer.b(bytesWrittenPastPosition)) {
          int unescapedLength = tfa.g(seiBuffer.d, (byte[]) seiBuffer.e);
          int unusedValue = Util.SDK_INT;
          seiScratch.reset(unescapedLength, (byte[]) seiBuffer.e);
          seiReader.a(framePts, seiScratch);
        }
        if (nalUnitType == 178 && data.data[nalUnitOffset + 2] == 1) {
          seiBuffer.e(nalUnitType);
        }
      }

      // Both a picture start (0) and a sequence header (0xB3) end the current sample.
      if (nalUnitType == 0x00 || nalUnitType == 0xB3) {
        int bytesWrittenPastStartCode = limit - nalUnitOffset;

        if (pictureStart && sequenceHeaderSeen) {
          // Output the metadata of the previous picture.
          if (framePts != -9223372036854775807L) {
            int flags = gopStart ? 1 : 0;
            // With totalBytes 10000, frameStart 6000 and 500 bytes after the start code, the
            // sample is 3500 bytes and the last 500 belong to the next one.
            int size = (int) (totalBytes - frameStart) - bytesWrittenPastStartCode;
            output.a(framePts, flags, size, bytesWrittenPastStartCode, null);
          }
        }

        if (!started || pictureStart) {
          frameStart = totalBytes - bytesWrittenPastStartCode;
          // Uses the timestamp from f if one arrived, else the previous time plus one frame
          // duration, else leaves it unset. For example, 40000 plus a 25 fps duration of 40000
          // gives 80000.
          framePts = pendingTimestamp != -9223372036854775807L ? pendingTimestamp
              : (framePts != -9223372036854775807L ? framePts + frameDurationUs : -9223372036854775807L);
          gopStart = false;
          pendingTimestamp = -9223372036854775807L;
          started = true;
        }

        // After a sequence header this is false, so the following picture code neither emits nor
        // restarts a sample; header and picture share one sample.
        pictureStart = nalUnitType == 0x00; /* PICTURE_START_CODE */
      } else if (nalUnitType == 0xB8) {
        // GOP_START_CODE
        gopStart = true;
      }

      offset = nalUnitOffset + 3;
    }

    // Bytes after the last start code are kept so a unit split across chunks is assembled on the
    // next call.
    if (!sequenceHeaderSeen) {
      headerBuffer.d(offset, limit, dataArray);
    }

    if (seiBuffer != null) {
      seiBuffer.a(offset, limit, dataArray);
    }
  }

  @Override
  public void e(boolean finalFrame) {
    androidx.media3.common.util.Assertions.checkStateNotNull(output);
    if (finalFrame) {
      // Output the pending sample at the end of the stream.
      int flags = gopStart ? 1 : 0;
      // The last sample covers every byte from its start to the end of the data.
      int size = (int) (totalBytes - frameStart);
      output.a(framePts, flags, size, 0, null);
    }
  }

  /**
   * Builds the video format and the frame duration in microseconds from the sequence header held
   * in {@code headerBuffer}.
   *
   * @param formatId The format identifier.
   * @param headerBuffer A buffer containing the first sequence header and any additional data.
   * @return A pair consisting of the built format and a frame duration in microseconds (or 0 if
   *     the frame rate code is invalid).
   */
  private static Pair<TrackFormat, Long> parseMediaFormat(String formatId, w15 headerBuffer) {
    float pixelWidthHeightRatio = 1;
    byte[] csd = Arrays.copyOf((byte[]) headerBuffer.d, headerBuffer.a);
    int firstByte = csd[4];
    // Width is 12 bits from byte 4 and the high nibble of byte 5. Height is the low nibble of byte
    // 5 and byte 6. For example, 2D 02 40 gives 720 by 576.
    int width = (firstByte & 0xFF) << 4 | (csd[5] & 0xFF) >> 4;
    int height = (csd[5] & 0x0F) << 8 | csd[6] & 0xFF;
    // The code gives a display ratio, which is turned into a pixel ratio using height over width.
    // For code 2 at 720x576: 576*4/(3*720) is about 1.067. Any other code keeps 1.
    int aspectRatioCode = (csd[7] & 0xF0) >> 4;
    switch (aspectRatioCode) {
      case 2:
        pixelWidthHeightRatio = (float) (height * 4) / (3 * width);
        break;
      case 3:
        pixelWidthHeightRatio = (float) (height * 16) / (9 * width);
        break;
      case 4:
        pixelWidthHeightRatio = (float) (height * 121) / (100 * width);
        break;
    }
    yo4 builder = new yo4();
    builder.a = formatId;
    builder.l = MediaMimeTypeUtil.l("video/mpeg2");
    builder.r = width;
    builder.s = height;
    builder.v = pixelWidthHeightRatio;
    builder.o = Collections.singletonList(csd);
    TrackFormat format = new TrackFormat(builder);
    long frameDurationUs = 0;
    // Code 0 gives -1 and codes above 8 fall outside the table; both leave the duration at 0.
    int frameRateCodeIndex = (csd[7] & 0x0F) - 1;
    if (frameRateCodeIndex >= 0 && frameRateCodeIndex < FRAME_RATES.length) {
      double frameRate = FRAME_RATES[frameRateCodeIndex];
      // These fields are read from the extension at offset b + 9. Equal values, such as 0 and 0,
      // leave the rate unchanged; otherwise it is scaled by (n+1)/(d+1).
      int frameRateExtensionN = (csd[headerBuffer.b + 9] & 0x60) >> 5;
      int frameRateExtensionD = csd[headerBuffer.b + 9] & 0x1F;
      if (frameRateExtensionN != frameRateExtensionD) {
        frameRate *= (frameRateExtensionN + 1) / (double) (frameRateExtensionD + 1);
      }
      // At 29.97 fps, 1e6 divided by the rate truncates to 33366 microseconds.
      frameDurationUs = (long) (1E06 / frameRate);
    }
    return Pair.create(format, frameDurationUs);
  }

}
