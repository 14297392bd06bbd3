package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/** Computes the serializer of a class from its type arguments; the cache calls it on a miss. */
typealias SerializerCompute = (KClass<*>, List<*>) -> KSerializer<*>?
