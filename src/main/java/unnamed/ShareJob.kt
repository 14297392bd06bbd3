/*
 * Answers a device-sharing request by building an approval from its ids and link and sending it
 * with a region key.
 */
package unnamed

class ShareJob(private val call: DeviceSharingApproval, private val response: Int) {

    suspend fun run() {
        val engine = A4xShareRequests
        val caller = call.id.toInt()
        val callee = call.targetId.toInt()
        val payload = call.link
        val template = if (payload.startsWith("a4x-share://")) {
            payload.replace("a4x-share://", "")
        } else {
            payload
        }
        // A response of 0 approves, and any other value rejects.
        val approved = response == 0
        val request = ShareApprovalRequest(caller, callee, template, approved)
        // The approval's region, when set, skips the serial lookup.
        val deviceKey = call.region ?: DeviceLookup.findDeviceOrThrow(call.serialNumber).region
        engine.handleShareApproval(request, deviceKey)
    }
}
