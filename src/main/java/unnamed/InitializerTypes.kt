package unnamed

import kotlin.jvm.internal.Ref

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
