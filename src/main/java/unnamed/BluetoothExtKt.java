package unnamed;

import kotlin.jvm.internal.Reflection;

/** Bluetooth logging: writes a line under the owner class's simple name at the given level. */
public final class BluetoothExtKt {
    private BluetoothExtKt() {
    }

    public static void logToLogCat(Class owner, BleLogType type, String message, int mask) {
        String tag = Reflection.getOrCreateKotlinClass(owner).getSimpleName();
        switch (type) {
            case Debug:
            default:
                AppHelper.debugMessage(mask, message, tag);
                break;
        }
    }
}
