package unnamed

/** The property a delegate is asked about (Kotlin's KProperty, under the name MultiTypeHandler.getValue uses). */
typealias m56 = kotlin.reflect.KProperty<*>
