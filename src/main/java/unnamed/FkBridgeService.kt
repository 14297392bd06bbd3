/*
 * Exposes named bridge actions for one of four groups: cloud service, door schedules, device
 * sharing or network connectivity. serviceIndex picks the group. The constructor fixes the group's
 * BridgeRegistry name and executor. begin() registers handler objects under action names in that
 * registry, and end() unregisters names from it. The suspend methods read a loosely typed
 * parameter map and check the keys they need. They then run the work through withContext, on
 * either CloudServiceApi.dispatcher or this instance's own executor, and return a JSON or result
 * string. Most of them log exceptions and turn them into an error result via toErrorResult instead
 * of throwing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.FinishSharingByUsingCodeRequest as FinishSharingRequest
import unnamed.BridgeRegistry as BridgeModule
import kotlinx.serialization.KSerializer

/**
 * serviceIndex is read both in init and in begin/end, so the same value decides the registry name,
 * the executor and the handler set. Phased supplies the begin/end pair that this class overrides.
 */
class FkBridgeService(val serviceIndex: Int) : Phased {
    @JvmField val router: BridgeModule

    /**
     * Used as the coroutine context of withContext in getLocalizedStage, the schedule methods and
     * the approval methods. The other methods pass CloudServiceApi.dispatcher instead.
     */
    val context: ExecutorDispatcher

    init {
        // Values 1, 2 and 3 select schedule, sharing and connectivity; 0 and any other value fall
        // to the else branch and get the cloud-service registry. For example, serviceIndex 0
        // yields the name nv_cloud_service.
        when (serviceIndex) {
            1 -> {
                this.router = BridgeModule("nv_device_open_door_schedule")
                // The three groups that handle many actions pass 3 as the first argument, while
                // the connectivity group passes 1.
                this.context =
                    ThrowableUtils2.newNamedScheduledExecutor(
                        3,
                        "examplecorp.fkbridge.opendoor-schedule-mgr",
                    )
            }

            2 -> {
                this.router = BridgeModule("nv_device_sharing")
                this.context =
                    ThrowableUtils2.newNamedScheduledExecutor(
                        3,
                        "examplecorp.fkbridge.devicesharing",
                    )
            }

            3 -> {
                this.router = BridgeModule("nv_network_connectivity")
                // Connectivity is the only group created with 1 here.
                this.context = ThrowableUtils2.newNamedScheduledExecutor(1, "examplecorp.fkbridge.connectivity")
            }

            else -> {
                this.router = BridgeModule("nv_cloud_service")
                this.context =
                    ThrowableUtils2.newNamedScheduledExecutor(3, "examplecorp.fkbridge.cloudservice.mgr")
            }
        }
    }

    /**
     * Builds a map from action name to handler for the current serviceIndex and registers each
     * entry. mapOf with several pairs keeps insertion order, so registration follows the listed
     * order. A repeated key would keep only its last handler. Each handler receives this instance;
     * the trailing integer differs per handler and is passed through as given.
     */
    override fun begin() {
        when (serviceIndex) {
            0 -> {
                // Cloud-service group with 15 entries; listSubscriptions and
                // getCollectionStorageSpace use CacheSyncCoroutine and the rest use
                // ApiCallCoroutine. The trailing comments number the entries from 0 to 14.
                val handlers =
                    mapOf<String, BridgeActionHandler>(
                        "listCloudServices" to ApiCallCoroutine(this, null, 11), // 0
                        "getCloudService" to ApiCallCoroutine(this, null, 13), // 1
                        "listSubscriptions" to CacheSyncCoroutine(this, null, 3), // 2
                        "createSubscription" to ApiCallCoroutine(this, null, 15), // 3
                        "createTrialSubscription" to ApiCallCoroutine(this, null, 17), // 4
                        "verifyGoogleReceipt" to ApiCallCoroutine(this, null, 19), // 5
                        "verifyAppleReceipt" to ApiCallCoroutine(this, null, 21), // 6
                        "getSubscription" to ApiCallCoroutine(this, null, 23), // 7
                        "getCampaignCoupon" to ApiCallCoroutine(this, null, 25), // 8
                        "checkCanTrial" to ApiCallCoroutine(this, null, 2), // 9
                        "getCollectionStorageSpace" to CacheSyncCoroutine(this, null, 1), // 10
                        "getServiceCoupon" to ApiCallCoroutine(this, null, 4), // 11
                        "getCouponByGiftCode" to ApiCallCoroutine(this, null, 6), // 12
                        "getActivationCodeInfo" to ApiCallCoroutine(this, null, 8), // 13
                        "getDeviceCloudServiceStatus" to
                                ApiCallCoroutine(this, null, 10), // 14
                    )

                // The registry receives one call per map entry; nothing is registered if the map
                // were empty.
                for ((key, value) in handlers) {
                    this.router.register(key, value)
                }
            }

            1 -> {
                // Schedule group; end() unregisters exactly these three names.
                val handlers =
                    mapOf<String, BridgeActionHandler>(
                        "listSchedules" to ScheduleCoroutine(this, null, 1),
                        "addSchedule" to ScheduleCoroutine(this, null, 3),
                        "deleteSchedule" to ScheduleCoroutine(this, null, 5),
                    )

                for ((key, value) in handlers) {
                    this.router.register(key, value)
                }
            }

            2 -> {
                // Sharing group with 14 entries: only listApprovals uses ApprovalListCoroutine,
                // all others use SharingCoroutine. end() unregisters the same 14 names.
                val handlers =
                    mapOf<String, BridgeActionHandler>(
                        "getAbility" to SharingCoroutine(this, null, 11),
                        "listRelationships" to SharingCoroutine(this, null, 13),
                        "deleteRelationship" to SharingCoroutine(this, null, 15),
                        "enableRelationship" to SharingCoroutine(this, null, 17),
                        "disableRelationship" to SharingCoroutine(this, null, 19),
                        "buildRelationshipByUserName" to SharingCoroutine(this, null, 21),
                        "getSharingInfo" to SharingCoroutine(this, null, 23),
                        "requestShare" to SharingCoroutine(this, null, 25),
                        "listApprovals" to ApprovalListCoroutine(this, null, 1),
                        "acceptApproval" to SharingCoroutine(this, null, 2),
                        "rejectApproval" to SharingCoroutine(this, null, 4),
                        "createSharingLink" to SharingCoroutine(this, null, 6),
                        "getSharingInfoByCode" to SharingCoroutine(this, null, 8),
                        "finishSharingByUsingCode" to SharingCoroutine(this, null, 10),
                    )

                for ((key, value) in handlers) {
                    this.router.register(key, value)
                }
            }

            else -> {
                // Reached for any serviceIndex other than 0, 1 or 2; it registers a single action,
                // and its handler is built without the trailing integer the others take.
                val handlers =
                    mapOf<String, BridgeActionHandler>(
                        "notifyNetworkChanged" to NetworkChangedCoroutine(this, null),
                    )

                for ((key, value) in handlers) {
                    this.router.register(key, value)
                }
            }
        }
    }

