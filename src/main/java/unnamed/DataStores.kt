package unnamed

import androidx.datastore.core.DataStore
import android.content.Context

/** The app's preferences store for recorded values such as the domain cache. */
object DataStores {
    @JvmField
    val delegate = PreferenceStoreDelegate("domain_cache")

    /** The store of [context]'s app. */
    @JvmStatic
    fun of(context: Context): DataStore<PreferenceSnapshot> = context.domainCacheStore
}

/** The domain cache preferences store of this context's app. */
val Context.domainCacheStore: DataStore<PreferenceSnapshot> by DataStores.delegate
