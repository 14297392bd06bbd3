/*
 * Serializes AddDeviceOpenDoorScheduleRequest as a three-element structure of name, startTime and
 * endTime, using a descriptor built once in the static initializer. serialize writes the elements
 * in descriptor order. deserialize accepts them in whatever order the decoder reports, records
 * each one seen in a bit mask, and passes that mask to the request's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class OpenDoorScheduleRequestSerializer implements ChildrenSerializer {
  public static final OpenDoorScheduleRequestSerializer INSTANCE = new OpenDoorScheduleRequestSerializer();
  private static final SerialDescriptor descriptor;

  static {
    // Each addElement call with false marks the element as not optional, and their order fixes the
    // indices 0 to 2 used in serialize and deserialize.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.AddDeviceOpenDoorScheduleRequest", INSTANCE, 3);
    pluginGeneratedSerialDescriptor.addElement("name", false);
    pluginGeneratedSerialDescriptor.addElement("startTime", false);
    pluginGeneratedSerialDescriptor.addElement("endTime", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    AddDeviceOpenDoorScheduleRequest openDoorSchedule = (AddDeviceOpenDoorScheduleRequest) value;
    openDoorSchedule.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    // Every element write sits between beginStructure and endStructure on the same descriptor.
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

    compositeEncoder.encodeStringElement(serialDescriptor, 0, openDoorSchedule.name);
    compositeEncoder.encodeLongElement(serialDescriptor, 1, openDoorSchedule.startTime);
    compositeEncoder.encodeLongElement(serialDescriptor, 2, openDoorSchedule.endTime);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order must match the descriptor elements: String for name, then Long for both times.
    return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE,
        LongSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // Absent fields keep these defaults; the mask tells them apart from decoded zeros.
    long startTime = 0;
    long endTime = 0;
    int seenFields = 0;
    String name = null;
    boolean decoding = true;
    while (decoding) {
      // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      if (index == -1) {
        decoding = false;
      } else if (index == 0) {
        name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        // Indices 0, 1 and 2 set bits 1, 2 and 4; for example, decoding only name and endTime
        // leaves the mask at 5.
        seenFields |= 1;
      } else if (index == 1) {
        startTime = compositeDecoder.decodeLongElement(serialDescriptor, 1);
        seenFields |= 2;
      } else if (index == 2) {
        endTime = compositeDecoder.decodeLongElement(serialDescriptor, 2);
        seenFields |= 4;
      } else {
        // Any index beyond the three known elements aborts decoding.
        throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // Arguments go in constructor order: startTime, the seen-field mask, name, endTime.
    return new AddDeviceOpenDoorScheduleRequest(startTime, seenFields, name, endTime);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
