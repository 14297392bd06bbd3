package unnamed

import java.lang.reflect.Constructor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Creates an extractor through an extension loader's constructor, remembering a missing class.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class ExtractorExtensionLoader {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(loader: ExtensionLoader) {
        this.first = loader
        this.second = AtomicBoolean(false)
    }

    fun createExtractor(vararg args: Any?): LoadedExtractor? {
        val failed = this.second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(failed) {
            // After one ClassNotFoundException the failure flag stays set, so later calls return
            // null without retrying. Other lookup errors propagate as RuntimeException.
            if (!(this.second as AtomicBoolean).get()) {
                try {
                    (this.first as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (this.second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        return try {
            // Construction errors are reported through Failures.failWith and turn into null.
            constructor.newInstance(*args) as LoadedExtractor
        } catch (e: Exception) {
            Failures.failWith("Unexpected error creating extractor", e)
            null
        }
    }
}
