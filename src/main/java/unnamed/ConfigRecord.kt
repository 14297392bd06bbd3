package unnamed

/**
 * The open-door schedule to add (ScheduleBlock index 1): FkBridgeService.addSchedule decodes the
 * Flutter "schedule" JSON as a DeviceOpenDoorSchedule and hands it on under this name.
 */
typealias ConfigRecord = DeviceOpenDoorSchedule
