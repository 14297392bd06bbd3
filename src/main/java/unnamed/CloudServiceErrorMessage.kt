package unnamed

/**
 * Log text for FkBridgeService.getLocalizedStage when the cloud service could not be fetched.
 */
class CloudServiceErrorMessage(
    val key: String?,
    val stage: String?,
    val locale: String?,
    val result: Any?,
    val error: Throwable,
) : () -> String {
    override fun invoke(): String =
        "getCloudService(key: $key, stage: $stage, locale: $locale) error($result): $error"
}
