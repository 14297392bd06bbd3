package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Sends one payment event (a PaymentTransactionUpdatedEvent's JSON) to the Flutter side on the
 * billing plugin's nv_payment_manager_event channel.
 */
class PaymentEventTask(
    private val plugin: BillingPlugin,
    private val body: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        plugin.eventChannel.sendEvent(body)
    }
}
