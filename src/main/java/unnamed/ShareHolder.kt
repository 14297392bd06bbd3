package unnamed

/**
 * Holds the sharing API the sharing-code channel methods call (createSharingLink, fetchCodeInfo,
 * finishSharingByCode): a SharingApi over AccountManager's HTTP client, made on first use.
 */
object ShareHolder {
    val sharingApi: SharingApi by lazy { SharingApi(AccountManager.httpClient) }
}
