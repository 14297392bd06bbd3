package unnamed

/** The reply of adding an open-door schedule (see DeviceApi.addDeviceOpenDoorSchedule), handed to Flutter as the server sent it. */
typealias DeviceOpenDoorScheduleResult = AddDeviceOpenDoorScheduleResponse
