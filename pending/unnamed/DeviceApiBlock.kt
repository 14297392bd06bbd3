package unnamed

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend blocks that call the device and report APIs: setting dormancy (0), querying an album
 * page (2), submitting a report (6), reporting an error (7) and starting a transfer (8).
 * (Split out of CoroutineBlock, which merged these blocks with its other cases.)
 */
class DeviceApiBlock private constructor(
    private val caseId: Int,
    private var capturedX: Any?,
    private var capturedY: Any?,
    private var capturedZ: Any?,
    private var capturedA: Any?,
    private val capturedB: Any?,
) {
    constructor(serializable: Serializable?, y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, serializable, y, z, a, b)

    constructor(a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, null, null, a, b)

    constructor(y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, y, z, a, b)

    constructor(y: String?, x: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, x, y, z, a, b)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> {
                val scope = receiver as CoroutineScope
                val request = capturedB as DormancyRequest
                val device = capturedZ as DeviceInfo
                val serialNumber = capturedY as String
                // A failed wakeup is only logged; the dormancy request is still sent.
                try {
                    ApiProvider.deviceApi.wakeupDevice(serialNumber, device.token)
                } catch (e: Exception) {
                    ErrorLogHelper.log(6, null, "[${(capturedA as DeviceSession).name}] wakeupDevice failed: ${e.message}", null)
                }
                try {
                    ApiProvider.deviceApi.setDormancy(serialNumber, request.dormant, device.token)
                    // The local state changes only after the server call succeeds. This branch
                    // returns the state holder on success and Unit on failure.
                    val state = device.dormancyState
                    state.set(request.dormant)
                    state
                } catch (e: Throwable) {
                    scope.logError("Failed to set the dormancy state of $serialNumber. cause: ${e.message}")
                    Unit
                }
            }
            2 -> {
                val collector = ResultCollector(12)
                val query = PagedQuery(
                    capturedY as String,
                    capturedX as String,
                    "Album",
                    capturedZ as RequestOptions,
                    DeviceApiSource(capturedA as DeviceApi)
                )
                query.run(ResultHandler(collector, capturedB as CallbackAdapter, 0), FallbackHandler(13))
                Unit
            }
            6 -> {
                val reportService = ServiceRegistry.api.reportService
                // When the name cannot be parsed, both parsed fields of the item are null.
                val list = (capturedX as List<NamedValue>).map { entry ->
                    val pair = Parsers.parsePair(entry.name)
                    ReportItem(entry.name, pair?.first, pair?.second, entry.value, null)
                }
                reportService.submit(
                    ReportRequest(capturedY as String, list, capturedZ as List<*>, capturedA as Long?, capturedB as String?)
                )
                Unit
            }
            7 -> {
                ScopeRunner.run(
                    ErrorReportTask(
                        capturedX as ErrorSource,
                        capturedY as String,
                        capturedZ as Throwable,
                        capturedA as String,
                        capturedB as ErrorReporter
                    )
                )
                Unit
            }
            8 -> Transfers.start(
                capturedY as String,
                capturedX as String,
                capturedZ as RequestOptions,
                CallbackAdapter(15, capturedA as String, capturedB as TransferListener, false)
            )
            else -> error("DeviceApiBlock has no case $caseId")
        }
    }
}
