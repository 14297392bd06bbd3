package unnamed

/**
 * What AccountManager.accountHolder holds: the account layer's view of who is signed in. loginInfo is
 * the signed-in user's login response (user id, region, tokens), null while nobody is logged in.
 */
interface AccountProvider {
    val loginInfo: UserLoginResponse?
}
