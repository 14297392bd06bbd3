package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/**
 * One kind of device settings data (a data class such as ShadowConfig or RemoteSettings, with its
 * type code) and the DeviceDataSource that loads, caches and submits it per device. Subclasses
 * build one shared instance each; every instance built is listed in ALL, in construction order,
 * for the callers that go through all settings sources (CoroutineTaskLambda2 task 3).
 *
 * The last four constructor arguments are the source's handlers as the subclasses pass them
 * (dispatcher, access check, and the two value blocks); they are held as given.
 */
abstract class BaseSettings(
    @JvmField val dataClass: KClass<*>,
    @JvmField val typeCode: Int,
    @JvmField val store: DeviceDataSource<Any?>,
    @JvmField val dispatcher: Any?,
    @JvmField val access: Any?,
    @JvmField val readBlock: Any?,
    @JvmField val writeBlock: Any?,
) {
    init {
        ALL.add(this)
    }

    override fun toString(): String = "${dataClass.simpleName}($typeCode)"

    companion object {
        /** Every settings source built so far, in construction order. */
        @JvmField
        val ALL: MutableList<BaseSettings> = CopyOnWriteArrayList()
    }
}
