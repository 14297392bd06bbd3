/*
 * Suspending wrappers that forward to DeviceDiscoveryManager; two switch to the manager's context
 * first, so their work runs there.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun searchDeviceWorker(manager: DeviceDiscoveryManager, input: Any?) = manager.searchDevice(input)
suspend fun launchSearchWorker(manager: DeviceDiscoveryManager, input: Any?) = withContext(manager.managerContext) { searchDeviceWorker(manager, input) }
suspend fun runSyncJobsWorker(manager: DeviceDiscoveryManager, input: Any?) { withContext(manager.managerContext) { manager.startSyncJobs(input) } }
