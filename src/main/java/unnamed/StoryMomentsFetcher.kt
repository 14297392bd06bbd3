/*
 * Suspend function object that reads storyId, serialNumber and an optional time range from a
 * parameter map and looks up the device. It returns that device's visit count from the default
 * milestone repository, encoded as a JSON string. A missing id, serial number or device logs an
 * error and yields null.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
class StoryMomentsFetcher(private val owner: StoryManager) : suspend (Any?) -> Any? {

    override suspend operator fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val params = p1 as Map<String, Any?>?
        val storyId = LongUtils.parseLong(params?.get("storyId"))
        if (storyId == null) {
            ErrorLogHelper.error("Missing storyId")
            return null
        }
        val serialNumber = params?.get("serialNumber") as String?
        if (serialNumber == null) {
            ErrorLogHelper.error("Missing serialNumber")
            return null
        }
        val device =
            DeviceManager.findDeviceAsync(serialNumber, caller = "getStoryMomentsCount")
        if (device == null) {
            ErrorLogHelper.error("Device with serial number ${serialNumber} cannot be found.")
            return null
        }

        // Both bounds are optional; a null value is passed to fetchVisitCount as is.
        val startTime = LongUtils.parseLong(params?.get("startTime"))
        val endTime = LongUtils.parseLong(params?.get("endTime"))

        // The owner's lazy registry value is cast to Json; an Int encodes as plain digits, so 12
        // becomes "12".
        return (owner.lazyRegistry.value as kotlinx.serialization.json.Json).encodeToString(
            Int.serializer(), MilestoneRepository.DEFAULT.fetchVisitCount(
                storyId, startTime, endTime, device
            )
        )
    }
}
