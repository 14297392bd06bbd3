package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * A device scheduler setting (DeviceSirenSettings.scheduler, the sleep timer of SerializableWrapper):
 * a list of ScheduleRule values, a number and two flags. Serialized by EnumValueDescriptorSerializer.
 */
public final class EnumValueDescriptor {
    public static final Companion Companion = new Companion();

    public List values;
    public int number;
    public boolean deprecated;
    public boolean reserved;

    public EnumValueDescriptor(List values, int number, boolean deprecated, boolean reserved) {
        this.values = values;
        this.number = number;
        this.deprecated = deprecated;
        this.reserved = reserved;
    }

    /** The given number and rules; the flags keep their defaults (both true, as in FieldSelector's default). */
    public EnumValueDescriptor(int number, List values) {
        this(values, number, true, true);
    }

    /** No rules, number 100, both flags set. */
    public EnumValueDescriptor() {
        this(Collections.emptyList(), 100, true, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnumValueDescriptor)) {
            return false;
        }
        EnumValueDescriptor o = (EnumValueDescriptor) other;
        return Intrinsics.areEqual(this.values, o.values) && this.number == o.number && this.deprecated == o.deprecated && this.reserved == o.reserved;
    }

    @Override
    public int hashCode() {
        int h = this.values != null ? this.values.hashCode() : 0;
        h = h * 31 + this.number;
        h = h * 31 + (this.deprecated ? 1231 : 1237);
        return h * 31 + (this.reserved ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return Json.Default.encodeToString(Companion.serializer(), this);
    }

    public static final class Companion {
        public KSerializer serializer() {
            return EnumValueDescriptorSerializer.INSTANCE;
        }
    }
}
