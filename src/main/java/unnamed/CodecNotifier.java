package unnamed;

import java.util.Set;

/**
 * Hands one decoded device property update to the device's listeners (CodecSupportProvider): before
 * the update with the set of changed listeners, then the update itself with its parser context
 * (timestamp, data type as priority, request time).
 */
public interface CodecNotifier {
    void onBeforeNotify(DeviceInfo device, Set<?> changed, Object value, DevicePropertyParserContext context);

    void notifyListeners(Object value, DeviceInfo device, DevicePropertyParserContext context);
}
