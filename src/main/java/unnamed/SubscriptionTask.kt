package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * showManagerSubscriptions of nv_payment_manager (ManageSubscriptionsHandler): opens the store's
 * subscription management page. On Google Play that is the Play account's subscriptions page for
 * this app (Play has no subscription groups, so [groupId] does not narrow it); a platform without a
 * store here is not implemented, as in BillingStoreCalls.
 */
class SubscriptionTask(
    private val platform: StoreKey,
    private val groupId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (platform != StoreKey.GOOGLE) {
            throw NotImplementedError("An operation is not implemented: no store for platform ${platform.code}")
        }
        val activity = SdkContext.activityRef.get()
        val context = activity ?: SdkContext.getContext()
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Started from the application context, the page needs a task of its own.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
