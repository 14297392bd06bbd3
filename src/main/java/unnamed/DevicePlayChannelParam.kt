package unnamed

/**
 * One channel of a play ticket (PlayTicketResult.channels): DeviceCloudClient.getPlayTicket turns
 * each entry of the device's reply into a direct channel or a relay of this type.
 */
interface DevicePlayChannelParam
