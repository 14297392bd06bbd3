/*
 * Converts DeviceLightSettings objects to and from a kotlinx.serialization structure of three
 * optional, nullable elements: a String mode and Integer ontime and offtime. deserialize reads
 * elements in any order until the decoder signals the end, then passes the three values to the
 * DeviceLightSettings constructor. serialize writes each non-null field, or every field when the
 * encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceLightSettingsSerializer2 implements GeneratedSerializer {
  public final static DeviceLightSettingsSerializer2 INSTANCE = new DeviceLightSettingsSerializer2();
  private static final SerialDescriptor descriptor;

  static {
    // Three elements, whose addElement order sets the indices 0 to 2 used by every method below.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceLightSettings", INSTANCE, 3);
    pluginGeneratedSerialDescriptor.addElement("mode", true);
    pluginGeneratedSerialDescriptor.addElement("ontime", true);
    pluginGeneratedSerialDescriptor.addElement("offtime", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    // Position 0 is a nullable String for mode, and positions 1 and 2 are nullable Ints for ontime
    // and offtime.
    return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder input = decoder.beginStructure(descriptor);
    // one bit per element that was present in the input
    int mask = 0;
    Integer ontime = null;
    Integer offtime = null;
    String mode = null;
    int reading = 1;
    while (reading != 0) {
      int index = input.decodeElementIndex(descriptor);
      // Same logic as a switch: -1 ends the loop, 0 to 2 read one element each, and any other index
      // throws UnknownFieldException.
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              throw new UnknownFieldException(index);
            }
            // A repeated key is decoded again, with the earlier value passed as previousValue.
            offtime = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, offtime);
            mask |= 4;
          } else {
            ontime = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, ontime);
            mask |= 2;
          }
        } else {
          mode = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, mode);
          mask |= 1;
        }
      } else {
        reading = 0;
      }
    }
    input.endStructure(descriptor);
    // Only the three values reach the constructor, so an element missing from the input arrives as
    // null.
    return new DeviceLightSettings(mode, ontime, offtime);
  }

  @Override
  public final void serialize(final Encoder encoder, final Object obj) {
    // obj must be a DeviceLightSettings; any other type fails at this cast.
    DeviceLightSettings self = (DeviceLightSettings) obj;
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // null elements are skipped unless the encoder asks for defaults
    if (output.shouldEncodeElementDefault(descriptor, 0) || self.mode != null) {
      output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.mode);
    }
    // The field onTime is written under the element name ontime from the descriptor, and that
    // lowercase name is the one deserialize matches.
    if (output.shouldEncodeElementDefault(descriptor, 1) || self.onTime != null) {
      output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, self.onTime);
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || self.offTime != null) {
      output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, self.offTime);
    }
    output.endStructure(descriptor);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
