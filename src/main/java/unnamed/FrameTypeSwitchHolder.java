/*
 * Maps FrameType ordinals to switch case numbers 1 to 3 for Req, Ack and Event. Each entry is
 * guarded, so a constant missing at runtime leaves its slot at 0, which matches none of these
 * cases.
 */
package unnamed;

public abstract class FrameTypeSwitchHolder {
    public static final int[] $SwitchMap$unnamed$FrameType;

    static {
        int[] ordinals = new int[FrameType.values().length];
        try {
            ordinals[FrameType.Req.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameType.Ack.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameType.Event.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FrameType = ordinals;
    }
}
