package unnamed

import kotlinx.serialization.KSerializer

/**
 * Parser for verification code delivery channels.
 *
 * Converts string channel names to [SendVerificationCodeChannel] enum values.
 */
object VerificationChannelParser {
    /**
     * Returns a KSerializer for SendVerificationCodeChannel.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SendVerificationCodeChannel> {
        return SendVerificationCodeChannel.`$cachedSerializer$delegate`.value as KSerializer<SendVerificationCodeChannel>
    }

    /**
     * Parses a channel name string to a [SendVerificationCodeChannel] enum.
     *
     * @param channel The channel name to parse
     * @return The corresponding [SendVerificationCodeChannel] enum value
     * @throws the InvalidParam error if channel is empty or not found
     */
    @JvmStatic
    fun parseChannel(channel: String?): SendVerificationCodeChannel {
        // Find channel enum by name
        val parsedChannel = if (channel.isNullOrEmpty()) {
            // A null or empty name is rejected with the same InvalidParam error as an unknown
            // name.
            null
        } else {
            // The name must match an enum constant exactly, including case.
            SendVerificationCodeChannel.entries.firstOrNull { it.name == channel }
        }

        // Throw exception if channel could not be parsed
        parsedChannel ?: throw ApiResultCode.InvalidParam.generateException(
            "Failed to parse $channel to SendVerificationCodeChannel."
        )

        return parsedChannel
    }
}
