package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation

/** Opens URIs through its handler. */
class UriOpener(@JvmField val handler: Handler) {

    fun interface Handler {
        fun open(uri: Uri?, continuation: Continuation<Any?>): Any?
    }
}
