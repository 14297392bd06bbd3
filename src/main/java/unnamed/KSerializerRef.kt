package unnamed

import kotlinx.serialization.KSerializer

/** kotlinx's KSerializer under the name the code gives it. */
typealias KSerializerRef = KSerializer<*>
