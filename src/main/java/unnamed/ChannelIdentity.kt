package unnamed

/**
 * The identity verified over a verification-code channel: the code (token) it was verified with,
 * the channel it was sent over and when it expires. The companion keeps the channel chosen last
 * and the last verified identity.
 */
class ChannelIdentity(
    @JvmField val expiresAt: Long,
    @JvmField val channel: SendVerificationCodeChannel?,
    @JvmField val code: String?,
) {
    companion object {
        /** The channel chosen by the last identify request. */
        @JvmField @Volatile var current: SendVerificationCodeChannel? = null

        /** The last verified identity; null until a code is verified. */
        @JvmField @Volatile var last: ChannelIdentity? = null
    }
}
