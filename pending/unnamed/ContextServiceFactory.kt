package unnamed

import android.content.Context

/**
 * Makes a ContextService from a bound context and a dependency source.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class ContextServiceFactory : InstanceFactory {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /** [callback] carries the context, [source] gives the dependency. */
    constructor(callback: BoundCallback, source: InstanceSource) {
        this.first = callback
        this.second = source
    }

    override fun get(): Any {
        val context = (this.first as BoundCallback).target as Context
        val dependency = (this.second as InstanceSource).get() as ServiceDependency
        return ContextService(context, dependency)
    }
}
