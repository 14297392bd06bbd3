package unnamed;

/**
 * Property getters MotionPropertyBinding compares and copies smart-light values by. Kinds 19/24
 * (enabled), 21/25 (r), 22/26 (g) and 23/20 (b) read a SmartLightRgbColor; 27 (enabled), 28 (high)
 * and 29 (low) read a DualLevel. Each kind pairs with the field in the position its caller lists it.
 */
public final class ColorGetters implements ConfigBlock {
    public final int kind;

    public ColorGetters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        switch (this.kind) {
            case 19:
            case 24:
                return ((SmartLightRgbColor) target).enabled;
            case 21:
            case 25:
                return ((SmartLightRgbColor) target).r;
            case 22:
            case 26:
                return ((SmartLightRgbColor) target).g;
            case 23:
            case 20:
                return ((SmartLightRgbColor) target).b;
            case 27:
                return ((DualLevel) target).enabled;
            case 28:
                return ((DualLevel) target).high;
            case 29:
                return ((DualLevel) target).low;
            default:
                throw new IllegalStateException("ColorGetters kind " + this.kind);
        }
    }
}
