@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement as RequestCall
import unnamed.RequestFactory.newRequest
import unnamed.CallHelpers.setBodyType
import unnamed.ContentTypes.set as setContentType
import io.ktor.client.request.accept
import io.ktor.http.ContentType

// A device's open-door schedule requests (ScheduleBlock 1 add, 2 delete). (Moved out of
// CoroutineStateMachine3.kt, which held them with other modules' jobs.)

suspend fun addOpenDoorSchedule(device: ProductState, schedule: DeviceOpenDoorSchedule): Any? {
    val deviceId = device.deviceId
    val entry = ApiCaller.findDevice(deviceId)
    // The region comes from the known device of this id, not from the passed state; the request
    // carries the schedule's name and times (AddDeviceOpenDoorScheduleRequest's three fields).
    val request = AddDeviceOpenDoorScheduleRequest(schedule.startTime, 7, schedule.name, schedule.endTime)
    return AppServices.accountManager.deviceApi.addDeviceOpenDoorSchedule(deviceId, request, entry?.region ?: "")
}

suspend fun sendOpenDoorScheduleRequest(device: ProductState, request: DeleteDeviceOpenDoorScheduleRequest): Any? {
    val deviceId = device.deviceId
    val entry = ApiCaller.findDevice(deviceId)
    val api = AppServices.accountManager.deviceApi
    val token = entry?.region ?: ""
    val client = api.httpClient
    val builder = newRequest()
    applyLocalWebEndpoint(builder, "v1/device/$deviceId/opendoorschedule", token)
    builder.applyDefaults()
    builder.accept(ContentType.Application.Json)
    builder.body = request
    // The body's type may not be resolvable at runtime
    val bodyType = try {
        typeOf<DeleteDeviceOpenDoorScheduleRequest>()
    } catch (e: Throwable) {
        null
    }
    setBodyType(DeleteDeviceOpenDoorScheduleRequest::class, bodyType, builder)
    setContentType(builder, ContentTypes.json)
    // DELETE with a JSON body that selects the schedule to remove.
    builder.method = RequestMethod.Delete
    return RequestCall(builder, client).execute()
}
