package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The companion object of DeviceFlags: gives its serializer. */
public final class DeviceFlagsCompanion {

    public final KSerializer serializer() {
        return Serializer.INSTANCE;
    }

    /** Serializer of DeviceFlags: seven optional elements, the fifth an int and the rest booleans. */
    public static final class Serializer implements ChildrenSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private static final String[] NAMES = {"isLocked", "canStandby", "canPlayback", "canRecord", "retryCount", "canRotate", "syncEnabled"};

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.DeviceFlags", instance, NAMES.length);
            for (String name : NAMES) {
                builder.addElement(name, true);
            }
            descriptor = builder;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            BooleanSerializer b = BooleanSerializer.INSTANCE;
            return new KSerializer[]{b, b, b, b, IntSerializer.INSTANCE, b, b};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean[] flags = new boolean[7];
            int retryCount = 0;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 4) {
                    retryCount = input.decodeIntElement(desc, 4);
                } else if (index >= 0 && index < 7) {
                    flags[index] = input.decodeBooleanElement(desc, index);
                } else {
                    throw new UnknownFieldException(index);
                }
                seen |= 1 << index;
            }
            input.endStructure(desc);
            return new DeviceFlags(seen, flags[0], flags[1], flags[2], flags[3], retryCount, flags[5], flags[6]);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            DeviceFlags flags = (DeviceFlags) value;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            boolean[] values = {flags.isLocked, flags.canStandby, flags.canPlayback, flags.canRecord, false, flags.canRotate, flags.syncEnabled};
            for (int i = 0; i < 7; i++) {
                if (i == 4) {
                    if (output.shouldEncodeElementDefault(desc, 4) || flags.retryCount != 0) {
                        output.encodeIntElement(desc, 4, flags.retryCount);
                    }
                } else if (output.shouldEncodeElementDefault(desc, i) || values[i]) {
                    output.encodeBooleanElement(desc, i, values[i]);
                }
            }
            output.endStructure(desc);
        }
    }
}
