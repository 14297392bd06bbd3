package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher LogUploader uploads its files on, one after another: the IO dispatcher. */
object UploadDispatcher {
    @JvmStatic
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
