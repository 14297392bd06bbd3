package unnamed

/** Where a verification code can be sent: a channel (sms or email) and the phone number or address. */
data class VerificationTarget(val channel: SendVerificationCodeChannel, val target: String)
