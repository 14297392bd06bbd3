package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** ScheduleRule's companion: hands out the serializer of its JSON form (name, ten flags, four times). */
public final class ScheduleRuleFactory {
    public KSerializer serializer() {
        return Serializer.INSTANCE;
    }

    /** A rule to fill in (DormancyMapper.groupIntoRules): empty name, every flag off, 00:00 - 00:00. */
    public static ScheduleRule create() {
        return new ScheduleRule("", false, false, false, false, false, false, false, false, false, false, 0, 0, 0, 0);
    }

    /** ScheduleRule's fields in order; name is required, the flags and times default to false and 0. */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final String[] NAMES = {"name", "monday", "tuesday", "wednesday", "thursday", "friday",
                "saturday", "sunday", "enabled", "repeat", "notify", "startHour", "startMinute", "endHour", "endMinute"};
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ScheduleRule", INSTANCE, NAMES.length);
            for (int i = 0; i < NAMES.length; i++) {
                d.addElement(NAMES[i], i != 0);
            }
            descriptor = d;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] children = new KSerializer[NAMES.length];
            children[0] = StringSerializer.INSTANCE;
            for (int i = 1; i < NAMES.length; i++) {
                children[i] = i <= 10 ? BooleanSerializer.INSTANCE : IntSerializer.INSTANCE;
            }
            return children;
        }

        @Override
        public void serialize(Encoder encoder, Object value0) {
            ScheduleRule r = (ScheduleRule) value0;
            SerialDescriptor d = descriptor;
            CompositeEncoder out = encoder.beginStructure(d);
            out.encodeStringElement(d, 0, r.name);
            boolean[] flags = {r.monday, r.tuesday, r.wednesday, r.thursday, r.friday, r.saturday, r.sunday, r.enabled, r.repeat, r.notify};
            for (int i = 0; i < flags.length; i++) {
                out.encodeBooleanElement(d, i + 1, flags[i]);
            }
            int[] times = {r.startHour, r.startMinute, r.endHour, r.endMinute};
            for (int i = 0; i < times.length; i++) {
                out.encodeIntElement(d, i + 11, times[i]);
            }
            out.endStructure(d);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor d = descriptor;
            CompositeDecoder in = decoder.beginStructure(d);
            String name = null;
            boolean[] flags = new boolean[10];
            int[] times = new int[4];
            while (true) {
                int index = in.decodeElementIndex(d);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    name = in.decodeStringElement(d, 0);
                } else if (index >= 1 && index <= 10) {
                    flags[index - 1] = in.decodeBooleanElement(d, index);
                } else if (index >= 11 && index < NAMES.length) {
                    times[index - 11] = in.decodeIntElement(d, index);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            in.endStructure(d);
            if (name == null) {
                throw new MissingFieldException("name", d.getSerialName());
            }
            return new ScheduleRule(name, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7], flags[8], flags[9],
                    times[0], times[1], times[2], times[3]);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
