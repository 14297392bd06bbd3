/*
 * Fetches per-device or per-source data through a DeviceDataSource, returning a cached value when
 * the lookup allows it and otherwise loading it on the source's I/O dispatcher. Each fetch ties
 * itself to the caller's job: it registers that job with the data source, then attaches a
 * completion handler. Fresh results are logged, stored and announced, and a null result raises
 * DataUnavailableException. A separate helper records a session count, runs a task in a closable
 * scope and can post an event.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

suspend fun getDataPerDevice(
        deviceDataSource: DeviceDataSource,
        deviceInfo: DeviceInfo,
        forceRefresh: Boolean,
        scope: CoroutineScope
): Any? {
    val uniqueId = deviceInfo.tag
    val currentJob = scope.coroutineContext.job
    deviceDataSource.acquireSession(currentJob, uniqueId)
    // invokeOnCompletion fires whether the job completes, fails or is cancelled, so the handler
    // sees every outcome of the fetch.
    currentJob.invokeOnCompletion(ContinuationDispatcher(deviceDataSource, uniqueId, scope, currentJob) as (Throwable?) -> Unit)

    val lookupResult = deviceDataSource.lookupCached(uniqueId, forceRefresh)
    val data = lookupResult.first
    val cached = lookupResult.second

    // Both conditions must hold: a lookup of (data, false) still falls through and refetches.
    if (data != null && cached) return data

    // Cache missed or stale: load on the data source's dispatcher
    val result = withContext(DeviceDataSource.ioDispatcher, FetchTask(deviceDataSource, deviceInfo, null, 0) as suspend CoroutineScope.() -> Any?)

    val message = "${ScopeTags.nameOf(scope)}.fetch: $uniqueId, result: $result."
    AppHelper.infoMessage(AppHelper.shared, message, ScopeTags.nameOf(scope), 2)

    // Throwing here happens after logging and before storeAndNotify, so a null result is never
    // stored.
    if (result == null) throw DataUnavailableException(uniqueId, null)

    deviceDataSource.storeAndNotify(uniqueId, result, "getDataPerDevice")

    return result
}

suspend fun getDataPerSource(
        deviceDataSource: DeviceDataSource,
        dataSourceInfo: DeviceInfo,
        forceRefresh: Boolean,
        scope: CoroutineScope
): Any? {
    val uniqueId = dataSourceInfo.tag
    val currentJob = scope.coroutineContext.job
    // A single shared key keeps only one job running per data source
    deviceDataSource.acquireSession(currentJob, "only-one-job-running-per-data-src")
    currentJob.invokeOnCompletion(SourceJobCompletionHandler(deviceDataSource, uniqueId, scope, currentJob))

    val lookupResult = deviceDataSource.lookupCached(uniqueId, forceRefresh)
    val data = lookupResult.first
    val cached = lookupResult.second

    if (data != null && cached) return data

    // This differs from the per-device path only in the final FetchTask argument, 1 instead of 0.
    val result = withContext(DeviceDataSource.ioDispatcher, FetchTask(deviceDataSource, dataSourceInfo, null, 1) as suspend CoroutineScope.() -> Any?)

    val message = "${ScopeTags.nameOf(scope)}.fetch: $uniqueId, result: $result."
    AppHelper.infoMessage(AppHelper.shared, message, ScopeTags.nameOf(scope), 2)

    if (result == null) throw DataUnavailableException(uniqueId, null)

    deviceDataSource.storeAndNotify(uniqueId, result, "getDataPerSource")

    return result
}

suspend fun countAndRun(
        session: TrackedSession,
        counter: CountHolder,
        payload: Any?,
        notify: Boolean,
        scope: ClosableScope
) {
    // The count is saved before the closed check, so the counter is updated even when the call
    // then throws.
    counter.value = session.counterSource().currentCount()
    if (scope.closed.get()) {
        throw IllegalStateException("This scope has already been closed.")
    }
    withContext(scope.context, ScopeTask(scope, payload, null) as suspend CoroutineScope.() -> Any?)
    if (notify) {
        // A null payload posts hash 0, and the count is the one read before the task ran.
        session.events.post(CountEvent(payload, payload?.hashCode() ?: 0, counter.value))
    }
}
