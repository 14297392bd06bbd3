package unnamed

import android.content.Context

/** The app's preferences store for recorded values such as the domain cache. */
object DataStores {
    @JvmField
    val delegate = PreferenceStoreDelegate("domain_cache")

    /** The store of [context]'s app. */
    @JvmStatic
    fun of(context: Context): zi2 = context.domainCacheStore
}

/** The domain cache preferences store of this context's app. */
val Context.domainCacheStore: zi2 by DataStores.delegate
