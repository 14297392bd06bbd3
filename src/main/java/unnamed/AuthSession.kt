package unnamed

/**
 * AuthManager's session handler: the signed-in session as the account layer reads it
 * (AccountManager.accountHolder, whose loginInfo gives the HTTP client the bearer token and the
 * region subdomain); the constructor also puts its user store in AccountManager.holder. loginInfo is built from AuthManager's stored credential and user record; null
 * while nobody is signed in.
 */
class AuthSession(private val manager: AuthManager) : AccountProvider {
    override val loginInfo: UserLoginResponse?
        get() {
            val credential = (manager.credentialStore as CredentialStore).loadUserCredential() ?: return null
            val info = (manager.userInfoStore as UserInfoStore).currentAccount()
            return UserLoginResponse(
                credential.userId,
                info?.userName,
                credential.endpoint,
                info?.region,
                info?.iconBucket,
                info?.icon,
                info?.nickname,
                credential.token,
                credential.refreshToken,
                null
            )
        }
}
