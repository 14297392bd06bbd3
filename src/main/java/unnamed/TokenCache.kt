package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Where the signed-in social account's access token is kept between runs: its own shared
 * preferences, which the token manager writes on each token change and clears on sign-out.
 */
class TokenCache(@JvmField val preferences: SharedPreferences) {

    /** The cache in the application's private preferences. */
    constructor(context: Context) : this(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    companion object {
        const val PREFERENCES_NAME = "unnamed.TokenCache"
    }
}
