/*
 * Reads the holder store's data flow, either collecting each value into holder.latest through an
 * AtomicReferenceSetter or returning only the first value.
 */
package unnamed

class ShadowDataFlow(private val holder: ShadowHolder) {

    suspend fun collectData() {
        holder.store.getData().collect(AtomicReferenceSetter(holder.latest))
    }

    suspend fun firstData(): Any? {
        return holder.store.getData().firstOrThrow()
    }
}
