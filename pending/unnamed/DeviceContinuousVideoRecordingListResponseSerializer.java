package unnamed;

import java.util.List;

public final class DeviceContinuousVideoRecordingListResponseSerializer implements ChildrenSerializer {
  public static final DeviceContinuousVideoRecordingListResponseSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    DeviceContinuousVideoRecordingListResponseSerializer deviceContinuousVideoRecordingListResponseSerializer = new DeviceContinuousVideoRecordingListResponseSerializer();
    INSTANCE = deviceContinuousVideoRecordingListResponseSerializer;
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceContinuousVideoRecordingListResponse", deviceContinuousVideoRecordingListResponseSerializer, 3);
    // All three fields are optional. videoList is index 0 and maps to entries, startKey maps to
    // label, and expireAt maps to timestamp.
    pluginGeneratedSerialDescriptor.k("videoList", true);
    pluginGeneratedSerialDescriptor.k("startKey", true);
    pluginGeneratedSerialDescriptor.k("expireAt", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    DataEnvelope dataEnvelope = (DataEnvelope) obj;
    dataEnvelope.getClass();
    Long timestamp = dataEnvelope.timestamp;
    String label = dataEnvelope.label;
    List entries = dataEnvelope.entries;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder composite = encoder.c(serialDescriptor);
    LazyValue2[] lazySerializers = DataEnvelope.d;
    boolean encodeEntries;
    // entries are skipped only when the encoder check fails and the list equals
    // EmptyCollections.g. A null label or timestamp is likewise skipped unless that check passes.
    if (!composite.f(serialDescriptor) && Objects2.b(entries, EmptyCollections.g)) {
      encodeEntries = false;
    } else {
      encodeEntries = true;
    }
    if (encodeEntries) {
      composite.p(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), entries);
    }
    if (composite.f(serialDescriptor) || label != null) {
      composite.A(serialDescriptor, 1, StringSerializer.a, label);
    }
    if (composite.f(serialDescriptor) || timestamp != null) {
      composite.A(serialDescriptor, 2, LongSerializer.a, timestamp);
    }
    composite.a(serialDescriptor);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Index 0 uses the lazily built list serializer. The other two indices accept null values.
    return new KSerializer[]{(KSerializer) DataEnvelope.d[0].getValue(), NullableSerializer.a(StringSerializer.a), NullableSerializer.a(LongSerializer.a)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder composite = decoder.c(serialDescriptor);
    LazyValue2[] lazySerializers = DataEnvelope.d;
    List entries = null;
    int seenMask = 0;
    String label = null;
    // Absent fields stay null. seenMask sets bit 1, 2 or 4 for each field read, and any other
    // index is reported and returns null.
    Long timestamp = null;
    boolean reading = true;
    while (reading) {
      int index = composite.j(serialDescriptor);
      if (index == -1) {
        reading = false;
      } else if (index == 0) {
        entries = (List) composite.q(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), entries);
        seenMask |= 1;
      } else if (index == 1) {
        label = (String) composite.w(serialDescriptor, 1, StringSerializer.a, label);
        seenMask |= 2;
      } else if (index != 2) {
        SerializationErrors.j(index);
        return null;
      } else {
        timestamp = (Long) composite.w(serialDescriptor, 2, LongSerializer.a, timestamp);
        seenMask |= 4;
      }
    }
    composite.a(serialDescriptor);
    return new DataEnvelope(seenMask, entries, label, timestamp);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
