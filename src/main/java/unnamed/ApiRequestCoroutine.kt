/*
 * Each suspend function reads named entries from a loosely typed options map, rejects missing or
 * malformed values with ApiResultCode.InvalidParam, and otherwise builds a request object and runs
 * it on the UserManager's dispatcher through withContext. The caller suspends until that request
 * finishes, and its result is cast to the declared return type. sendBindRequest copies its
 * options, sets the action to "bind" and passes them on to checkChannelTarget. loginUsernameCode
 * is the one function that reports invalid input as a JSON string rather than an Int.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import java.util.regex.Pattern
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

suspend fun checkAddress(handler: UserManager, options: Map<String, Any>?): Int {
    // The `as String?` cast throws ClassCastException if the entry is present but not a String. A
    // null map or a missing key gives null, which the check below handles.
    val address = options?.get("address") as String?
    if (address.isNullOrEmpty()) {
        // isNullOrEmpty rejects an empty string as well as null.
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    // Only the first numeric argument differs between the ServiceRequestCoroutine calls in this
    // file: 11 here, then 12 to 18, 20 and 21 further down.
    val request = ServiceRequestCoroutine(11, null, address)
    // The request is run as a suspend block on the handler's dispatcher. The `as Int` cast throws
    // if the request yields anything other than an Int.
    return withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
}

suspend fun checkAvatar(handler: UserManager, options: Map<String, Any>?): Int {
    val avatar = options?.get("avatar") as String?
    if (avatar.isNullOrEmpty()) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = ServiceRequestCoroutine(12, null, avatar)
    val result = withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
    return result
}

suspend fun checkEmailCode(handler: UserManager, options: Map<String, Any>?): Int {
    val email = options?.get("email") as String?
    val code = options?.get("code") as String?
    val needIdentify = options?.get("needIdentify") as Boolean?
    if (email.isNullOrEmpty()) {
        return ApiResultCode.InvalidParam.value
    }
    val pattern = Pattern.compile("^[A-Z\\da-z._%+-]+@[A-Za-z\\d.-]+\\.[A-Za-z]+\$")
    val match = pattern.matcher(email).matches()
    // Invalid email format, an empty code and a missing needIdentify all return the same code, so
    // the caller cannot tell which check failed.
    if (!match || code.isNullOrEmpty() || needIdentify == null) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    // needIdentify is known to be non-null at this point and is passed through as a Boolean.
    val request = UserRequestTask(email, code, needIdentify, null)
    val result = withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
    return result
}

suspend fun checkNickname(handler: UserManager, options: Map<String, Any>?): Int {
    val nickname = options?.get("nickname") as String?
    if (nickname.isNullOrEmpty()) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = ServiceRequestCoroutine(13, null, nickname)
    val result = withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
    return result
}

suspend fun checkPasswordHash(handler: UserManager, options: Map<String, Any>?): Int {
    val passwordHash = options?.get("passwordHash") as String?
    if (passwordHash.isNullOrEmpty()) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = ServiceRequestCoroutine(14, null, passwordHash)
    val result = withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
    return result
}

suspend fun checkPhoneCode(handler: UserManager, options: Map<String, Any>?): Int {
    val phone = options?.get("phone") as String?
    val code = options?.get("code") as String?
    if (phone.isNullOrEmpty()) {
        return ApiResultCode.InvalidParam.value
    }
    // The phone is taken as it is (as buildIdentifiers takes it); a code is required.
    if (code.isNullOrEmpty()) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    // Unlike the other check functions, this one goes through VerifyCodeCoroutine with both the
    // phone and the code.
    val request = VerifyCodeCoroutine(4, null, phone, code)
    val result = withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
    return result
}

suspend fun checkTimezone(handler: UserManager, options: Map<String, Any>?): Int {
    val timezone = options?.get("timezone") as String?
    if (timezone.isNullOrEmpty()) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = ServiceRequestCoroutine(15, null, timezone)
    val result = withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
    return result
}

suspend fun checkNameOrEmail(handler: UserManager, options: Map<String, Any>?): Int {
    val nameOrEmail = options?.get("nameOrEmail") as String?
    if (nameOrEmail.isNullOrEmpty()) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = ServiceRequestCoroutine(16, null, nameOrEmail)
    return withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
}

suspend fun lookupKey(handler: UserManager, options: Map<String, Any>?): Any? {
    // There is no validation here: a missing or null key becomes an empty string at the next step.
    val key = options?.get("key") as String?
    val worker = handler.dispatcher
    val request = ServiceRequestCoroutine(17, null, key ?: "")
    // The result is returned uncast as Any?, so its type depends entirely on the request.
    return withContext(worker, request as suspend CoroutineScope.() -> Any?)
}

suspend fun getSsoUrl(handler: UserManager, options: Map<String, Any>?): String? {
    val url = options?.get("url") as String?
    if (url == null) {
        AppHelper.errorMessage(6, null, "GetSsoUrl faield, origin url not provided!", null)
        return null
    }
    val worker = handler.dispatcher
    val request = ServiceRequestCoroutine(18, null, url)
    // Because the cast is to String?, a null result from the request passes through as null.
    return withContext(worker, request as suspend CoroutineScope.() -> Any?) as String?
}

suspend fun bindingByEmailCode(handler: UserManager, options: Map<String, Any>?): Int {
    val email = options?.get("email") as String?
    val code = options?.get("code") as String?
    val pwdHash = options?.get("pwdHash") as String?
    if (email == null || code == null) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = UserLoginTask(email, code, pwdHash, 2)
    // Here the task is invoked directly inside the withContext block instead of being cast to a
    // suspend lambda.
    return withContext(worker) { request() } as Int
}

suspend fun updateUserInfo(handler: UserManager, options: Map<String, Any>?): Any? {
    // A missing type is logged and makes the function return null, not an error code; `return`
    // inside `run` exits updateUserInfo itself.
    val type = options?.get("type") as String? ?: run {
        ErrorLogHelper.error("request cannot be null!")
        return null
    }

    // The cast throws if the store is not an UserInfoStore.
    val accountStore = AccountManager.instance.store as UserInfoStore
    // The request works on the cached user info, and no fetch is attempted when the cache is
    // empty.
    val userInfo = accountStore.getCachedUserInfo() ?: run {
        ErrorLogHelper.error("userInfo be null!")
        return null
    }

    // detailData is optional and may reach the request as null.
    val detailData = options?.get("detailData") as String?
    val worker = handler.dispatcher
    val request = UserRequestTask(13, null, userInfo, type, detailData)
    return withContext(worker, request as suspend CoroutineScope.() -> Any?)
}

suspend fun sendBindRequest(handler: UserManager, options: Map<String, Any>?): Any? {
    // Copying into a new map leaves the caller's map unchanged.
    val updatedOptions = mutableMapOf<String, Any>()
    if (options != null) {
        updatedOptions.putAll(options)
    }
    // This overwrites any action the caller supplied.
    updatedOptions["action"] = "bind"
    // checkChannelTarget returns an Int even though this function is declared Any?.
    return checkChannelTarget(handler, updatedOptions)
}

suspend fun checkEmail(handler: UserManager, options: Map<String, Any>?): Int {
    val email = options?.get("email") as String?
    if (email == null) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = ServiceRequestCoroutine(20, null, email)
    return withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
}

suspend fun checkChannelTarget(handler: UserManager, options: Map<String, Any>?): Int {
    // Because the cast sits inside the try, a non-String channel is caught here. It becomes null
    // and is reported as InvalidParam, just like a parse failure.
    val channel = try {
        val channelType = options?.get("channel") as String?
        VerificationChannelParser.parseChannel(channelType)
    } catch (e: Exception) {
        null
    }

    // These three casts sit outside any try, so a wrongly typed value throws instead of yielding
    // InvalidParam.
    val target = options?.get("target") as String?
    val needIdentify = options?.get("needIdentify") as Boolean?
    val region = options?.get("region") as String?

    val action = try {
        val actionType = options?.get("action") as String?
        VerificationCodeActionParser.parseAction(actionType)
    } catch (e: Exception) {
        null
    }

    // region is optional, while target must be non-empty.
    if (channel == null || target.isNullOrEmpty() || needIdentify == null || action == null) {
        return ApiResultCode.InvalidParam.value
    }

    val worker = handler.dispatcher
    val request = AuthLoginBlock(channel, action, target, needIdentify, region)
    // The block's CoroutineScope is passed to the request when it is invoked.
    return withContext(worker) { request(this) } as Int
}

suspend fun checkVendorCode(handler: UserManager, options: Map<String, Any>?): Int {
    val vendor = options?.get("vendor") as String?
    val code = options?.get("code") as String?
    if (vendor == null || code == null) {
        return ApiResultCode.InvalidParam.value
    }
    // valueOf needs the exact enum constant name, case included. Any other string, such as a
    // lowercase variant, returns InvalidParam.
    val vendorType = try {
        LoginVendor.valueOf(vendor)
    } catch (e: IllegalArgumentException) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = VendorCodeLoginTask(vendorType, code)
    return withContext(worker, request as suspend CoroutineScope.() -> Any?) as Int
}

suspend fun loginUsername(handler: UserManager, options: Map<String, Any>?): Int {
    val username = options?.get("username") as String?
    val password = options?.get("password") as String?
    val region = options?.get("region") as String?
    if (username == null || password == null) {
        // Only null is rejected here, so an empty password still reaches UserLoginTask.
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = UserLoginTask(username, password, region, 3)
    return withContext(worker) { request() } as Int
}

suspend fun loginUsernameCode(handler: UserManager, options: Map<String, Any>?): String? {
    val username = options?.get("username") as String?
    val code = options?.get("code") as String?
    val region = options?.get("region") as String?
    if (username == null || code == null) {
        // The success path returns a String, so invalid input is wrapped as a JSON object holding
        // the InvalidParam value under "code".
        val result = LinkedHashMap<String, JsonElement>()
        result["code"] = JsonPrimitive(ApiResultCode.InvalidParam.value)
        return JsonObject(result).toString()
    }
    val worker = handler.dispatcher
    val request = UserLoginTask(username, code, region, 4)
    // The result may be null if the task yields null.
    return withContext(worker) { request() } as String?
}

suspend fun verifyCode(handler: UserManager, options: Map<String, Any>?): Int {
    val code = options?.get("code") as String?
    if (code.isNullOrEmpty()) {
        return ApiResultCode.InvalidParam.value
    }
    val worker = handler.dispatcher
    val request = ServiceRequestCoroutine(21, null, code)
    // The request's result is discarded: OK is returned whenever withContext completes without
    // throwing.
    withContext(worker, request as suspend CoroutineScope.() -> Any?)
    return ApiResultCode.OK.value
}
