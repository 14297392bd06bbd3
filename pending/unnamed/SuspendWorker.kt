package unnamed

import kotlinx.coroutines.withContext

suspend fun searchDeviceWorker(manager: DeviceDiscoveryManager, input: Any?) = manager.search(input)
/**
 * Runs the search on the manager's dispatcher, not the caller's.
 */
suspend fun launchSearchWorker(manager: DeviceDiscoveryManager, input: Any?) = withContext(manager.dispatcher) { searchDeviceWorker(manager, input) }
/**
 * Returns Unit and discards the result.
 */
suspend fun runSyncJobsWorker(manager: DeviceDiscoveryManager, input: Any?) { withContext(manager.dispatcher) { manager.startSyncJobs(input) } }
