@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/**
 * nv_location_manager's updateDeviceLotion (handlePlace): saves the place the user picked for a device.
 * (PlaceRequest's variant 1, runPairing, moved out of that merged class.)
 */
class DevicePlaceUpdate(
    private val serialNumber: String,
    private val awsPlaceId: String?,
    private val awsPlaceRawJson: String?,
    private val label: String?,
    private val region: String?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runPairing()

    /**
     * Runs the update job on the location repository's dispatcher and suspends until it finishes. The
     * result is always null.
     */
    private suspend fun runPairing(): Any? {
        val pairing = DeviceLocationRepository
        withContext(pairing.dispatcher) {
            PlaceRequestJob(
                pairing,
                serialNumber,
                awsPlaceId,
                awsPlaceRawJson,
                label,
                region,
                5
            ).invoke(this)
        }
        return null
    }
}

/** Where the device location requests run: the IO dispatcher and AccountManager's device API. */
object DeviceLocationRepository {
    val dispatcher = Dispatchers.IO

    val api: DeviceApi
        get() = AccountManager.deviceApi
}

/** The body of a device location update: the picked place's id, its raw JSON and its label. */
@Serializable
class UpdateDeviceLocationRequest(
    @JvmField val awsPlaceId: String?,
    @JvmField val awsPlaceRawJson: String?,
    @JvmField val label: String?,
)

/**
 * The device location jobs; kind 5 updates the device's location: PUT devices/{sn}/location in the
 * device's region, the path that DeviceApi.getDeviceLocation reads (the method and the body's names are
 * CHOSEN; the code holds no update request).
 */
class PlaceRequestJob(
    private val repository: DeviceLocationRepository,
    private val serialNumber: String,
    private val awsPlaceId: String?,
    private val awsPlaceRawJson: String?,
    private val label: String?,
    private val region: String?,
    private val kind: Int,
) {
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): Any? = when (kind) {
        5 -> {
            val request = HttpRequestBuilder()
            request.applyDefaults()
            applyApi2Endpoint(request, "devices/$serialNumber/location", region)
            request.body = UpdateDeviceLocationRequest(awsPlaceId, awsPlaceRawJson, label)
            CallHelpers.setBodyType(UpdateDeviceLocationRequest::class, try { typeOf<UpdateDeviceLocationRequest>() } catch (e: Throwable) { null }, request)
            request.contentType(ContentType.Application.Json)
            logRequest(request)
            request.installTimeout()
            request.method = HttpMethod.Put
            HttpStatement(request, repository.api.httpClient).execute()
            Unit
        }
        else -> throw IllegalStateException("PlaceRequestJob has no kind $kind")
    }
}
