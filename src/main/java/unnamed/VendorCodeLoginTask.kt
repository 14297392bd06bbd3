package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * checkVendorCode's sign-in with a vendor's code: AuthManager.login with the device's language tag
 * ("en-US"; an empty country gives a tag ending in "-"). Kind 0 of SessionsSuspendContinuation,
 * moved out of that merged class.
 */
class VendorCodeLoginTask(
    private val vendor: LoginVendor,
    private val code: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val loader = AppServices.authManager
        // ROOT case mapping keeps the tag independent of the device locale's own case rules.
        val language = Locale.getDefault().language.lowercase(Locale.ROOT)
        val country = Locale.getDefault().country.uppercase(Locale.ROOT)
        return loader.login(vendor, code, language + "-" + country)
    }
}
