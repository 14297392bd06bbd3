/*
 * Converts SoundDetectionPushSetting to and from kotlinx.serialization formats as a structure with
 * one optional, nullable Boolean element, enable, at index 0. serialize omits enable when it is
 * null unless the format asks for defaults to be written. deserialize builds the object with its
 * no-argument constructor and then sets enable from what was read. INSTANCE and the descriptor are
 * created together in the static initializer.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SoundDetectionPushSettingSerializer implements GeneratedSerializer {

    public static final SoundDetectionPushSettingSerializer INSTANCE;

    private final static SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SoundDetectionPushSetting soundDetectionPushSetting = (SoundDetectionPushSetting) obj;
        soundDetectionPushSetting.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // With a format that skips defaults, a null enable writes nothing, so the output for it is
        // an empty structure.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0)

                || soundDetectionPushSetting.enable != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, soundDetectionPushSetting.enable);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry corresponds to element 0 and has to accept null, since enable can be
        // null.
        return new KSerializer[]{TypeSpec.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean keepDecoding = true;
        int i = 0;
        Boolean bool = null;
        while (keepDecoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                keepDecoding = false;
            } else {
                if (index == 0) {
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, bool);
                    // Bit 1 records that enable appeared; a later duplicate overwrites it, with
                    // the previous value passed as the old value.
                    i = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        SoundDetectionPushSetting soundDetectionPushSetting = new SoundDetectionPushSetting();
        // Absent and explicit null both end as null: input {} keeps mask 0, and input with enable
        // null sets mask 1 but leaves bool null. Input with enable false gives false.
        if ((i & 1) == 0) {
            soundDetectionPushSetting.enable = null;
        } else {
            soundDetectionPushSetting.enable = bool;
        }
        return soundDetectionPushSetting;
    }

    static {
        SoundDetectionPushSettingSerializer payloadHandler = new SoundDetectionPushSettingSerializer();
        INSTANCE = payloadHandler;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.data.source.InternalDeviceSoundDetectionPushSetting", payloadHandler, 1);
        // true marks enable as optional, so inputs without it still decode.
        pluginDescriptor.addElement("enable", true);
        descriptor = pluginDescriptor;
    }
}
