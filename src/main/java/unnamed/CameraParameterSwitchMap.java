/*
 * Builds a table from CameraFeature ordinals to case numbers 1 to 4 for switch statements on that
 * enum. Features not listed stay 0.
 */
package unnamed;

public abstract class CameraParameterSwitchMap {
    public static final int[] $SwitchMap$unnamed$CameraFeature;

    static {
        int[] ordinals = new int[CameraFeature.values().length];
        // Each NoSuchFieldError catch lets the table still build when that enum constant is absent
        // at run time.
        try {
            ordinals[CameraFeature.DYNAMIC_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraFeature.FPS_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraFeature.VIDEO_STABILIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CameraFeature.IMAGE_FORMAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CameraFeature = ordinals;
    }
}
