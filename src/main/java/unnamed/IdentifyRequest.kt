package unnamed

/** The identify call sends a verification-code request: channel, action (identify) and target. */
typealias IdentifyRequest = SendVerificationCodeRequest
