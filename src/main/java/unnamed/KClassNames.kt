package unnamed

import kotlin.reflect.KClass

/**
 * The Kotlin class of a Java class (what Reflection.getOrCreateKotlinClass gives), as the device
 * data decoders look a raw value's type up: compared with a settings source's dataClass and named
 * in their log lines.
 */
fun tagOf(type: Class<*>): KClass<*> = type.kotlin

/** The class's simple name (null for an anonymous class), in the call form the decoders use. */
fun KClass<*>.simpleName(): String? = simpleName
