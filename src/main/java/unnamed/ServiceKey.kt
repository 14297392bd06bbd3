package unnamed

import kotlinx.coroutines.Deferred

/**
 * Names the running job that yields a service's result (ServiceLookup awaits it through
 * serviceFor).
 */
class ServiceKey(val job: Deferred<Any?>)

/** The handle ServiceLookup waits on: the result of the key's job, or only its completion. */
class ServiceHandle(private val job: Deferred<Any?>) {
    suspend fun awaitResult(): Any? = job.await()

    suspend fun awaitCompletion() {
        job.join()
    }
}

fun serviceFor(key: ServiceKey): ServiceHandle = ServiceHandle(key.job)
