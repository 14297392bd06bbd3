/*
 * Maps each DeviceGeneration ordinal to a switch case label: Netvue5thGen to 1, Netvue4thGen to 2.
 * A constant missing at run time leaves its slot 0, so no case matches it.
 */
package unnamed;

public abstract class DeviceModelSwitchMap {
    public static final int[] $SwitchMap$unnamed$DeviceGeneration;

    static {
        int[] iArr = new int[DeviceGeneration.values().length];
        try {
            iArr[DeviceGeneration.Netvue5thGen.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeviceGeneration.Netvue4thGen.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$DeviceGeneration = iArr;
    }
}
