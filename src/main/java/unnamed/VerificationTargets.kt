package unnamed

/**
 * Where a verification code can be sent for the current member (ProviderFactory.buildIdentifiers):
 * 0 to 2 targets, the phone (sms) first, then the email.
 */
data class VerificationTargets(val targets: List<VerificationTarget>)
