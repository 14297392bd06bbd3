package unnamed

/** The device command a channel command's token is requested for (SendChannelCMD): DeviceCommand. */
typealias ChannelCommandType = DeviceCommand
