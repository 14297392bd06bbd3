/*
 * Converts a DataEnvelope to and from kotlinx.serialization formats as a three-element structure
 * named videoList, startKey and expireAt. These names map to the envelope's entries list, its
 * nullable String label and its nullable Long number. All three elements are optional. serialize
 * leaves out an element that holds its default value (an empty list or null) unless the encoder
 * asks for defaults. deserialize collects whichever elements appear and passes their values, along
 * with a presence bit mask, to the DataEnvelope constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;

public final class DeviceContinuousVideoRecordingListResponseSerializer implements ChildrenSerializer {
  public static final DeviceContinuousVideoRecordingListResponseSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    DeviceContinuousVideoRecordingListResponseSerializer deviceContinuousVideoRecordingListResponseSerializer = new DeviceContinuousVideoRecordingListResponseSerializer();
    INSTANCE = deviceContinuousVideoRecordingListResponseSerializer;
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceContinuousVideoRecordingListResponse", deviceContinuousVideoRecordingListResponseSerializer, 3);
    // The true flag marks each element as optional, so the descriptor does not require any of them
    // in the input.
    pluginGeneratedSerialDescriptor.addElement("videoList", true);
    pluginGeneratedSerialDescriptor.addElement("startKey", true);
    pluginGeneratedSerialDescriptor.addElement("expireAt", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    DataEnvelope dataEnvelope = (DataEnvelope) obj;
    // Works as a null check: a null envelope throws NullPointerException before encoding begins.
    dataEnvelope.getClass();
    Long timestamp = dataEnvelope.number;
    String label = dataEnvelope.label;
    List entries = dataEnvelope.entries;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
    // These lazily built child serializers are shared with childSerializers and deserialize, so
    // all three use the same list serializer for index 0.
    Lazy[] lazySerializers = DataEnvelope.childSerializers;
    boolean encodeEntries;
    // entries are skipped only when the encoder check fails and the list equals
    // EmptyList.INSTANCE. A null label or timestamp is likewise skipped unless that check passes.
    if (!composite.shouldEncodeElementDefault(serialDescriptor, 0) && Intrinsics.areEqual(entries, EmptyList.INSTANCE)) {
      encodeEntries = false;
    } else {
      encodeEntries = true;
    }
    if (encodeEntries) {
      composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), entries);
    }
    if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || label != null) {
      // When shouldEncodeElementDefault is true, a null label is still written, as an explicit
      // null through the nullable encoding call.
      composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
    }
    if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || timestamp != null) {
      composite.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, timestamp);
    }
    composite.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order follows the element indexes. Indexes 1 and 2 are wrapped with getNullable because
    // label and number may be null.
    return new KSerializer[]{(KSerializer) DataEnvelope.childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
    Lazy[] lazySerializers = DataEnvelope.childSerializers;
    // If videoList never appears, entries stays null and bit 1 of the mask stays clear when the
    // constructor runs.
    List entries = null;
    // Bits 1, 2 and 4 mark entries, label and timestamp. For example, input carrying only startKey
    // and expireAt ends with a mask of 2 | 4 = 6.
    int seenMask = 0;
    String label = null;
    Long timestamp = null;
    boolean reading = true;
    while (reading) {
      // An index of -1 signals that the structure is finished and stops the loop.
      int index = composite.decodeElementIndex(serialDescriptor);
      if (index == -1) {
        reading = false;
      } else if (index == 0) {
        // The list decoded so far is passed as the previous value of this element.
        entries = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), entries);
        seenMask |= 1;
      } else if (index == 1) {
        label = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
        seenMask |= 2;
      } else if (index != 2) {
        // An index outside -1 through 2 fails with UnknownFieldException.
        throw new UnknownFieldException(index);
      } else {
        timestamp = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, timestamp);
        seenMask |= 4;
      }
    }
    composite.endStructure(serialDescriptor);
    return new DataEnvelope(seenMask, entries, label, timestamp);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
