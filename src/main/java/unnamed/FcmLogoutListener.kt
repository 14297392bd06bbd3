package unnamed

/**
 * FcmRegistry's security-event listener: once the signed-in session ends, the push token is no longer
 * registered for a user, so the next registration (ServiceRequestCoroutine case 28) sets it again.
 */
class FcmLogoutListener : SecurityListener {
    override fun onEvent(event: SecurityEvent) {
        BillingLogger.info(FcmRegistry.config, "FCM: session ended (" + event.name + "), token no longer registered")
        FcmRegistry.lock.lock()
        try {
            PushState.tokenRegistered = false
        } finally {
            FcmRegistry.lock.unlock()
        }
    }
}
