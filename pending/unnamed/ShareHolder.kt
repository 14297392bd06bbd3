package unnamed

/**
 * Holds the sharing API the sharing-code channel methods call (createSharingLink, fetchCodeInfo,
 * finishSharingByCode): a DispatchHolder over AccountManager's HTTP client, made on first use.
 * Those three methods read only the client, not the kind.
 */
object ShareHolder {
    val sharingApi: DispatchHolder by lazy { DispatchHolder(AccountManager.httpClient, 0) }
}
