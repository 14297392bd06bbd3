/*
 * Provides two independent suspend operations that share no state. One fetches a filtered page of
 * moments, turns each into an Item with parsed servers and drops items whose server list is empty.
 * The other checks a local file, gets a presigned PUT URL from the S3 repository, uploads the file
 * and deletes the local copy after a 2xx response.
 */
package unnamed

import io.ktor.utils.io.ByteChannel
import android.media.MediaCodec
import android.media.MediaFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.io.File
import kotlin.concurrent.withLock
import io.ktor.client.HttpClientConfig
import kotlinx.serialization.json.Json

class MultiStepCoroutine {




    suspend fun fetchMoments(
        momentQueryType: Int,
        startTime: Long?,
        endTime: Long?,
        lastId: Long?,
        keyword: String?,
        category: MomentCategory?
    ): ItemPage {
        val moments = AccountManager.instance.momentApi.fetchMomentsByFilter(
            momentQueryType,
            startTime,
            endTime,
            lastId,
            keyword,
            category?.value
        )
        // The size counts the unfiltered page, so ten moments with three lacking servers give size
        // 10 but seven items.
        val size = moments.items.size
        val items = moments.items.map { moment ->
            val newServers = moment.serverNames?.map { Server.parse(it) } ?: emptyList()
            Item(moment.id, moment.enabled, moment.title, moment.content, moment.updatedAt, newServers, moment.expiresAt, moment.link, moment.tags)
        }

        // Only entries that resolved to at least one server are kept.
        return ItemPage(size, items.filter { it.servers.isNotEmpty() })
    }


    suspend fun uploadFile(filePathName: String, fileName: String, region: String,
                   s3Repository: S3Repository, httpClientConfig: HttpClientConfig) {

        val filePathSplits = filePathName.split("/")

        // Takes the last non-empty segment, so a trailing slash is ignored: "a/b/c.txt/" yields
        // "c.txt". If every segment is empty, this throws NoSuchElementException.
        val copyDstFileName = filePathSplits.last { it.length > 0 }

        // With fileName "docs", the key becomes "docs/c.txt".
        val destFileName = fileName + "/" + copyDstFileName

        val absoluteFilePath = PathStrings.normalize(filePathName)
        PathStrings.normalize(
            PathStrings.resolve(
                filePathName,
                File.separator + ".."
            )
        )
        DirUtils.createParentDirs(absoluteFilePath)
        DirUtils.ensureExists(absoluteFilePath)
        DirUtils.ensureReadable(absoluteFilePath)
        DirUtils.ensureFile(absoluteFilePath)
        val contentLength = File(absoluteFilePath).length().toInt()
        SdkLogger.debugMessage(6,
            "Start uploading " + filePathName + " (" + contentLength + " bytes) to '" + region + ":" + destFileName + "'.",
            null
        )

        // Only sizes from 1 byte up to 31457280 bytes (30 MiB) pass, so empty files are rejected.
        if (contentLength <= 0 || contentLength > 30 * 1024 * 1024) {
            Assertions.fail(
                "Invalid file length '$contentLength'!"
            )
            // Stops before any URL is requested.
            return
        }
        val url = s3Repository.getPresignedUrl(
            region,
            destFileName,
            HttpVerb.PUT
        )
        // The query part carries the signature and is kept out of the log.
        SdkLogger.debugMessage(6, "Url: " + url.substringBefore('?'), null)

        val requestS = UploadUtils.uploadFileWithDefaults(httpClientConfig, filePathName, url, null, ConfigBlockDispatcher(9))

        SdkLogger.debugMessage(6, "Response: " + requestS.status() + ".", null)

        // Integer division maps any status from 200 to 299 to 2, so any other status keeps the
        // local file.
        if (requestS.status().code / 100 == 2) {
            val destFile = File(filePathName)

            if (destFile.exists()) {
                destFile.delete()
            }
        }
    }

}
