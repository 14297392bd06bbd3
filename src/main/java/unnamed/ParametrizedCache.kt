package unnamed

import kotlin.reflect.KClass

/** A cache of serializers for a class with type arguments: [get] answers the cached or newly computed value for the class and its argument types. */
interface ParametrizedCache {
    fun get(type: KClass<*>, types: ArrayList<Any?>): Any?
}
