package unnamed;

public final class InternalDeviceBabyCrySettingSerializer implements ChildrenSerializer {

  public static final InternalDeviceBabyCrySettingSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  public void serialize(Encoder encoder, Object object) {
    OptionalSettings value = (OptionalSettings) object;

    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStruct(serialDescriptor);
    int index = 0;
    if (compositeEncoder.shouldEncode(serialDescriptor) || value.enabled != null) {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      Boolean enabled = value.enabled;
      compositeEncoder.encodeNullableElement(serialDescriptor, index, (KSerializer) booleanSerializer, enabled);
    }

    index = 1;
    if (compositeEncoder.shouldEncode(serialDescriptor) || value.visible != null) {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      Boolean visible = value.visible;
      compositeEncoder.encodeNullableElement(serialDescriptor, index, (KSerializer) booleanSerializer, visible);
    }

    index = 2;
    if (compositeEncoder.shouldEncode(serialDescriptor) || value.label != null) {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String label = value.label;
      compositeEncoder.encodeNullableElement(serialDescriptor, index, (KSerializer) stringSerializer, label);
    }

    compositeEncoder.endStruct(serialDescriptor);
  }

  public InternalDeviceBabyCrySettingSerializer() {
    super();
  }

  public KSerializer[] childSerializers() {
    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
    return new KSerializer[]{NullableSerializers.nullable(booleanSerializer), NullableSerializers.nullable(booleanSerializer), NullableSerializers.nullable(StringSerializer.INSTANCE)};
  }

  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStruct(serialDescriptor);
    boolean notDone = true;
    int bitMask = 0;
    int flags = 0;
    Boolean enabled = null;
    Boolean visible = null;
    String label = null;
    int index = -1;
    while (notDone) {
      index = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (index) {
        case -1:
          notDone = false;
          continue;
        case 0:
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
          SerializationErrors.throwUnknownIndex(index);
          return null;
      }
      flags = flags | bitMask;
    }
    compositeDecoder.endStruct(serialDescriptor);
    OptionalSettings optionalSettings = new OptionalSettings();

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
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.data.source.InternalDeviceBabyCrySetting", serializerSelf, 3);
    boolean optional = true;
    serialDesc.addElement("", optional);
    serialDesc.addElement("push", optional);
    serialDesc.addElement("time2", optional);
    descriptor = (SerialDescriptor)serialDesc;
  }
}
