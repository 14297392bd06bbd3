/*
 * Uploads named log files to an S3 bucket. It gathers app, client, device, user and region
 * identifiers, then fetches the bucket key from the log service. It uploads each file in turn
 * under a per-user path. If fetching the log info throws, or the bucket is null or empty, it logs
 * an error and returns before uploading anything.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LogUploader(private val logNames: List<String>) {

    suspend fun upload(scope: CoroutineScope) {
        val dispatchers = AppServices
        val appInfo = SdkConfiguration.current
        val appName = appInfo.appName
        val clientId = appInfo.ucid
        val deviceId = SuspendOwnerAlt.getSessionId()
        val accountManager = dispatchers.accountManager
        val store = accountManager.store as UserInfoStore
        val userId = UserInfoStore.getLoggedInUserId(store)
        // Region is null when there is no current account; it appears only in the prepare log
        // line.
        val region = (accountManager.store as UserInfoStore).currentAccount()?.region

        var logBucket: String? = null
        try {
            val logInfo = dispatchers.logService.fetchLogInfo()
            logBucket = logInfo?.key
        }
        catch (error: Exception) {
            val errorMessage = "${error::class.simpleName}: ${Throwables.describe(error)}"
            AppHelper.log(6, null, errorMessage, null)
            ErrorLogHelper.error("Failed to get logBucket!")
            return
        }

        AppHelper.log(
            6,
            "Prepare: app:$appName, ucid:$clientId, udid:$deviceId, usrId:$userId, region:$region, logBucket:$logBucket.",
            null
        )
        if (logBucket.isNullOrEmpty()) {
            val m =
                "Failed to upload logs without logBucket!"
            ErrorLogHelper.error(m)
            return
        }

        // For example, user 42, app Cam, client c1 and device d9 give 42/Cam/c1/d9.
        val remoteBucketKey = "$userId/$appName/$clientId/$deviceId"

        val config = run {
            // The storage config is fixed to the us-east-1 region with S3 storage.
            val s3 = S3Config(
                "us-east-1", StorageType.S3, true, 0, userId
            )
            S3LogConfigurator.configure(s3)
        }

        // upload each log file one after another
        for (name in logNames) {
            // Each LogFileUpload runs as the block on the upload dispatcher. withContext suspends
            // until it finishes, and an exception from one file ends the loop and propagates out
            // of upload.
            withContext(
                UploadDispatcher.dispatcher,
                LogFileUpload(
                    name,
                    remoteBucketKey,
                    logBucket,
                    config,
                    LogUploadProgress
                )
            )
        }
    }

}
