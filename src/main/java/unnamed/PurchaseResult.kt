package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Outcome of a purchase request as sent back over nv_payment_manager: its status and, when the
 * purchase did not go through, the message saying why.
 */
@Serializable
data class PurchaseResult(
    @Serializable(with = PurchaseStatusSerializer::class) val status: PurchaseStatus,
    val errorMessage: String? = null,
)

/** PurchaseStatus's own enum serializer (serial names success, cancelled, pending, error). */
@Suppress("UNCHECKED_CAST")
object PurchaseStatusSerializer :
    KSerializer<PurchaseStatus> by (PurchaseStatus.Companion.serializer() as KSerializer<PurchaseStatus>)
