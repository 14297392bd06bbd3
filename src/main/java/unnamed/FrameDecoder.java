/*
 * Base class for frame decoders. decode checks the payload's buffer and passes it to the
 * subclass's decodeBuffer, and a static helper builds the camera-not-found exception.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;
import com.google.common.base.Preconditions;

public abstract class FrameDecoder {
  public static FileException cameraNotFound(MediaTrackConstraints constraints) {
    // A null argument throws here, before the message string is built.
    Objects.requireNonNull(constraints);
    return new FileException("Camera not found. " + constraints, 4);
  }

  /**
   * Decodes the payload's buffer, which must be array-backed and start at position and array offset 0.
   */
  public TrackMetadata decode(LongPayload payload) {
    ByteBuffer inputBuffer = payload.data;
    Objects.requireNonNull(inputBuffer);
    // A failed check throws IllegalArgumentException, so decodeBuffer never receives a direct
    // buffer or one that is sliced or offset.
    Preconditions.checkArgument(
        inputBuffer.position() == 0
            && inputBuffer.hasArray()
            && inputBuffer.arrayOffset() == 0);
    return decodeBuffer(payload, inputBuffer);
  }

  public abstract TrackMetadata decodeBuffer(LongPayload payload, ByteBuffer inputBuffer);
}
