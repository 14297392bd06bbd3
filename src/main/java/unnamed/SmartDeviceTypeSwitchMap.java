/*
 * For SmartDeviceType, only SmartLight (1) and SmartPlug (2) get nonzero entries, and every other
 * ordinal keeps 0.
 */
package unnamed;

// Ordinal-to-case table for switches over SmartDeviceType.
public abstract class SmartDeviceTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SmartDeviceType;

    static {
        int[] map = new int[SmartDeviceType.values().length];
        try {
            // If the constant is absent at runtime, the NoSuchFieldError is ignored and its slot
            // stays 0.
            map[SmartDeviceType.SmartLight.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[SmartDeviceType.SmartPlug.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$SmartDeviceType = map;
    }
}
