package unnamed

/**
 * Who sent a support-chat transcript item (TranscriptParticipant.role; serial name
 * com.netviewtech.sdk.chat.ChatRole, ChatSerializerFactory kind 24): the agent, the customer (this
 * app's user) or the system, as the participant service's ParticipantRole says; Unknown otherwise.
 */
enum class ChatRole {
    Unknown,
    Agent,
    Customer,
    System;

    companion object {
        /** The role of a participant-service ParticipantRole ("AGENT", "CUSTOMER", "SYSTEM"). */
        @JvmStatic
        fun fromAcps(role: String?): ChatRole = when (role) {
            "AGENT" -> Agent
            "CUSTOMER" -> Customer
            "SYSTEM" -> System
            else -> Unknown
        }
    }
}
