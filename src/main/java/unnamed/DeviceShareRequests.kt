@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlin.reflect.typeOf
import kotlinx.coroutines.delay
import io.ktor.client.statement.HttpStatement as RequestCall
import io.ktor.client.HttpClient as ApiClient
import unnamed.RequestFactory.newRequest
import unnamed.CallHelpers.setBodyType
import unnamed.ContentTypes.set as setContentType
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutSettings
import io.ktor.client.plugins.HttpTimeoutCapability as TimeoutFeature
import io.ktor.client.request.accept
import io.ktor.http.ContentType

// nv_device_manager unbindDevice's body (DeviceUnbinder.unbind), CoroutineStateMachine3 kind 0. (Moved out of
// CoroutineStateMachine3.kt, which held it with other modules' jobs.)

/**
 * Non-A4x models send DELETE /v1/device/{id}?type=owned|shared (the unbinding; the decompiled method read Get, which unbinds nothing) and return the call's result. A4x models POST an undo-share
 * or deactivate request, wait, then return Unit whatever the response was.
 */
suspend fun fetchDeviceAndUpdateShare(device: DeviceInfo, deviceKey: String): Any? {
    if (device.generation != DeviceGeneration.A4x) {
        val api = AppServices.accountManager.deviceApi
        val deviceId = device.deviceId
        val ownerId = device.ownerId
        val token = device.region
        val client = api.httpClient
        val request = newRequest()
        val currentUser = (AppServices.accounts.store as UserInfoStore).requireUserInfo("No logged in user information found!")
        // The query type is "owned" only when the device's owner id equals the logged-in user's
        // id; anything else is sent as "shared".
        val type = if (ownerId == currentUser.userId) "owned" else "shared"
        val timeout = TimeoutSettings()
        // Caps the whole request at 90 s, connecting at 30 s and socket inactivity at 60 s.
        timeout.requestTimeoutMillis = 90000L
        timeout.connectTimeoutMillis = 30000L
        timeout.socketTimeoutMillis = 60000L
        request.setCapability(TimeoutFeature, timeout)
        applyLocalWebEndpoint(request, "/v1/device/$deviceId?type=$type", token)
        request.applyDefaults()
        request.accept(ContentType.Application.Json)
        request.method = RequestMethod.Delete
        return RequestCall(request, client).execute()
    }
    val value = encodeRequestValue(deviceKey)
    // A shared device removes only the current user's share. A device the user owns is deactivated
    // instead.
    if (device.isShared) {
        val client = A4xDeviceService.client
        val request = requestFor("device/undoshareself", device.region)
        request.body = UndoShareSelfBody(value)
        // The body's type may not be resolvable at runtime
        val bodyType = try {
            typeOf<UndoShareSelfBody>()
        } catch (e: Throwable) {
            null
        }
        setBodyType(UndoShareSelfBody::class, bodyType, request)
        setContentType(request, ContentTypes.json)
        request.method = RequestMethod.Post
        RequestCall(request, client).execute()
    } else {
        val client = A4xDeviceService.client
        val request = requestFor("device/deactivatedevice", device.region)
        request.body = DeactivateDeviceBody(value)
        // The body's type may not be resolvable at runtime
        val bodyType = try {
            typeOf<DeactivateDeviceBody>()
        } catch (e: Throwable) {
            null
        }
        setBodyType(DeactivateDeviceBody::class, bodyType, request)
        setContentType(request, ContentTypes.json)
        request.method = RequestMethod.Post
        RequestCall(request, client).execute()
    }
    // Waits 2 s after the POST finishes. An exception from either POST skips this wait and
    // propagates to the caller.
    delay(2000L)
    return Unit
}
