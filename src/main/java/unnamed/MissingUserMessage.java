package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * RequestValidator's warning when a listed device is checked for IoT requests while no signed-in
 * user is cached: the message names the device's serial number and is built only when logged.
 */
public final class MissingUserMessage implements Function0 {
    public final RawDeviceInfo info;

    public MissingUserMessage(RawDeviceInfo info) {
        this.info = info;
    }

    @Override
    public final Object invoke() {
        return "No logged in user information found! sn:" + info.serialNumber + ".";
    }
}
