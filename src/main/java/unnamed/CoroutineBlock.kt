/*
 * Wraps request handlers as one suspend function object: the constructor fixes caseId, and invoke
 * runs the matching branch on a message map. Cases 9 and 10 each read a serialNumber, look up the
 * device, query MilestoneRepository.DEFAULT and return the result as a JSON string encoded with
 * the StoryManager held in capturedB. On a missing field or unknown device they call Checks.fail
 * and return null; any other caseId throws IllegalStateException through error.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writePacket
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.readPacket
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.availableForRead
import java.io.File
import java.io.Serializable
import java.nio.charset.Charset
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import io.ktor.utils.io.WriterScope

/**
 * Several suspend blocks sharing one holder; [caseId] selects the block that [invoke] runs.
 */
class CoroutineBlock private constructor(
    private val caseId: Int,
    private var capturedX: Any?,
    private var capturedY: Any?,
    private var capturedZ: Any?,
    private var capturedA: Any?,
    private val capturedB: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Only this constructor types its handler as StoryManager; cases 9 and 10 cast capturedB to
     * StoryManager, so blocks for those cases need one in that slot.
     */
    constructor(handler: StoryManager?, caseId: Int) :
        this(caseId, null, null, null, null, handler)

    constructor(serializable: Serializable?, y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, serializable, y, z, a, b)

    constructor(a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, null, null, a, b)

    constructor(y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, y, z, a, b)

    constructor(y: String?, x: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, x, y, z, a, b)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            9 -> {
                // A null receiver makes message null, so sn is null and the branch ends on the
                // missing-serialNumber path.
                val message = receiver as Map<*, *>?
                val sn = message?.get("serialNumber") as String?
                if (sn == null) {
                    Checks.fail("Missing serialNumber")
                    return null
                }
                // A missing storyId is passed on as null. Only an Int value is accepted here,
                // while case 10 converts through LongUtils.
                val storyId = (message?.get("storyId") as Int?)?.toLong()
                // The caller argument tags the lookup with the operation name; the same
                // device-not-found path follows in case 10.
                val device = DeviceRepository.findDevice(sn, caller = "getDeviceStoryDetail")
                if (device == null) {
                    Checks.fail("Device with serial number $sn cannot be found.")
                    return null
                }
                // The encoder comes from the captured StoryManager, so output format follows its
                // json configuration.
                val json = (capturedB as StoryManager).json
                val detail = MilestoneRepository.DEFAULT.fetchStory(device, storyId)
                json.encodeToString(StoryDetail.serializer(), detail)
            }

            10 -> {
                val message = receiver as Map<*, *>?
                val sn = message?.get("serialNumber") as String?
                if (sn == null) {
                    Checks.fail("Missing serialNumber")
                    return null
                }
                val device = DeviceRepository.findDevice(sn, caller = "listStoryMoments")
                if (device == null) {
                    Checks.fail("Device with serial number $sn cannot be found.")
                    return null
                }
                // Unlike case 9, the device is resolved before storyId is checked, and a null
                // storyId stops this branch instead of being passed on.
                val storyId = LongUtils.parseLong(message?.get("storyId"))
                if (storyId == null) {
                    Checks.fail("Missing storyId")
                    return null
                }
                // Missing or unparseable time bounds stay null and are handed to the lambda as
                // null.
                val startTime = LongUtils.parseLong(message?.get("startTime"))
                val endTime = LongUtils.parseLong(message?.get("endTime"))
                val startKey = message?.get("startKey") as String?
                val limit = message?.get("limit") as Int?
                val json = (capturedB as StoryManager).json
                val service = MilestoneRepository.DEFAULT
                // The fetch runs in the context of the repository's scope; withContext suspends
                // here until the lambda returns its page.
                val page = withContext(
                    service.scope
                ) { FetchListLambda(device, service, storyId, startTime, endTime, startKey, limit).invoke() }
                // The page is encoded with MomentsResponse's serializer, so the returned value is
                // a JSON string.
                json.encodeToString(MomentsResponse.serializer(), page)
            }

            else -> error("CoroutineBlock has no case $caseId")
        }
    }
}
