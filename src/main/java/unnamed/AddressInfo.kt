package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A postal address: what changeAddress (nv_user_manager) sends as its JSON "address" and
 * ChangeAccountInfoRequest carries to the account service. No caller reads a field, so the field
 * names are chosen (the usual parts of an address); each is optional.
 */
@Serializable
data class AddressInfo(
    @JvmField val country: String? = null,
    @JvmField val state: String? = null,
    @JvmField val city: String? = null,
    @JvmField val street: String? = null,
    @JvmField val zipCode: String? = null,
)

/** AddressInfo's serializer under the name ChangeAccountInfoRequestSerializer uses. */
object AddressInfoSerializer : KSerializer<AddressInfo> by AddressInfo.serializer()
