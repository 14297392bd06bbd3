package unnamed

/**
 * The setup state a device binding reached, as the pair key path records it.
 */
typealias DeviceBindState = DeviceSetupState