    /**
     * Unregisters action names by serviceIndex, one unregister call per listed name. The cloud
     * group uses its own list, which is written out separately from the map in begin(). The
     * schedule and sharing lists match their begin() maps name for name.
     */
    override fun end() {
        when (serviceIndex) {
            0 -> {
                val strings =
                    listOf(
                        "listCloudServices",
                        "getCloudService",
                        "createSubscription",
                        "createTrialSubscription",
                        "verifyAppleReceipt",
                        "listSubscriptions",
                        "getSubscription",
                        "getCampaignCoupon",
                        "checkCanTrial",
                        "getCollectionStorageSpace",
                        "getActivationCodeInfo",
                        "getCloudServiceList",
                        "getDeviceCloudServiceStatus",
                    )

                for (methodName in strings) {
                    this.router.unregister(methodName)
                }
            }

            1 -> {
                val strings = listOf("listSchedules", "addSchedule", "deleteSchedule")

                for (methodName in strings) {
                    this.router.unregister(methodName)
                }
            }

            2 -> {
                val strings =
                    listOf(
                        "getAbility",
                        "listRelationships",
                        "deleteRelationship",
                        "enableRelationship",
                        "disableRelationship",
                        "buildRelationshipByUserName",
                        "getSharingInfo",
                        "requestShare",
                        "listApprovals",
                        "acceptApproval",
                        "rejectApproval",
                        "createSharingLink",
                        "getSharingInfoByCode",
                        "finishSharingByUsingCode",
                    )

                for (methodName in strings) {
                    this.router.unregister(methodName)
                }
            }

            else -> {
                // launch returns at once, so end() does not wait for this NetworkChangeTask. Any failure
                // in it surfaces in ApplicationScope, not here. The task unregisters notifyNetworkChanged.
                ApplicationScope.launch(NetworkContext.dispatcher, block = NetworkChangeTask(this, null, 8) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Returns Unit on success and discards the withContext result. The casts of parameters and
     * serviceKey run before the try, so a non-map argument or a non-string value throws to the
     * caller unlogged.
     */
    suspend fun activateServiceKey(parameters: Any?): Any? {
        val map = parameters as Map<*, *>?
        val serviceKey = map?.get("serviceKey") as String?

        try {
            if (serviceKey.isNullOrEmpty()) {
                // Thrown inside the try, so it goes through the catch below. There its code is
                // InvalidParam, not CampaignUsed, so it is logged and then rethrown. An empty
                // serviceKey therefore reaches the caller as an exception.
                throw ApiResultCode.InvalidParam.generateException("serviceKey cannot be null!")
            }

            // Runs on the shared cloud dispatcher. The block gets the selector 2 and the key; any
            // failure surfaces as an exception caught just below.
            withContext(CloudServiceApi.dispatcher, CodeRequestBlock(2, null, serviceKey))
        } catch (ex: Exception) {
            val errorResult = ex.toErrorResult()
            // An already used campaign is not reported as a failure
            if (errorResult.code != ApiResultCode.CampaignUsed.value) {
                AppLog.error(ParamErrorMessage(serviceKey, errorResult, ex, 2))
                // Rethrows the original exception, not the converted result, so callers see the
                // same type that was raised.
                throw ex
            }
        }
        return Unit
    }

    /**
     * Needs key and stage; locale may be null and is passed on as is. It always returns a JSON
     * string: on success it holds the service and an OK result, on any caught exception a null
     * service and the converted error.
     */
    suspend fun getLocalizedStage(parameters: Any?): Any? {
        val map = parameters as Map<*, *>?
        val key = map?.get("key") as String?
        val stage = map?.get("stage") as String?
        val locale = map?.get("locale") as String?

        try {
            if (key.isNullOrEmpty() || stage.isNullOrEmpty()) {
                throw ApiResultCode.InvalidParam.generateException(
                    "Neither 'key' nor 'stage' can be null or empty!",
                )
            }

            val request = GetCloudServiceRequest(key, stage, locale)
            // Runs on this instance's executor rather than CloudServiceApi.dispatcher; the block's
            // result is cast to CloudService, so a different type becomes a ClassCastException
            // that the catch reports.
            val service =
                withContext(this.context, CloudRequestBlock(request, null, 0)) as CloudService

            val response = CloudServiceResponse(service, ResultFormat(ApiResultCode.OK.value, "OK"))
            return jsonFormatter.encodeToString(CloudServiceResponse.serializer(), response)
        } catch (e: Exception) {
            val errorResult = e.toErrorResult()
            // The log carries all three inputs, so a failed lookup can be matched to the key,
            // stage and locale that caused it.
            AppLog.error(CloudServiceErrorMessage(key, stage, locale, errorResult, e))

            val response = CloudServiceResponse(null, errorResult)
            return jsonFormatter.encodeToString(CloudServiceResponse.serializer(), response)
        }
    }

    /**
     * Takes no parameters. On failure it returns an empty CloudServiceList next to the error
     * instead of null, so the encoded response always has a list value.
     */
    suspend fun getCloudServiceList(): Any? {
        try {
            val result =
                withContext(CloudServiceApi.dispatcher, CloudListBlock(2, null, 1)) as CloudServiceList
            val response = FKBridgeCloudServiceInfoList(result, ResultFormat(ApiResultCode.OK.value, "OK"))
            return jsonFormatter.encodeToString(FKBridgeCloudServiceInfoList.Companion.serializer(), response)
        } catch (e: Exception) {
            val errorResult = e.toErrorResult()
            AppLog.error(ResultErrorMessage(errorResult, e, 4))
            val response = FKBridgeCloudServiceInfoList(CloudServiceList(), errorResult)
            return jsonFormatter.encodeToString(FKBridgeCloudServiceInfoList.Companion.serializer(), response)
        }
    }

    /**
     * On failure it encodes a null subscription list with the error. Unlike the neighbouring
     * methods, it writes nothing to AppLog here.
     */
    suspend fun listSubscriptions(): Any? {
        try {
            val subscriptions =
                withContext(CloudServiceApi.dispatcher, CloudListBlock(2, null, 0)) as SubscriptionList

            val serviceListResponse =
                ServiceResponse(subscriptions, ResultFormat(ApiResultCode.OK.value, "OK"))

            return jsonFormatter.encodeToString(ServiceResponse.serializer(), serviceListResponse)
        } catch (e: Exception) {
            val errorResult = e.toErrorResult()

            return jsonFormatter.encodeToString(
                ServiceResponse.serializer(),
                ServiceResponse(null, errorResult),
            )
        }
    }

    /**
     * subscriptionId must be non-empty; the validation exception is raised inside the try, so it
     * is logged with the id and returned as an error response rather than thrown.
     */
    suspend fun getSubscription(parameters: Any?): Any? {
        val map = parameters as Map<*, *>?
        val id = map?.get("subscriptionId") as String?

        try {
            if (id.isNullOrEmpty()) {
                throw ApiResultCode.InvalidParam.generateException("subscriptionId cannot be null!")
            }

            val request = SubscriptionRequest(id)
            val subscription =
                withContext(CloudServiceApi.dispatcher, ServiceBlock(request, null, 8)) as Subscription

            return jsonFormatter.encodeToString(
                SubscriptionResponse.serializer(),
                SubscriptionResponse(subscription, ResultFormat(ApiResultCode.OK.value, "OK")),
            )
        } catch (e: Exception) {
            val errorResult = e.toErrorResult()
            AppLog.error(ParamErrorMessage(id, errorResult, e, 3))

            return jsonFormatter.encodeToString(
                SubscriptionResponse.serializer(),
                SubscriptionResponse(null, errorResult),
            )
        }
    }

    /**
     * Maps the status text to a ListDataRequest value. For example, "active" gives ACTIVE and
     * "not_active" gives EXPIRED. Text outside the three known values is printed and mapped to
     * null.
     */
    suspend fun listSubscriptionsByStatus(parameters: Any?): Any? {
        val map = parameters as Map<*, *>?
        val status = map?.get("status") as String?

        try {
            if (status.isNullOrEmpty()) {
                throw ApiResultCode.InvalidParam.generateException("status cannot be null!")
            }

            val statusType =
                when (status) {
                    "all" -> ListDataRequest.ALL
                    "active" -> ListDataRequest.ACTIVE
                    "not_active" -> ListDataRequest.EXPIRED
                    else -> {
                        // Printed to standard output only, not AppLog. Execution then continues,
                        // and ServiceBlock is still called with a null status.
                        println("Unknown status: $status")
                        null
                    }
                }

            // The cast to List<Subscription> is unchecked because of type erasure: only the list
            // type is checked here, not its elements.
            @Suppress("UNCHECKED_CAST")
            val result =
                withContext(CloudServiceApi.dispatcher, ServiceBlock(statusType, null, 7)) as List<Subscription>

            return jsonFormatter.encodeToString(
                ListResponse.serializer(),
                ListResponse(result, ResultFormat(ApiResultCode.OK.value, "OK")),
            )
        } catch (ex: Exception) {
            val errorResult = ex.toErrorResult()
            AppLog.error(ParamErrorMessage(status, errorResult, ex, 0))

            // The failure response carries an empty list rather than null, so callers can read the
            // list without a null check.
            return jsonFormatter.encodeToString(
                ListResponse.serializer(),
                ListResponse(emptyList(), errorResult),
            )
        }
    }

    /**
     * The missing-argument check sits before the try, so invalid input returns an InvalidParam
     * string without logging. A missing device returns early from inside the try via the elvis
     * return. Both catch branches log the error and return it as a string rather than throwing.
     */
    suspend fun buildRelationshipByUserName(map: Map<*, *>?): Any? {
        val serialNumber = map?.get("serialNumber") as String?
        val username = map?.get("username") as String?

        if (serialNumber.isNullOrEmpty() || username.isNullOrEmpty()) {
            return ApiResultCode.InvalidParam.toResultString(
                "Invalid args: sn=$serialNumber, username:$username",
            )
        }

        return try {
            val device =
                DeviceManager.findDeviceAsync(serialNumber, caller = "buildRelationshipByUserName")
                    ?: return ApiResultCode.InvalidParam.toResultString("$serialNumber: Device not found!")

            // The call's return value is ignored. Success is reported purely because no exception
            // was raised.
            device.relationshipService.fetchByKey(username)
            ApiResultCode.OK.toResultString("")
        } catch (ex: ApiException) {
            // An ApiException keeps its own result format via toResultFormat. Other exceptions go
            // through the generic toErrorResult conversion.
            val result = ex.toResultFormat().toErrorResultString()
            AppLog.error(RelationshipErrorMessage(serialNumber, username, result, ex, 2))
            result
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(RelationshipErrorMessage(serialNumber, username, result, ex, 3))
            result
        }
    }

    /**
     * Only null is rejected; an empty code passes through to the block. There is no try here, so
     * both the validation exception and any failure of the cloud call propagate to the caller.
     */
    suspend fun getActivationCodeInfo(parameters: Any?): Any? {
        val map = parameters as Map<*, *>?
        val salesCode = map?.get("code") as String?

        if (salesCode == null) {
            throw ApiResultCode.InvalidParam.generateException("salesCode cannot be null!")
        }

        val formatter = jsonFormatter
        val result =
            withContext(CloudServiceApi.dispatcher, CodeRequestBlock(1, null, salesCode)) as SalesCodeResult

        // Encodes the block's SalesCodeResult directly, without wrapping it in an OK result as
        // most other methods do.
        return formatter.encodeToString(SalesCodeResult.serializer(), result)
    }

    /**
     * Both serialNumber and owner are required; either one missing raises InvalidParam inside the
     * try. That exception is logged with both values and returned as a response with a null
     * status.
     */
    suspend fun getDeviceCloudServiceStatus(parameters: Any?): Any? {
        val map = parameters as Map<*, *>?
        val serialNumber = map?.get("serialNumber") as String?
        val owner = map?.get("owner") as String?

        try {
            if (serialNumber.isNullOrEmpty() || owner.isNullOrEmpty()) {
                throw ApiResultCode.InvalidParam.generateException(
                    "'serialNumber' and 'owner' cannot be null or empty!",
                )
            }

            val request = DeviceStatusRequest(serialNumber, owner)
            val status =
                withContext(CloudServiceApi.dispatcher, CloudRequestBlock(request, null, 1)) as DeviceCloudServiceStatus

            return jsonFormatter.encodeToString(
                DeviceCloudServiceResponse.serializer(),
                DeviceCloudServiceResponse(status, ResultFormat(ApiResultCode.OK.value, "OK")),
            )
        } catch (e: Exception) {
            val errorResult = e.toErrorResult()
            AppLog.error(DeviceOwnerErrorMessage(serialNumber, owner, errorResult, e, 0))

            return jsonFormatter.encodeToString(
                DeviceCloudServiceResponse.serializer(),
                DeviceCloudServiceResponse(null, errorResult),
            )
        }
    }

    /**
     * Returns null for an empty serial number and for non-API exceptions, after logging them. An
     * ApiException instead returns its error string. getSharingInfo delegates here, so both
     * actions share this behaviour.
     */
    suspend fun getAbility(map: Map<*, *>?): Any? {
        val sn = map?.get("serialNumber") as String?

        if (sn.isNullOrEmpty()) {
            AppLog.error(GenericWarn(sn, 14))
            return null
        }

        return try {
            val response = ShareHub.getSharingInfo(sn)
            // Encodes with the default Json instance rather than jsonFormatter, so the output
            // follows kotlinx default settings.
            Json.encodeToString(SharingInfo.serializer(), response)
        } catch (ex: ApiException) {
            val result = ex.toResultFormat().toErrorResultString()
            AppLog.error(ApiErrorMessage(sn, result, ex, 1))
            result
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(6, ex, sn, result))
            null
        }
    }

    /**
     * The parameter cast is inside the try here, so even a wrong argument type becomes an encoded
     * error result. Every path returns an encoded ResultFormat: InvalidParam for a missing
     * request, OK or UnknownException from the verification outcome, or the converted exception.
     */
    suspend fun verifyGoogleReceipt(parameters: Any?): Any? {
        try {
            val map = parameters as Map<*, *>?
            val request = map?.get("request") as String?

            if (request.isNullOrEmpty()) {
                val errorResult = ApiResultCode.InvalidParam.toReturnResult("No param named 'request'!")
                return jsonFormatter.encodeToString(ResultFormat.serializer(), errorResult)
            }

            // request is itself a JSON string. Malformed JSON throws a serialization exception,
            // which the catch converts into the returned error.
            val parsedRequest = jsonParser.decodeFromString(GoogleReceiptRequest.serializer(), request)

            val result =
                withContext(CloudServiceApi.dispatcher, ServiceBlock(parsedRequest, null, 10)) as Boolean

            // A false verification result is not an exception. It is reported as UnknownException
            // with its own message, so no AppLog entry is written for it.
            if (result) {
                val errorResult = ApiResultCode.OK.toReturnResult("done")
                return jsonFormatter.encodeToString(ResultFormat.serializer(), errorResult)
            } else {
                val errorResult =
                    ApiResultCode.UnknownException.toReturnResult("GoogleReceipt verify failed!")
                return jsonFormatter.encodeToString(ResultFormat.serializer(), errorResult)
            }
        } catch (ex: Exception) {
            val errorResult = ex.toErrorResult()
            AppLog.error(ResultErrorMessage(errorResult, ex, 0))
            return jsonFormatter.encodeToString(ResultFormat.serializer(), errorResult)
        }
    }

    /**
     * Same flow as verifyGoogleReceipt, with an Apple receipt request type and selector 9 passed
     * to ServiceBlock instead of 10.
     */
    suspend fun verifyAppleReceipt(parameters: Any?): Any? {
        try {
            val map = parameters as Map<*, *>?
            val request = map?.get("request") as String?

            if (request.isNullOrEmpty()) {
                val errorResult = ApiResultCode.InvalidParam.toReturnResult("No param named 'request'!")
                return jsonFormatter.encodeToString(ResultFormat.serializer(), errorResult)
            }

            val parsedRequest = jsonParser.decodeFromString(AppleReceiptRequest.serializer(), request)

            val result =
                withContext(CloudServiceApi.dispatcher, ServiceBlock(parsedRequest, null, 9)) as Boolean

            if (result) {
                val errorResult = ApiResultCode.OK.toReturnResult("done")
                return jsonFormatter.encodeToString(ResultFormat.serializer(), errorResult)
            } else {
                val errorResult =
                    ApiResultCode.UnknownException.toReturnResult("AppleReceipt verify failed!")
                return jsonFormatter.encodeToString(ResultFormat.serializer(), errorResult)
            }
        } catch (ex: Exception) {
            val errorResult = ex.toErrorResult()
            AppLog.error(ResultErrorMessage(errorResult, ex, 1))
            return jsonFormatter.encodeToString(ResultFormat.serializer(), errorResult)
        }
    }

    /**
     * Returns the encoded schedule list, or null after logging on any failure. Both an empty
     * serial number and an unknown device are thrown inside the try, so they reach the catch and
     * are logged rather than returned as result strings.
     */
    suspend fun listSchedules(map: Map<*, *>?): Any? {
        val serialNumber = map?.get("serialNumber") as String?

        return try {
            if (serialNumber.isNullOrEmpty()) {
                throw ApiResultCode.InvalidParam.generateException("sn:$serialNumber")
            }

            val device =
                DeviceManager.findDeviceAsync(serialNumber, caller = "listSchedules")
                    ?: throw ApiResultCode.InvalidParam.generateException("Device $serialNumber not found!")

            val deviceService = device.scheduleService
            // Runs on this instance's executor. The device's schedule service is handed to the
            // block, which produces the list.
            val response =
                withContext(this.context, ServiceBlock(deviceService, null, 12)) as DeviceOpenDoorScheduleList
            Json.encodeToString(DeviceOpenDoorScheduleList.serializer(), response)
        } catch (ex: Exception) {
            AppLog.error(DeviceErrorMessage(serialNumber, ex, 2))
            null
        }
    }

    /**
     * The schedule argument is a JSON string decoded into DeviceOpenDoorSchedule before the call.
     * Decoding errors, validation errors and a missing device all end in the catch, which logs
     * them and returns null.
     */
    suspend fun addSchedule(map: Map<*, *>?): Any? {
        val sn = map?.get("serialNumber") as String?
        val schedule = map?.get("schedule") as String?

        try {
            if (sn.isNullOrEmpty() || schedule.isNullOrEmpty()) {
                throw ApiResultCode.InvalidParam.generateException("sn:$sn, schedule:$schedule")
            }

            val device =
                DeviceManager.findDeviceAsync(sn, caller = "addSchedule")
                    ?: throw ApiResultCode.InvalidParam.generateException("Device $sn not found!")

            val ds = device.scheduleService
            val payload = Json.decodeFromString(DeviceOpenDoorSchedule.serializer(), schedule)

            val result =
                withContext(this.context, ScheduleBlock(ds, payload, null, 1)) as DeviceOpenDoorScheduleResult
            return Json.encodeToString(DeviceOpenDoorScheduleResult.serializer(), result)
        } catch (ex: Exception) {
            val errorResult = ex.toErrorResult()
            AppLog.error(ParamErrorMessage(sn, errorResult, ex, 6))
            return null
        }
    }

    /**
     * Both branches of the try yield a ResultFormat, and toErrorResultString is applied to it
     * afterwards. A successful delete therefore also returns a string built from an OK result with
     * an empty message.
     */
    suspend fun deleteSchedule(map: Map<*, *>?): Any? {
        val sn = map?.get("serialNumber") as String?
        val schedule = map?.get("schedule") as String?

        val result =
            try {
                if (sn.isNullOrEmpty() || schedule.isNullOrEmpty()) {
                    throw ApiResultCode.InvalidParam.generateException("sn:$sn, schedule:$schedule")
                }

                val device =
                    DeviceManager.findDeviceAsync(sn, caller = "deleteSchedule")
                        ?: throw ApiResultCode.InvalidParam.generateException("Device $sn not found!")

                val service = device.scheduleService
                val params = Json.decodeFromString(DeleteScheduleParams.serializer(), schedule)
                // Copies four fields from the decoded parameters into the request. A schedule JSON
                // missing a field the serializer requires fails to decode and takes the error
                // path.
                val request =
                    DeleteDeviceOpenDoorScheduleRequest(
                        params.scheduleId,
                        params.deviceId,
                        params.startTime,
                        params.endTime,
                    )

                // The block's return value is discarded; success means only that it did not throw.
                withContext(this.context, ScheduleBlock(service, request, null, 2))
                ApiResultCode.OK.toReturnResult("")
            } catch (ex: Exception) {
                val errorResult = ex.toErrorResult()
                AppLog.error(ParamErrorMessage(sn, errorResult, ex, 7))
                errorResult
            }
        return result.toErrorResultString()
    }

    // Signature: {"serialNumber": string}
    suspend fun listRelationships(map: Map<*, *>?): Any? {
        // An empty serial number is logged as an error and a missing device as a warning. Both
        // return null, as do exceptions, so callers cannot tell these cases apart from the return
        // value.
        val serialNumber = map?.get("serialNumber") as String?
        if (serialNumber.isNullOrEmpty()) {
            AppLog.error(GenericWarn(serialNumber, 17))
            return null
        }

        return try {
            val device = DeviceManager.findDeviceAsync(serialNumber, caller = "listRelationships")
            if (device == null) {
                AppLog.warn(GenericWarn(serialNumber, 18))
                return null
            }

            // The relationship service result is cast to MessageListResult; a different type
            // raises ClassCastException, which the catch logs before returning null.
            val relationships = device.relationshipService.closeChannel() as MessageListResult
            Json.encodeToString(RelationshipListSerializer, relationships)
        } catch (ex: Exception) {
            AppLog.error(DeviceErrorMessage(serialNumber, ex, 5))
            null
        }
    }

    // Signature: {"serialNumber": string}
    suspend fun getRelationshipsAbility(map: Map<*, *>?): Any? {
        val serialNumber = map?.get("serialNumber") as String?
        if (serialNumber.isNullOrEmpty()) {
            AppLog.error(GenericWarn(serialNumber, 15))
            return null
        }

        return try {
            val device = DeviceManager.findDeviceAsync(serialNumber, caller = "getRelationshipsAbility")
            if (device == null) {
                AppLog.warn(GenericWarn(serialNumber, 16))
                return null
            }

            val ability = device.relationshipService.getSession()
            Json.encodeToString(RelationshipAbilitySerializer, ability)
        } catch (ex: Exception) {
            AppLog.error(DeviceErrorMessage(serialNumber, ex, 4))
            null
        }
    }

    // Signature: {"serialNumber": string, "relationship": relationship}
    suspend fun enableRelationship(map: Map<*, *>?): Any? {
        // Argument checks return an InvalidParam string before the try, without logging. After
        // that, an unknown device returns a not-found string from inside the try.
        val serialNumber = map?.get("serialNumber") as String?
        val relationship = map?.get("relationship") as String?

        if (serialNumber.isNullOrEmpty() || relationship.isNullOrEmpty()) {
            return ApiResultCode.InvalidParam.toResultString(
                "Invalid args: sn=$serialNumber, relationship:$relationship",
            )
        }

        return try {
            val device =
                DeviceManager.findDeviceAsync(serialNumber, caller = "enableRelationship")
                    ?: return ApiResultCode.InvalidParam.toResultString("$serialNumber: Device not found!")

            // relationship is a JSON string decoded as EventPayload3. The companion serializer is
            // cast to KSerializer<EventPayload3> for decodeFromString, and malformed JSON lands in
            // the generic Exception branch.
            val target = Json.decodeFromString(EventPayload3.Companion.serializer() as KSerializer<EventPayload3>, relationship)
            // The decoded payload is passed to receiveMessage. disableRelationship passes it to
            // sendMessage and deleteRelationship to handleFrame; otherwise the three methods are
            // the same.
            device.relationshipService.receiveMessage(target)
            ApiResultCode.OK.toResultString("")
        } catch (ex: ApiException) {
            val result = ex.toResultFormat().toErrorResultString()
            AppLog.error(ApiErrorMessage(serialNumber, result, ex, 2))
            result
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(8, ex, serialNumber, result))
            result
        }
    }

    // Signature: {"serialNumber": string, "relationship": relationship}
    suspend fun disableRelationship(map: Map<*, *>?): Any? {
        // Mirrors enableRelationship up to the service call, with its own log codes in each catch
        // branch.
        val serialNumber = map?.get("serialNumber") as String?
        val relationship = map?.get("relationship") as String?

        if (serialNumber.isNullOrEmpty() || relationship.isNullOrEmpty()) {
            return ApiResultCode.InvalidParam.toResultString(
                "Invalid args: sn=$serialNumber, relationship:$relationship",
            )
        }

        return try {
            val device =
                DeviceManager.findDeviceAsync(serialNumber, caller = "disableRelationship")
                    ?: return ApiResultCode.InvalidParam.toResultString("$serialNumber: Device not found!")

            val target = Json.decodeFromString(EventPayload3.Companion.serializer() as KSerializer<EventPayload3>, relationship)
            device.relationshipService.sendMessage(target)
            ApiResultCode.OK.toResultString("")
        } catch (ex: ApiException) {
            val result = ex.toResultFormat().toErrorResultString()
            AppLog.error(ApiErrorMessage(serialNumber, result, ex, 5))
            result
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(12, ex, serialNumber, result))
            result
        }
    }

    // Signature: {"serialNumber": string, "relationship": relationship}
    suspend fun deleteRelationship(map: Map<*, *>?): Any? {
        // Mirrors enableRelationship up to the service call, which here is handleFrame, again with
        // its own log codes.
        val serialNumber = map?.get("serialNumber") as String?
        val relationship = map?.get("relationship") as String?

        if (serialNumber.isNullOrEmpty() || relationship.isNullOrEmpty()) {
            return ApiResultCode.InvalidParam.toResultString(
                "Invalid args: sn=$serialNumber, relationship:$relationship",
            )
        }

        return try {
            val device =
                DeviceManager.findDeviceAsync(serialNumber, caller = "deleteRelationship")
                    ?: return ApiResultCode.InvalidParam.toResultString("$serialNumber: Device not found!")

            val target = Json.decodeFromString(EventPayload3.Companion.serializer() as KSerializer<EventPayload3>, relationship)
            device.relationshipService.handleFrame(target)
            ApiResultCode.OK.toResultString("")
        } catch (ex: ApiException) {
            val result = ex.toResultFormat().toErrorResultString()
            AppLog.error(ApiErrorMessage(serialNumber, result, ex, 6))
            result
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(13, ex, serialNumber, result))
            result
        }
    }

