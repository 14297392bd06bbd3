package unnamed

/** An open-door schedule to add, as POST v1/device/{sn}/opendoorschedule takes it (OpenDoorScheduleRequestSerializer). */
typealias OpenDoorScheduleRequest = AddDeviceOpenDoorScheduleRequest
