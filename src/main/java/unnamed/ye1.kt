package unnamed

/** A property reference whose name is read (Kotlin's KProperty, under the name MultiTypeHandler.getValue casts to). */
typealias ye1 = kotlin.reflect.KProperty<*>
