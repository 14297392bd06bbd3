/*
 * Runs one of two request handlers for a StoryManager: variant 0 deletes story moments, and any
 * other value forces the next milestone. Both handlers read serialNumber from the request map and
 * look the device up through DeviceManager. They then decode a JSON string field with the Json
 * held in service.lazyRegistry and run a MilestoneRequestTask in MilestoneRepository.DEFAULT's
 * scope through withContext. Every failed step logs through ErrorLogHelper and returns null, while
 * success returns Unit, so a caller can tell the outcomes apart by null.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

// Coroutine bodies run for a StoryManager, selected by variant:
//   0 -> deleteStoryMoments
//   1 -> forceNextMilestone
class DeviceRequestCoroutine(private val service: StoryManager, private val variant: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Any variant other than 0, for example 5, falls through to forceNextMilestone.
            0 -> deleteStoryMoments(p1 as Map<String, Any?>?)
            else -> forceNextMilestone(p1 as Map<String, Any?>?)
        }
    }

    // Resolves the device by its serial number, decodes the "deleteList" JSON and hands the
    // list to the milestone repository.
    private suspend fun deleteStoryMoments(request: Map<String, Any?>?): Any? {
        // A null map, an absent key and a null value all end here with the same log. A value of
        // another type makes the cast throw instead.
        val serialNumber = request?.get("serialNumber") as String?
        if (serialNumber == null) {
            ErrorLogHelper.error("Missing serialNumber")
            return null
        }
        val device = DeviceManager.findDeviceAsync(serialNumber, caller = "deleteStoryMoments")
        if (device == null) {
            ErrorLogHelper.error("Device with serial number $serialNumber cannot be found.")
            return null
        }
        val deleteList = request?.get("deleteList") as String?
        val list: List<String>? = deleteList?.let {
            @Suppress("UNCHECKED_CAST")
            (service.lazyRegistry.value as kotlinx.serialization.json.Json).decodeFromString(ListSerializer(String.serializer()), it)
        }
        // list is null only when deleteList is absent. A malformed JSON string makes
        // decodeFromString throw, and that is not caught here.
        if (list == null) {
            ErrorLogHelper.error("Missing request")
            return null
        }
        val repoScope = MilestoneRepository.DEFAULT.scope
        // withContext suspends until the task has run, so Unit is returned only after the deletion
        // request completes.
        withContext(repoScope) { MilestoneRequestTask(MilestoneRepository.DEFAULT, list, device).invoke(this) }
        return Unit
    }

    // Same device lookup as deleteStoryMoments, then hands the decoded
    // "switchMilestoneRequest" to the milestone repository.
    private suspend fun forceNextMilestone(request: Map<String, Any?>?): Any? {
        val serialNumber = request?.get("serialNumber") as String?
        if (serialNumber == null) {
            ErrorLogHelper.error("Missing serialNumber")
            return null
        }
        val device = DeviceManager.findDeviceAsync(serialNumber, caller = "forceNextMilestone")
        if (device == null) {
            ErrorLogHelper.error("Device with serial number $serialNumber cannot be found.")
            return null
        }
        val switchMilestoneRequest = request?.get("switchMilestoneRequest") as String?
        val flag: TimestampedFlag? = switchMilestoneRequest?.let {
            (service.lazyRegistry.value as kotlinx.serialization.json.Json).decodeFromString(TimestampedFlag.Companion.serializer(), it) as TimestampedFlag?
        }
        // As with deleteList, a null result only means the key was absent, because malformed JSON
        // throws out of this method.
        if (flag == null) {
            ErrorLogHelper.error("Missing request")
            return null
        }
        val repoScope = MilestoneRepository.DEFAULT.scope
        // The trailing 2 selects the milestone-switch behaviour of MilestoneRequestTask.
        withContext(repoScope) { MilestoneRequestTask(MilestoneRepository.DEFAULT, flag, device, 2).invoke(this) }
        return Unit
    }
}
