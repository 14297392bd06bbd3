/*
 * A serializable value holding a name, a label and an int range from min to max with a step.
 * equals and hashCode use all five fields, and toString renders the object as JSON through the
 * companion's serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

@Serializable
public final class RangeInfo extends RangeBase {
    public static final RangeInfoCompanion Companion = new RangeInfoCompanion();
    public final String name;
    public final String label;
    public final int min;
    public final int max;
    public final int step;

    /**
     * Decoding constructor: seenFields must have all five low bits set (31), one bit per field. A
     * mask of 27, which lacks the bit with value 4, ends in throwMissingFieldException and no
     * object is built.
     */
    public RangeInfo(int seenFields, String name, String label, IntValue min, IntValue max, IntValue step) {
        if (31 == (seenFields & 31)) {
            this.name = name;
            this.label = label;
            // Each IntValue is unwrapped to its int, so a null wrapper throws
            // NullPointerException.
            this.min = min.value;
            this.max = max.value;
            this.step = step.value;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, RangeInfoSerializer.INSTANCE.d());
            // throwMissingFieldException always throws, so this line is never reached; it ends the
            // branch without assigning the final fields.
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeInfo)) {
            return false;
        }
        RangeInfo that = (RangeInfo) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (this.min != that.min) {
            return false;
        }
        if (this.max != that.max) {
            return false;
        }
        return this.step == that.step;
    }

    @Override
    public int hashCode() {
        // Combines the five fields that equals compares, starting from name.hashCode() * 31, so a
        // null name throws NullPointerException here.
        return Integer.hashCode(this.step) + KeyBuilder.combine(this.max, KeyBuilder.combine(this.min, Strings.combine(this.name.hashCode() * 31, 31, this.label), 31), 31);
    }

    @Override
    public String toString() {
        Json jsonCodec = Json.Default;
        RangeInfoCompanion companion = Companion;
        return jsonCodec.encodeToString((KSerializer) companion.serializer(), this);
    }

    /**
     * The arguments come in the order name, min, max, label, step, which differs from the field
     * order and from the decoding constructor.
     */
    public RangeInfo(String name, int min, int max, String label, int step) {
        this.name = name;
        this.label = label;
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
