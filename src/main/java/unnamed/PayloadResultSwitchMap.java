/*
 * Maps each PayloadResult ordinal to a switch case number: VIDEO to 1, AUDIO to 2, and all others
 * to 0.
 */
package unnamed;

public abstract class PayloadResultSwitchMap {

    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] iArr = new int[PayloadResult.values().length];
        // If a constant is missing, the error is swallowed and its slot stays 0.
        try {
            iArr[PayloadResult.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PayloadResult.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MediaType = iArr;
    }
}
