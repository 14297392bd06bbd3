package unnamed

/**
 * A device's open-door schedule service (DeviceInfo's scheduleService): the id of the device whose
 * opendoorschedule endpoint addOpenDoorSchedule and sendOpenDoorScheduleRequest call.
 */
class ProductState(val deviceId: String)
