package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument actions MotionPropertyBinding uses. Setters (target, value): 13 enabled, 14 r, 11 g,
 * 12 b of a SmartLightRgbColor; 15 enabled, 16 high, 17 low of a DualLevel. Kind 25 compares two
 * attribute values and answers whether they differ.
 */
public final class ValueActions implements Function2<Object, Object, Object> {
    public final int kind;

    public ValueActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        switch (this.kind) {
            case 13:
                ((SmartLightRgbColor) target).enabled = (Boolean) value;
                return Unit.INSTANCE;
            case 14:
                ((SmartLightRgbColor) target).r = (IntValue) value;
                return Unit.INSTANCE;
            case 11:
                ((SmartLightRgbColor) target).g = (IntValue) value;
                return Unit.INSTANCE;
            case 12:
                ((SmartLightRgbColor) target).b = (IntValue) value;
                return Unit.INSTANCE;
            case 15:
                ((DualLevel) target).enabled = (Boolean) value;
                return Unit.INSTANCE;
            case 16:
                ((DualLevel) target).high = (IntValue) value;
                return Unit.INSTANCE;
            case 17:
                ((DualLevel) target).low = (IntValue) value;
                return Unit.INSTANCE;
            case 25:
                return !Objects.equals(target, value);
            default:
                throw new IllegalStateException("ValueActions kind " + this.kind);
        }
    }
}
