package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The log message of a device connection asked to send while disconnected (DeviceConnection.sendMessage
 * logs it lazily; the role ServiceProviderFactory held as kind 12).
 */
public final class SendFailMessage implements Function0 {
    @Override
    public final Object invoke() {
        return "disconnect. send data fail";
    }
}
