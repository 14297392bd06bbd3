package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.TaskCompletionSource
import android.util.Log
import java.io.File
import java.util.concurrent.Executor

/**
 * Continuation run when crash-report collection is decided: deletes the cached reports when
 * collection is off, or opens the collection gate and sends them when it is on.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class CrashReportSendContinuation : SuccessContinuation<Any?, Any?> {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /** [task] is the task sending continues from, [reporter] the crash reporter. */
    constructor(task: Task<Any?>, reporter: CrashReporter) {
        this.first = task
        this.second = reporter
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(value: Any?): Task<Any?>? {
        val enabled = value as Boolean
        val reporter = this.second as CrashReporter
        // A false value deletes cached reports from the cache directory and from the reports,
        // priority and native directories, then resolves reportActionTask. A true value approves
        // collection and continues on the reporter's executor.
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = reporter.fileStore
            val filter = CrashReporter.REPORT_FILE_FILTER
            for (file in CrashFileStore.safeList((fileStore.cacheDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val persistenceStore = (reporter.coordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteAll(CrashFileStore.safeList((persistenceStore.reportsDir as File).listFiles()))
            ReportPersistence.deleteAll(CrashFileStore.safeList((persistenceStore.priorityDir as File).listFiles()))
            ReportPersistence.deleteAll(CrashFileStore.safeList((persistenceStore.nativeDir as File).listFiles()))
            reporter.reportActionTask.trySetResult(null)
            return Tasks.forResult(null)
        }

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }

        val flag = enabled
        val collectionGate = reporter.collectionGate
        if (flag) {
            (collectionGate.approvalTask as TaskCompletionSource<Any?>).trySetResult(null)
            return (this.first as Task<Any?>).onSuccessTask(
                reporter.worker.executor as Executor,
                BoundCallback(this, 6)
            )
        }

        Checks.stateError("An invalid data collection token was used.")
        return null
    }
}
