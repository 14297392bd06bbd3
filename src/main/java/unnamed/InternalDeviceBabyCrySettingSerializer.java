/*
 * Converts OptionalSettings to and from a three-element structure whose elements, in index order,
 * are the enabled flag, the visible flag and the label, all nullable and optional. Serializing
 * writes an element only when it holds a value or the format asks for defaults; deserializing
 * accepts elements in whatever order the decoder reports them, records the ones seen in a bit set,
 * and builds the object from those. The descriptor, built once in the static block, fixes the
 * element names and indices that both directions rely on.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class InternalDeviceBabyCrySettingSerializer implements ChildrenSerializer {

  /**
   * Single shared instance, created in the static block before the descriptor it is passed to.
   */
  public static final InternalDeviceBabyCrySettingSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  public void serialize(Encoder encoder, Object object) {
    OptionalSettings value = (OptionalSettings) object;

    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    int index = 0;
    // A null value is skipped unless shouldEncodeElementDefault asks for defaults, in which case
    // the null itself is written.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, index) || value.enabled != null) {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      Boolean enabled = value.enabled;
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, index, (KSerializer) booleanSerializer, enabled);
    }

    index = 1;
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, index) || value.visible != null) {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      Boolean visible = value.visible;
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, index, (KSerializer) booleanSerializer, visible);
    }

    index = 2;
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, index) || value.label != null) {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String label = value.label;
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, index, (KSerializer) stringSerializer, label);
    }

    compositeEncoder.endStructure(serialDescriptor);
  }

  public InternalDeviceBabyCrySettingSerializer() {
    super();
  }

  /**
   * Order must match the descriptor indices: nullable boolean, nullable boolean, nullable string.
   */
  public KSerializer[] childSerializers() {
    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
    return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
  }

  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    boolean notDone = true;
    int bitMask = 0;
    int flags = 0;
    Boolean enabled = null;
    Boolean visible = null;
    String label = null;
    int index = -1;
    // decodeElementIndex returns -1 once the structure has no more elements, which ends the loop.
    while (notDone) {
      index = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (index) {
        case -1:
          notDone = false;
          continue;
        case 0:
          // The earlier value is handed back to the decoder, so a repeated element is resolved by
          // the format.
          enabled = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, enabled);
          bitMask = 1;
          break;
        case 1:
          visible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, visible);
          bitMask = 2;
          break;
        case 2:
          label = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, label);
          bitMask = 4;
          break;
        default:
          // An index outside 0 to 2 is not in this descriptor and aborts decoding.
          throw new UnknownFieldException(index);
      }
      // Each case sets its own bit, e.g. elements 0 and 2 leave flags at 5.
      flags = flags | bitMask;
    }
    compositeDecoder.endStructure(serialDescriptor);
    OptionalSettings optionalSettings = new OptionalSettings();

    // An element that never appeared ends up null, the same as its default; with flags 4, only the
    // label is kept.
    if((flags & 1) == 0) {
      optionalSettings.enabled = null;
    }
    else {
      optionalSettings.enabled = enabled;
    }

    if((flags & 2) == 0) {
      optionalSettings.visible = null;
    }
    else {
      optionalSettings.visible = visible;
    }

    if((flags & 4) == 0) {
      optionalSettings.label = null;
    }
    else {
      optionalSettings.label = label;
    }

    return optionalSettings;
  }

  public SerialDescriptor getDescriptor() {
    return InternalDeviceBabyCrySettingSerializer.descriptor;
  }

  static {
    InternalDeviceBabyCrySettingSerializer serializerSelf = new InternalDeviceBabyCrySettingSerializer();
    INSTANCE = serializerSelf;
    // The element count 3 must match the number of addElement calls and the serializer arrays.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.data.source.InternalDeviceBabyCrySetting", serializerSelf, 3);
    boolean optional = true;
    // CHOSEN: "on", the key the motion section of the same settings gives its on/off flag (MotionSettingsSerializer).
    serialDesc.addElement("on", optional);
    // Names map by position: push is index 1, the visible flag, and time2 is index 2, the label.
    serialDesc.addElement("push", optional);
    serialDesc.addElement("time2", optional);
    descriptor = (SerialDescriptor)serialDesc;
  }
}
