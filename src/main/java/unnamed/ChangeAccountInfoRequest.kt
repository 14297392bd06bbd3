package unnamed

import kotlinx.serialization.MissingFieldException

/**
 * The account fields to change; each is optional, and only those set are sent.
 * Serialized as "com.netviewtech.sdk.http.api.users.ChangeAccountInfoRequest" by ChangeAccountInfoRequestSerializer; descriptor element i is the field with
 * bit 1 << i in the seen mask of the deserialization constructor.
 */
data class ChangeAccountInfoRequest(
    @JvmField val code: String? = null,
    @JvmField val phone: String? = null,
    @JvmField val email: String? = null,
    @JvmField val password: String? = null,
    @JvmField val timezone: String? = null,
    @JvmField val nickname: String? = null,
    @JvmField val avatar: String? = null,
    @JvmField val address: AddressInfo? = null,
) {
    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    constructor(seen: Int, code: String?, phone: String?, email: String?, password: String?, timezone: String?, nickname: String?, avatar: String?, address: AddressInfo?) : this(
        if (seen and 0x1 != 0) code else null,
        if (seen and 0x2 != 0) phone else null,
        if (seen and 0x4 != 0) email else null,
        if (seen and 0x8 != 0) password else null,
        if (seen and 0x10 != 0) timezone else null,
        if (seen and 0x20 != 0) nickname else null,
        if (seen and 0x40 != 0) avatar else null,
        if (seen and 0x80 != 0) address else null,
    )

    companion object {
        /** Where kotlinx.serialization (and ktor's setBody) finds the serializer. */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): kotlinx.serialization.KSerializer<ChangeAccountInfoRequest> =
            ChangeAccountInfoRequestSerializer.INSTANCE as kotlinx.serialization.KSerializer<ChangeAccountInfoRequest>
    }
}
