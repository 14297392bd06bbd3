package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.client.request.accept

// The story service's reads that MilestoneRepository makes (getDeviceStoryDetail, getStoryMomentsCount).
// The first commit holds only the service's writes (/story/moments/add|delete, /story/milestone/confirm|forceSwitch,
// /story/configUpdate); these GET paths and query names are CHOSEN in the same form, on the API2 endpoint of
// the device's region (RequestUrls.applyPath(..., region, 4), as MilestoneRequestTask sends).

private fun HttpRequestBuilder.storyPath(path: String, region: String?, query: Map<String, Any?>) {
    RequestUrls.applyPath(this, path + buildQueryString(query), region, 4)
    accept(ContentType.Application.Json)
}

/** GET /story/detail: one story of a device (the newest when storyId is null). */
suspend fun MilestoneApi.fetchStoryDetail(deviceId: String?, storyId: Long?, region: String?): StoryDetailHttpModel =
    client.get { storyPath("/story/detail", region, mapOf("serialNumber" to deviceId, "storyId" to storyId)) }.body()

suspend fun MilestoneApi.fetchStoryDetail(device: DeviceInfo, storyId: Long?): StoryDetailHttpModel =
    fetchStoryDetail(device.serialNumber, storyId, device.region)

/** GET /story/moments/total: the number of story moments between start and end. */
suspend fun MilestoneApi.fetchTotal(start: Long, end: Long): StoryDataResponse<Long> =
    client.get { storyPath("/story/moments/total", null, mapOf("startTime" to start, "endTime" to end)) }.body()

/** GET /story/moments/count: the moment (visit) count of a story, in the optional time window. */
suspend fun MilestoneApi.fetchVisitCount(storyId: Long, startTime: Long?, endTime: Long?, device: DeviceInfo?): StoryDataResponse<Int> =
    client.get {
        storyPath("/story/moments/count", device?.region,
            mapOf("serialNumber" to device?.serialNumber, "storyId" to storyId, "startTime" to startTime, "endTime" to endTime))
    }.body()

/** GET /story/list: the stories of a device. */
suspend fun MilestoneApi.fetchStoryList(device: DeviceInfo): StoryDataResponse<List<StoryHttpModel>> =
    client.get { storyPath("/story/list", device.region, mapOf("serialNumber" to device.serialNumber)) }.body()
