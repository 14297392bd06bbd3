package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

/** The lock that serialises data updates while initializers run. */
typealias Mutex = Mutex

/** A shared boolean flag (Kotlin's Ref.BooleanRef). */
typealias Ref.BooleanRef = Ref.BooleanRef

/** A shared mutable value (ValueHolder4). */
typealias ValueBox<T> = ValueHolder4<T>

/** The flag's value under the name the data-store code reads it by. */
var Ref.BooleanRef.value: Boolean
    get() = element
    set(newValue) {
        element = newValue
    }

/** Where initializers' updates are written: writeData stores newData (isFromWrite is false for them). */
interface DataWriter<T> {
    suspend fun writeData(newData: T, isFromWrite: Boolean)
}
