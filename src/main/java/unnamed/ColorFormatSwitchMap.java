/*
 * Maps OutputPixelFormat ordinals to case numbers: YUV420P 1, RGBA8888 2, all others 0.
 */
package unnamed;

public abstract class ColorFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$lr7;

    static {
        int[] iArr = new int[OutputPixelFormat.values().length];
        // NoSuchFieldError is swallowed so a missing constant leaves its slot 0.
        try {
            iArr[OutputPixelFormat.YUV420P.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OutputPixelFormat.RGBA8888.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$lr7 = iArr;
    }
}
