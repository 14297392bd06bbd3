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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class StoryResFileSerializer
implements GeneratedSerializer
{
    private static final SerialDescriptor descriptor;
    public static final StoryResFileSerializer INSTANCE;
    
    static {
        final StoryResFileSerializer instance = new StoryResFileSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.StoryResFile", (INSTANCE = instance), 6);
        pluginGeneratedSerialDesc.addElement("mediaFileUrl", false);
        pluginGeneratedSerialDesc.addElement("isVideo", false);
        pluginGeneratedSerialDesc.addElement("coverImage", false);
        pluginGeneratedSerialDesc.addElement("width", false);
        pluginGeneratedSerialDesc.addElement("height", false);
        pluginGeneratedSerialDesc.addElement("sensorId", true);
        descriptor = pluginGeneratedSerialDesc;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final StoryResFile storyResFile = (StoryResFile)o;
        storyResFile.getClass();
        final SerialDescriptor descriptor = StoryResFileSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final String mediaFileUrl = storyResFile.mediaFileUrl;
        final Integer sensorId = storyResFile.sensorId;
        beginStructure.encodeStringElement(descriptor, 0, mediaFileUrl);
        beginStructure.encodeBooleanElement(descriptor, 1, storyResFile.isVideo);
        beginStructure.encodeSerializableElement(descriptor, 2, EventImageInfoSerializer.INSTANCE, storyResFile.coverImage);
        beginStructure.encodeIntElement(descriptor, 3, storyResFile.width);
        beginStructure.encodeIntElement(descriptor, 4, storyResFile.height);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || sensorId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, sensorId);
        }
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, EventImageInfoSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE) };
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = StoryResFileSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int reading = 1;
        String mediaFileUrl = null;
        boolean isVideo = false;
        CoverImage coverImage = null;
        int width = 0;
        int height = 0;
        // one bit per element that was present in the input
        int seenMask = 0;
        Integer sensorId = null;
        while (reading != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case 5: {
                    sensorId = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, sensorId);
                    seenMask |= 0x20;
                    continue;
                }
                case 4: {
                    height = beginStructure.decodeIntElement(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                }
                case 3: {
                    width = beginStructure.decodeIntElement(descriptor, 3);
                    seenMask |= 0x8;
                    continue;
                }
                case 2: {
                    coverImage = (CoverImage)beginStructure.decodeSerializableElement(descriptor, 2, EventImageInfoSerializer.INSTANCE, coverImage);
                    seenMask |= 0x4;
                    continue;
                }
                case 1: {
                    isVideo = beginStructure.decodeBooleanElement(descriptor, 1);
                    seenMask |= 0x2;
                    continue;
                }
                case 0: {
                    mediaFileUrl = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 0x1;
                    continue;
                }
                case -1: {
                    reading = 0;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new StoryResFile(seenMask, mediaFileUrl, isVideo, coverImage, width, height, sensorId);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return StoryResFileSerializer.descriptor;
    }
}
