package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/** Assigns a value to one property of its target, chosen by {@link #kind}. */
public final class FieldSetter implements Function2 {
    public final int kind;

    public FieldSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target, Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((ConfigBuilder) target).firstText = (String) value;
                return unit;
            case 1:
                ((ConfigBuilder) target).valueB = (Integer) value;
                return unit;
            case 2:
                ((ConfigBuilder) target).secondText = (String) value;
                return unit;
            case 3:
                ((ConfigBuilder) target).valueM = (Integer) value;
                return unit;
            case 4:
                ((ConfigBuilder) target).valueN = (Integer) value;
                return unit;
            case 5:
                ((ConfigBuilder) target).valueO = (Integer) value;
                return unit;
            case 6:
                ((ConfigBuilder) target).valueP = (Integer) value;
                return unit;
            case 7:
                ((ConfigBuilder) target).valueQ = (Integer) value;
                return unit;
            case 8:
                ((ConfigBuilder) target).items = (List) value;
                return unit;
            case 9:
                ((ConfigBuilder) target).valueS = (Integer) value;
                return unit;
            case 10:
                ((ConfigBuilder) target).valueT = (Integer) value;
                return unit;
            case 11:
                ((ConfigBuilder) target).valueU = (Integer) value;
                return unit;
            case 12:
                ((ConfigBuilder) target).valueC = (Integer) value;
                return unit;
            case 13:
                ((ConfigBuilder) target).valueV = (Integer) value;
                return unit;
            case 14:
                ((ConfigBuilder) target).valueW = (Integer) value;
                return unit;
            case 15:
                ((ConfigBuilder) target).valueG = (Integer) value;
                return unit;
            case 16:
                ((ConfigBuilder) target).valueX = (Integer) value;
                return unit;
            case 17:
                ((ConfigBuilder) target).valueY = (Integer) value;
                return unit;
            case 18:
                ((ConfigBuilder) target).valueZ = (Integer) value;
                return unit;
            case 19:
                ((ConfigBuilder) target).valueA = (Integer) value;
                return unit;
            case 20:
                ((ConfigBuilder) target).valueD = (Integer) value;
                return unit;
            case 21:
                ((ConfigBuilder) target).valueE = (Integer) value;
                return unit;
            case 22:
                ((ConfigBuilder) target).valueF = (Integer) value;
                return unit;
            case 23:
                ((ConfigBuilder) target).valueH = (Integer) value;
                return unit;
            case 24:
                ((ConfigBuilder) target).valueI = (Integer) value;
                return unit;
            case 25:
                ((ConfigBuilder) target).valueJ = (Integer) value;
                return unit;
            case 26:
                ((ValueHolder) target).value = (HeldValue) value;
                return unit;
            case 27:
                ((ToggleConfig) target).enabled = (Boolean) value;
                return unit;
            case 28:
                ((ToggleConfig) target).mode = (ToggleMode) value;
                return unit;
            default:
                ((ToggleConfig) target).style = (ToggleStyle) value;
                return unit;
        }
    }
}
