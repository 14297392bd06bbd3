package unnamed

/** The reply of POST v1/device/{sn}/opendoorschedule; kept as the server sent it (see ServerReply). */
typealias AddDeviceOpenDoorScheduleResponse = ServerReply
