package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * IotMqttRouter's listener on BaseSettings.consumeRegistry: each device list put under "dev-list"
 * goes to IotMqttRouter.refreshDevices, which (re)builds the IoT clients of the listed devices' regions.
 */
object IotDeviceListListener : BaseSettings.ConsumeListener {
    override fun onConsume(key: String, value: Any) {
        if (key == "dev-list" && value is DeviceListSnapshot) {
            GlobalScope.launch(IotMqttRouter.iotDispatcher) {
                IotMqttRouter.refreshDevices(value.devices)
            }
        }
    }
}
