package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Property setters MotionPropertyBinding copies a floodlight timer (VideoSettings) by: kinds 21 start,
 * 22 end, 23 nightMode and 24 rule (the VideoGetters kinds 23 to 26 read the same fields).
 */
public final class VideoSetters implements Function2 {
    public final int kind;

    public VideoSetters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        VideoSettings settings = (VideoSettings) target;
        switch (this.kind) {
            case 21:
                settings.setStart((IntValue) value);
                return Unit.INSTANCE;
            case 22:
                settings.setEnd((IntValue) value);
                return Unit.INSTANCE;
            case 23:
                settings.nightMode = (NightMode) value;
                return Unit.INSTANCE;
            case 24:
                settings.rule = (EnumValueDescriptor) value;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("VideoSetters kind " + this.kind);
        }
    }
}