    /**
     * An ApiException yields its error string, but any other exception is logged and yields null.
     * Callers see three shapes: a JSON array, an error string or null.
     */
    suspend fun listApprovals(): Any? =
        try {
            val result = ShareHub.listApprovals()
            Json.encodeToString(ListSerializer(DeviceSharingApproval.serializer()), result)
        } catch (ex: ApiException) {
            val errorString = ex.toResultFormat().toErrorResultString()
            AppLog.error(ApiResultMessage(errorString, ex, 17))
            errorString
        } catch (ex: Exception) {
            val errorString = ex.toErrorResult().toErrorResultString()
            AppLog.error(DeviceErrorMessage(errorString, ex, 3))
            null
        }

    // Signature: {"approval": approval Request}
    suspend fun acceptApproval(map: Map<*, *>?): Any? {
        // The approval JSON is decoded first, so malformed input is caught and returned as an
        // error string. Empty input returns InvalidParam before any decoding.
        val json = map?.get("approval") as String?

        if (json.isNullOrEmpty()) return ApiResultCode.InvalidParam.toResultString("Invalid args: approval=$json")

        return try {
            val approval = Json.decodeFromString(DeviceSharingApproval.serializer(), json)
            val link = approval.link
            // Only share links are handled
            if (link.startsWith("share:") || link.startsWith("a4x-share://")) {
                withContext(this.context, ApprovalBlock(approval, null, 1))
            }

            // Reached both after the block ran and when the link matched neither prefix, so a
            // skipped approval still reports OK.
            ApiResultCode.OK.toResultString("")
        } catch (ex: ApiException) {
            val result = ex.toResultFormat().toErrorResultString()
            AppLog.error(ApiErrorMessage(json, result, ex, 3))
            result
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(9, ex, json, result))
            result
        }
    }

    // Signature: {"approval": approval Request}
    suspend fun rejectApproval(map: Map<*, *>?): Any? {
        // Same flow as acceptApproval; ApprovalBlock receives selector 0 here instead of 1.
        val json = map?.get("approval") as String?

        if (json.isNullOrEmpty()) return ApiResultCode.InvalidParam.toResultString("Invalid args: approval=$json")

        return try {
            val approval = Json.decodeFromString(DeviceSharingApproval.serializer(), json)
            val link = approval.link
            // Only share links are handled
            if (link.startsWith("share:") || link.startsWith("a4x-share://")) {
                withContext(this.context, ApprovalBlock(approval, null, 0))
            }

            ApiResultCode.OK.toResultString("")
        } catch (ex: ApiException) {
            val result = ex.toResultFormat().toErrorResultString()
            AppLog.error(ApiErrorMessage(json, result, ex, 4))
            result
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(11, ex, json, result))
            result
        }
    }

    // Signature: {"shareId": string}
    suspend fun cancelSharing(map: Map<*, *>?): Any? {
        // Passes the non-empty shareId straight to ShareHub.cancel. Success returns an OK string;
        // failures are logged and returned as error strings.
        val shareId = map?.get("shareId") as String?

        if (shareId.isNullOrEmpty()) {
            return ApiResultCode.InvalidParam.toResultString("Invalid args: shareId=$shareId")
        }

        return try {
            ShareHub.cancel(shareId)
            ApiResultCode.OK.toResultString("")
        } catch (ex: ApiException) {
            val result = ex.toResultFormat().toErrorResultString()
            AppLog.error(ApiErrorMessage(shareId, result, ex, 7))
            result
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(5, ex, shareId, result))
            result
        }
    }

    /**
     * The sharing-info action reads the same serialNumber key and returns exactly what getAbility
     * returns, null cases included.
     */
    suspend fun getSharingInfo(map: Map<*, *>?): Any? = getAbility(map)

    // CreateSharingLinkRequest
    suspend fun createSharingLink(map: Map<*, *>?): Any? {
        // The request key holds a JSON string decoded as SharingLinkRequest. There is no separate
        // ApiException branch: every caught exception goes through toErrorResult.
        val json = map?.get("request") as String?

        if (json.isNullOrEmpty()) {
            return ApiResultCode.InvalidParam.toResultString("Invalid args: createSharingLink.request=$json")
        }

        return try {
            val request = Json.decodeFromString(SharingLinkRequest.serializer(), json)
            val response = ShareHolder.sharingApi.createSharingLink(request)
            // Returns the response object's toString() rather than serializer output, so the
            // format depends on that type's toString.
            response.toString()
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(7, ex, json, result))
            result
        }
    }

    // GetSharingInfoByCodeRequest
    suspend fun getSharingInfoByCode(map: Map<*, *>?): Any? {
        // Same pattern as createSharingLink: decode the request JSON, call the sharing API and
        // return the response's toString(). The response is cast to SharingInfoByCodeResponse
        // first.
        val json = map?.get("request") as String?

        if (json.isNullOrEmpty()) {
            return ApiResultCode.InvalidParam.toResultString(
                "Invalid args: getSharingInfoByCode.request=$json",
            )
        }

        return try {
            val request = Json.decodeFromString(GetSharingInfoByCodeRequest.serializer(), json)
            val response = ShareHolder.sharingApi.fetchCodeInfo(request) as SharingInfoByCodeResponse
            response.toString()
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(4, ex, json, result))
            result
        }
    }

    // FinishSharingRequest
    suspend fun finishSharingByUsingCode(map: Map<*, *>?): Any? {
        // Decodes the request with the serializer of the type imported under the alias
        // FinishSharingRequest, then returns the API response's toString().
        val json = map?.get("request") as String?

        if (json.isNullOrEmpty()) {
            return ApiResultCode.InvalidParam.toResultString("Invalid args: finishSharingByUsingCode.request=$json")
        }

        return try {
            val request = Json.decodeFromString(FinishSharingRequest.serializer(), json)
            val response = ShareHolder.sharingApi.finishSharingByCode(request)
            response.toString()
        } catch (ex: Exception) {
            val result = ex.toErrorResult().toErrorResultString()
            AppLog.error(GenericError(10, ex, json, result))
            result
        }
    }

    /**
     * Always returns Unit. Results are written to ConnectivityMonitor rather than returned, and
     * every failure is logged and swallowed because the catch takes Throwable.
     */
    suspend fun notifyNetworkChanged(parameters: Any?): Any? {
        try {
            val map = parameters as Map<*, *>?
            val result = map?.get("result") as String?
            if (result.isNullOrEmpty()) {
                // For an empty or missing result the method logs and skips
                // ConnectivityMonitor.update entirely.
                AppLog.log("Received empty network connectivity result!", 2, "NetworkConnectivity", null)
            } else {
                val codes = jsonParser.decodeFromString(ConnectivityResult.serializer(), result).codes
                val statuses = ArrayList<ConnectivityStatus>()
                for (code in codes) {
                    // Each code is converted to Int and matched against ConnectivityStatus entries
                    // by their code field. If the conversion throws, the catch abandons the whole
                    // batch and update is never called.
                    val intValue = code.toInt()
                    // A linear scan over all entries; the first entry whose code matches wins.
                    val status = ConnectivityStatus.entries.firstOrNull { it.code == intValue }
                    if (status == null) {
                        AppLog.log(
                            "Failed to parse connectivity result with code: $intValue!",
                            2,
                            "NetworkConnectivity",
                            null,
                        )
                    }
                    // Unmatched codes are logged above and dropped here, so they never reach the
                    // monitor.
                    if (status != null) {
                        statuses.add(status)
                    }
                }
                // Duplicates collapse here. For example, codes 3, 7, 3 where only 3 matches an
                // entry give a list holding that status twice, and update receives a one-element
                // set.
                ConnectivityMonitor.update(statuses.toSet())
            }
        } catch (e: Throwable) {
            AppLog.logTagged(2, null, "Failed to parse results: " + e.toLogString(), "[NetworkConnectivity]")
        }
        return Unit
    }

    /**
     * stage is required and locale optional. On failure the response carries a StageDetail with an
     * empty list rather than null, plus the converted error.
     */
    suspend fun getStageDetail(parameters: Any?): Any? {
        val fields = parameters as Map<*, *>?
        val stage = fields?.get("stage") as String?
        val locale = fields?.get("locale") as String?

        try {
            if (stage.isNullOrEmpty()) {
                throw ApiResultCode.InvalidParam.generateException("'stage' cannot be null or empty!")
            }

            val request = StageDetailRequest(stage, locale)
            val result =
                withContext(CloudServiceApi.dispatcher, StageDetailBlock(request, null)) as StageDetail

            return jsonFormatter.encodeToString(
                StageDetailResponse.serializer(),
                StageDetailResponse(result, ResultFormat(ApiResultCode.OK.value, "OK")),
            )
        } catch (ex: Exception) {
            val errorResult = ex.toErrorResult()
            AppLog.error(ParamErrorMessage(stage, errorResult, ex, 1))
            return jsonFormatter.encodeToString(
                StageDetailResponse.serializer(),
                StageDetailResponse(StageDetail(emptyList()), errorResult),
            )
        }
    }

    /**
     * The try expression always produces a ResultFormat, which is encoded once at the end. A
     * missing request is reported as InvalidParam without throwing. stage is read without a check
     * and may be null when passed to the block.
     */
    suspend fun submitStageRequest(parameters: Any?): Any? {
        val formatter = jsonFormatter
        val result: ResultFormat =
            try {
                val parameterMap = parameters as Map<*, *>?
                val request = parameterMap?.get("request") as String?
                val stage = parameterMap?.get("stage") as String?

                if (request.isNullOrEmpty()) {
                    AppLog.error("No request!")
                    ApiResultCode.InvalidParam.toReturnResult("No request!")
                } else {
                    val payload = jsonParser.decodeFromString(StageRequest.serializer(), request)
                    // Runs on the cloud dispatcher with the decoded payload, the optional stage
                    // and selector 23. The block's return value is discarded.
                    withContext(CloudServiceApi.dispatcher, StageRequestBlock(payload, stage, null, 23))

                    ApiResultCode.OK.toReturnResult("Done")
                }
            } catch (ex: Exception) {
                val errorResult = ex.toErrorResult()
                AppLog.error(ResultErrorMessage(errorResult, ex, 3))
                errorResult
            }
        return formatter.encodeToString(ResultFormat.serializer(), result)
    }

    /**
     * Same flow as submitStageRequest. The request JSON is decoded as
     * CreateTrialSubscriptionRequest, and the block gets selector 24.
     */
    suspend fun submitStageResponse(parameters: Any?): Any? {
        val formatter = jsonFormatter
        val result: ResultFormat =
            try {
                val parameterMap = parameters as Map<*, *>?
                val request = parameterMap?.get("request") as String?
                val stage = parameterMap?.get("stage") as String?

                if (request.isNullOrEmpty()) {
                    AppLog.error("No request!")
                    ApiResultCode.InvalidParam.toReturnResult("No request!")
                } else {
                    val payload = jsonParser.decodeFromString(CreateTrialSubscriptionRequest.Companion.serializer(), request)
                    withContext(CloudServiceApi.dispatcher, StageRequestBlock(payload, stage, null, 24))

                    ApiResultCode.OK.toReturnResult("Done")
                }
            } catch (ex: Exception) {
                val errorResult = ex.toErrorResult()
                AppLog.error(ResultErrorMessage(errorResult, ex, 2))
                errorResult
            }
        return formatter.encodeToString(ResultFormat.serializer(), result)
    }
}
