package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Assigns a value to one property of its target, chosen by {@link #kind}: kinds 0 to 25 set one field
 * of an A4x device config (DeviceProfile), as the settings source pairs them with its getters. Kinds 27, 28 and the old
 * default (the A4x night-vision setting's fields) are TypedPropertyDataSetter now.
 */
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
                ((DeviceProfile) target).keyword = (String) value;
                return unit;
            case 1:
                ((DeviceProfile) target).pageSize = (Integer) value;
                return unit;
            case 2:
                ((DeviceProfile) target).filter = (String) value;
                return unit;
            case 3:
                ((DeviceProfile) target).startTime = (Integer) value;
                return unit;
            case 4:
                ((DeviceProfile) target).endTime = (Integer) value;
                return unit;
            case 5:
                ((DeviceProfile) target).duration = (Integer) value;
                return unit;
            case 6:
                ((DeviceProfile) target).level = (Integer) value;
                return unit;
            case 7:
                ((DeviceProfile) target).type = (Integer) value;
                return unit;
            case 8:
                ((DeviceProfile) target).items = (List) value;
                return unit;
            case 9:
                ((DeviceProfile) target).flags = (Integer) value;
                return unit;
            case 10:
                ((DeviceProfile) target).retryCount = (Integer) value;
                return unit;
            case 11:
                ((DeviceProfile) target).timeout = (Integer) value;
                return unit;
            case 12:
                ((DeviceProfile) target).pageNum = (Integer) value;
                return unit;
            case 13:
                ((DeviceProfile) target).version = (Integer) value;
                return unit;
            case 14:
                ((DeviceProfile) target).priority = (Integer) value;
                return unit;
            case 15:
                ((DeviceProfile) target).offset = (Integer) value;
                return unit;
            case 16:
                ((DeviceProfile) target).mode = (Integer) value;
                return unit;
            case 17:
                ((DeviceProfile) target).count = (Integer) value;
                return unit;
            case 18:
                ((DeviceProfile) target).size = (Integer) value;
                return unit;
            case 19:
                ((DeviceProfile) target).extra = (Integer) value;
                return unit;
            case 20:
                ((DeviceProfile) target).total = (Integer) value;
                return unit;
            case 21:
                ((DeviceProfile) target).status = (Integer) value;
                return unit;
            case 22:
                ((DeviceProfile) target).code = (Integer) value;
                return unit;
            case 23:
                ((DeviceProfile) target).limit = (Integer) value;
                return unit;
            case 24:
                ((DeviceProfile) target).sort = (Integer) value;
                return unit;
            // Kind 25 is the last kind the settings sources use; the old kind 26 (a held value
            // that no class of the code holds, built by no caller) is gone.
            default:
                ((DeviceProfile) target).order = (Integer) value;
                return unit;
        }
    }
}
