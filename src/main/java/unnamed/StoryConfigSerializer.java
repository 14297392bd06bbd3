/*
 * Converts StoryConfig to and from kotlinx formats through one shared INSTANCE. Both elements,
 * aiDetection and fixedTimeInterval, are required, so serialize writes both every time with no
 * null check or default test. The settings object goes through
 * StoryTimeIntervalSettingsSerializer. deserialize records which elements arrived in a two-bit
 * mask and passes that mask to the StoryConfig constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class StoryConfigSerializer implements ChildrenSerializer {

    public static final StoryConfigSerializer INSTANCE = new StoryConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element index 0 is aiDetection and 1 is fixedTimeInterval; both false flags mean neither
        // may be left out of the input.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.story.StoryConfig", INSTANCE, 2);
        generated.addElement("aiDetection", false);
        generated.addElement("fixedTimeInterval", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final StoryConfig config = (StoryConfig) o;
        // getClass() throws NullPointerException on a null config before any output.
        config.getClass();
        final SerialDescriptor descriptor = StoryConfigSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final boolean aiDetection = config.aiDetection;
        final Object fixedTimeInterval = config.fixedTimeInterval;
        output.encodeBooleanElement(descriptor, 0, aiDetection);
        // The interval settings use the non-nullable element call, unlike the optional fields in
        // the other response serializers.
        output.encodeSerializableElement(descriptor, 1, (KSerializer) StoryTimeIntervalSettingsSerializer.INSTANCE, fixedTimeInterval);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: the boolean first, then the settings serializer.
        return new KSerializer[]{BooleanSerializer.INSTANCE, StoryTimeIntervalSettingsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = StoryConfigSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        int n2 = 0;
        boolean reading = true;
        // These values stand when an element never arrives: false and null, with its mask bit left
        // clear.
        boolean aiDetection = false;
        StoryTimeIntervalSettings storyTimeIntervalSettings = null;
        while (reading) {
            final int j = input.decodeElementIndex(descriptor);
            // -1 stops reading, 0 reads the boolean and 1 decodes the settings.
            if (j != -1) {
                if (j != 0) {
                    if (j != 1) {
                        // Any index other than -1, 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(j);
                    }
                    storyTimeIntervalSettings = (StoryTimeIntervalSettings) input.decodeSerializableElement(descriptor, 1, (KSerializer) StoryTimeIntervalSettingsSerializer.INSTANCE, (Object) storyTimeIntervalSettings);
                    n2 |= 0x2;
                } else {
                    aiDetection = input.decodeBooleanElement(descriptor, 0);
                    n2 |= 0x1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // {"aiDetection":true} alone yields n2 = 0x1 with null settings, and the constructor
        // receives that mask.
        return new StoryConfig(n2, aiDetection, storyTimeIntervalSettings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StoryConfigSerializer.descriptor;
    }

}
