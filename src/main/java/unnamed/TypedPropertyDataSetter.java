package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Assigns one field of a TypedPropertyData (TypedPropertyAdapter's copies): kind 27 enabled, 28 mode,
 * any other kind style. Moved out of the merged FieldSetter, where these were its kinds 27, 28 and
 * its default.
 */
public final class TypedPropertyDataSetter implements Function2 {
    public final int kind;

    public TypedPropertyDataSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target, Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 27:
                ((TypedPropertyData) target).enabled = (Boolean) value;
                return unit;
            case 28:
                ((TypedPropertyData) target).mode = (ToggleMode) value;
                return unit;
            default:
                ((TypedPropertyData) target).style = (ToggleStyle) value;
                return unit;
        }
    }
}
