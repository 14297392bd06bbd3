/*
 * Turns recorded video segments in the NVT3, NVT4, NVT4S and TS formats into MP4 files. Each
 * transcode entry point takes its segment keys either from caller-supplied stream URLs or from an
 * S3 listing. It runs them through runEntryBatch, which gathers local file paths and a possible
 * error, then hands that result to collectTranscodeResults. That method writes MP4s to the
 * request's entries paths and can delete the inputs. Failures come back inside TranscodeResponse
 * rather than being thrown, and progress reaches the request's listener as 90 after the batch and
 * 100 after conversion.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import unnamed.DownloadErrorType as ErrorCode
import unnamed.DownloadException as SdkException2

object TranscodeHelper {

    // ========== NVT3 ==========

    suspend fun transcodeNvt3(
        videoId: String,
        urls: List<String>,
        streams: List<String>?,
        rh: EventVideoDownloadRequest
    ): TranscodeResponse {
        // Supplied streams are used as they are, while urls are first resolved against the
        // repository and videoId in processNonEmptyEntries.
        val result = if (!streams.isNullOrEmpty()) {
            filterAndProcessEntries(streams, rh)
        } else {
            processNonEmptyEntries(videoId, urls, rh)
        }

        return try {
            // NVT3 needs no stream ids because it writes a single MP4 to the first entry path.
            val fixedStreams = collectTranscodeResults(result, rh, TranscodeFormat.NVT3, null)
            // A batch error is passed on together with the output, so a partial batch can still
            // produce a file, written to a normalized path.
            TranscodeResponse(fixedStreams, result.error)
        } catch (e: Throwable) {
            TranscodeResponse(null, SdkException2(ErrorCode.TRANSCODE_ERROR, e))
        }
    }

    suspend fun transcodeNvt3Remote(
        videoStr: String,
        prefix: String,
        streams: List<String>?,
        rh: EventVideoDownloadRequest
    ): TranscodeResponse {
        val actualStreams = if (streams.isNullOrEmpty()) {
            try {
                // A listing failure arrives as NETWORK_EXCEPTION and is returned instead of being
                // rethrown.
                listS3Directory(rh.repository, videoStr, prefix)
            } catch (e: SdkException2) {
                return TranscodeResponse(null, e)
            }
        } else streams
        // The original streams is passed on, so listed keys (streams null or empty) take the
        // processNonEmptyEntries branch of transcodeNvt3.
        return transcodeNvt3(videoStr, actualStreams, streams, rh)
    }

    // ========== NVT4 ==========

    suspend fun transcodeNvt4(
        videoId: String,
        streamId: String,
        streams: List<String>?,
        rh: EventVideoDownloadRequest
    ): TranscodeResponse {
        val result = if (!streams.isNullOrEmpty()) {
            filterAndProcessEntries(streams, rh)
        } else {
            // Without supplied streams, only the single streamId key is transcoded.
            val singleStream = listOf(streamId)
            processNonEmptyEntries(videoId, singleStream, rh)
        }

        return try {
            // Stream ids come from the first file only; with no files, the response holds null
            // output plus the batch error.
            val videoStreams = result.files.firstOrNull()?.let { first ->
                val fixedStreams = Mp4Converter.parseVideoStreamIds(first)
                // A null filter or null filter result falls back to every parsed id. A result that
                // is not a List fails the cast and becomes TRANSCODE_ERROR below.
                val finalStreams = rh.filter?.filterStreamsByKey(streamId, fixedStreams) as List<Int>? ?: fixedStreams
                collectTranscodeResults(result, rh, TranscodeFormat.NVT4, finalStreams)
            }
            TranscodeResponse(videoStreams, result.error)
        } catch (e: Throwable) {
            TranscodeResponse(null, SdkException2(ErrorCode.TRANSCODE_ERROR, e))
        }
    }

    // ========== NVT4S ==========

    suspend fun transcodeNvt4s(
        videoId: String,
        prefix: String,
        streams: List<String>?,
        rh: EventVideoDownloadRequest
    ): TranscodeResponse {
        // Reverse string order puts later segments first, so "x_2.nvt4s" sorts before "x_1.nvt4s".
        val actualStreams = if (streams.isNullOrEmpty()) {
            try {
                listS3Directory(rh.repository, videoId, prefix)
            } catch (e: SdkException2) {
                return TranscodeResponse(null, e)
            }
        } else {
            // Normalized strings feed only the start-marker check; filterAndProcessEntries still
            // gets the raw streams.
            streams.map { VideoUrlUtils.parseToRequestUrl(it).toRequestString() }
        }.sortedWith(reverseOrder<String>())

        // Step 1: Transcode segments if inputs not provided
        var result = if (streams.isNullOrEmpty()) {
            processNonEmptyEntries(videoId, actualStreams, rh)
        } else {
            filterAndProcessEntries(streams, rh)
        }

        // A batch error stops the work before any conversion, and whatever files were gathered are
        // returned as they are.
        if (result.error != null) {
            return TranscodeResponse(result.files, result.error)
        }

        // Step 2: Without the first segment, accept the files only once the newest one is an hour old
        val hasStartMarker = actualStreams.any { stream ->
            stream.endsWith("_1.nvt4s", false)
        }

        if (!hasStartMarker) {
            val mostRecent = result.files.mapNotNull { file ->
                TimestampParser.parse(file)
            }.maxOrNull()

            // Example: a newest timestamp of 3,600,000 ms or more before now is accepted, while
            // one 1,800,000 ms old yields NVT4S_NOT_FINISHED. If no file name parses, mostRecent
            // is null and the result also counts as not finished.
            val timeout = mostRecent != null && AppWallClock.now(false) - mostRecent >= 3600000L
            result = if (timeout) {
                TranscodeResult(result.files, null)
            } else {
                // Step 3 still runs with this error set, so the files are converted to normalized
                // paths and the error is returned alongside them.
                TranscodeResult(result.files, SdkException2(ErrorCode.NVT4S_NOT_FINISHED))
            }
        }

        // Step 3: Convert the segments
        return try {
            val videoStreams = result.files.firstOrNull()?.let { first ->
                val fixedStreams = Mp4Converter.parseVideoStreamIds(first)
                val finalStreams = rh.filter?.filterStreamsByKey(prefix, fixedStreams) as List<Int>? ?: fixedStreams
                collectTranscodeResults(result, rh, TranscodeFormat.NVT4S, finalStreams)
            }
            TranscodeResponse(videoStreams, result.error)
        } catch (e: Throwable) {
            TranscodeResponse(null, SdkException2(ErrorCode.TRANSCODE_ERROR, e))
        }
    }

    // ========== TS ==========

    suspend fun transcodeTs(
        videoId: String,
        segmentKey: String,
        inputKeys: List<String>?,
        rh: EventVideoDownloadRequest
    ): TranscodeResponse {
        val actualKeys = if (inputKeys.isNullOrEmpty()) {
            try {
                // Blank object names from the listing are dropped before sorting.
                listS3Directory(rh.repository, videoId, segmentKey).filter { !it.isNullOrBlank() }
            } catch (e: SdkException2) {
                return TranscodeResponse(null, e)
            }
        } else {
            inputKeys.map { VideoUrlUtils.parseToRequestUrl(it).toRequestString() }
        }.sortedWith(reverseOrder<String>())

        // Step 1: Transcode segments if inputs not provided
        var result = if (inputKeys.isNullOrEmpty()) {
            processNonEmptyEntries(videoId, actualKeys, rh)
        } else {
            filterAndProcessEntries(inputKeys, rh)
        }

        if (result.error != null) {
            return TranscodeResponse(result.files, result.error)
        }

        // Step 2: Without the first segment the transcode is not finished
        val hasStartMarker = actualKeys.any { key ->
            key.endsWith("_1.ts", false)
        }

        if (!hasStartMarker) {
            // Unlike NVT4S, TS has no time-based acceptance. Conversion still runs, to normalized
            // paths, with TS_NOT_FINISHED attached.
            result = TranscodeResult(result.files, SdkException2(ErrorCode.TS_NOT_FINISHED))
        }

        // Step 3: Convert the segments
        return try {
            val videoStreams = collectTranscodeResults(result, rh, TranscodeFormat.TS, null)
            TranscodeResponse(videoStreams, result.error)
        } catch (e: Throwable) {
            TranscodeResponse(null, SdkException2(ErrorCode.TRANSCODE_ERROR, e))
        }
    }

    // ========== S3 Transcode Processing ==========

    suspend fun processNonEmptyEntries(
        videoStr: String,
        keys: List<String>,
        rh: EventVideoDownloadRequest
    ): TranscodeResult {
        // Blank keys are removed first, so the batch size equals the number of non-blank keys.
        val nonBlankKeys = keys.filter { !it.isNullOrBlank() }
        val resolvedKeys = nonBlankKeys.map {
            CdnUrlResolver.resolveUrl(rh.repository, videoStr, it)
        }

        // The same resolved list goes to both the sender and the batch, keeping their key sets
        // identical.
        return runEntryBatch(resolvedKeys, CreateBufferedSocketSender(resolvedKeys, videoStr, rh), rh)
    }

    suspend fun filterAndProcessEntries(
        inputUrls: List<String>,
        rh: EventVideoDownloadRequest
    ): TranscodeResult {
        val nonBlankUrls = inputUrls.filter { !it.isNullOrBlank() }

        // URLs are used without resolution, unlike processNonEmptyEntries.
        return runEntryBatch(nonBlankUrls, setupHandshakeLaunch(nonBlankUrls, rh), rh)
    }

    // ========== Concurrency Dispatcher ==========

    suspend fun runEntryBatch(
        keys: List<String?>,
        hs: ConfigBlock,
        g: EventVideoDownloadRequest
    ): TranscodeResult {
        // The lists it and cc, bc and f are filled by the coroutine, and are read only after
        // runCallAndWait returns.
        val it = ArrayList<String>()
        val bc = ConnectWaiter()
        val cc = ArrayList<String>()
        val f = ResultFlag()

        val kc = SessionEventCoroutine(g, keys, cc, hs, f, it, bc, null)
        runCallAndWait(kc)
        g.listener?.launchTask(90)

        // Collected paths and any error recorded in bc are returned together; a set error does not
        // clear the paths.
        return TranscodeResult(it, bc.error)
    }

    // ========== S3 Directory Listing ==========

    suspend fun listS3Directory(
        bc: S3Repository,
        g: String,
        w: String
    ): List<String> {
        // Any throwable from listing is logged and rethrown as NETWORK_EXCEPTION with the original
        // cause.
        val cd = try {
            bc.listObjects { with(it as ListOptions) {
                bucket = g
                prefix = w
            } }
        } catch (e: Throwable) {
            AppHelper.errorMessage(
                6,
                null,
                "Failed to listDir. cause: $e", null
            )
            throw SdkException2(ErrorCode.NETWORK_EXCEPTION, e)
        }

        val filePaths = cd.map { it.label }

        // An empty directory is only warned about, and the empty list is returned with no error.
        if (filePaths.isEmpty()) {
            AppHelper.warnMessage(
                "S3List: empty dir:$g/$w"
            )
        } else {
            AppHelper.infoMessage(
                "S3List: dir=$g/$w, files=$filePaths"
            )
        }

        return filePaths
    }

    suspend fun listUrlEntries(
        rootUrl: String,
        bc: S3Repository
    ): List<CoverImage> {
        // A root URL that cannot be split yields an empty list without any listing call.
        val signedInfo = VideoUrlUtils.splitBucketKey(rootUrl) ?: return emptyList()
        val bucket = signedInfo.bucket
        val orderNum = signedInfo.key

        val fileList = listS3Directory(bc, bucket, orderNum)
        // Dimensions come from the first file name that parses; otherwise they come from the key's
        // query.
        val itemDim = fileList.firstNotNullOfOrNull { VideoUrlUtils.parseDimensionsFromName(it) }
            ?: VideoUrlUtils.resolutionFromQuery(signedInfo.key)
        val out = mutableListOf<CoverImage>()
        for (subPath in fileList) {
            // Files for which no URL can be built are skipped instead of failing the whole list.
            val fullUrl = VideoUrlUtils.requestText(bc, bucket, subPath)
                ?: continue
            out += CoverImage(
                fullUrl,
                "${signedInfo.bucket}:$subPath",
                ResolvedNameFactory.create(
                    name = subPath,
                    resolution = itemDim
                ),
                VideoUrlUtils.extractNvcValue(fullUrl)
            )
        }
        return out
    }

    // ========== shared: Stream Conversion & Cleanup ==========

    fun collectTranscodeResults(
        rm: TranscodeResult,
        mh: EventVideoDownloadRequest,
        format: TranscodeFormat,
        targetStreams: List<Int>?
    ): ArrayList<String>? {
        val files: List<String> = rm.files
        val cleanupFiles: List<String> = rm.files
        val err = rm.error
        // Returning null here skips both the deletion and the 100 progress report.
        if (files.isEmpty()) return null
        val entryList: List<String> = mh.entries
        if (entryList.isEmpty()) return null
        val deleteFlag: Boolean = mh.cleanupOnFailure

        // NVT4/NVT4S 要求 targetStreams 为非空且不超过输出路径数
        if (format == TranscodeFormat.NVT4 || format == TranscodeFormat.NVT4S) {
            // Example: 3 stream ids with 2 entry paths returns null, because each stream needs its
            // own output path.
            if (targetStreams.isNullOrEmpty() || targetStreams.size > entryList.size) return null
        }

        val convertedUrls = ArrayList<String>()
        try {
            when (format) {
                TranscodeFormat.NVT3 -> {
                    // With an error attached, the output goes to a normalized form of the entry
                    // path instead.
                    val tp = if (err == null) entryList.first()
                                 else PathNormalizer.normalize(entryList.first())
                    convertedUrls.add(tp)
                    // The output file is opened in truncate mode, so an existing file at that path
                    // is overwritten.
                    Mp4Converter.convertNvt3ToMp4(
                        FileOutputStream(tp, false), files
                    )
                }

                TranscodeFormat.TS -> {
                    val tp = if (err == null) entryList.first()
                                 else PathNormalizer.normalize(entryList.first())
                    convertedUrls.add(tp)
                    Mp4Converter.convertTsToMp4(
                        FileOutputStream(tp, false), cleanupFiles
                    )
                }

                TranscodeFormat.NVT4, TranscodeFormat.NVT4S -> {
                    // NVT4/NVT4S 要求 targetStreams 非空
                    if (targetStreams.isNullOrEmpty()) return null
                    // Stream idx is written to entryList[idx]; entry paths past the stream count
                    // stay unused.
                    for (idx in 0 until targetStreams.size) {
                        val tp = if (err == null) entryList[idx]
                                     else PathNormalizer.normalize(entryList[idx])
                        convertedUrls.add(tp)
                        Mp4Converter.convertNvt4StreamToMp4(
                            FileOutputStream(tp, false),
                            cleanupFiles,
                            targetStreams[idx]
                        )
                        AppHelper.infoMessage(
                            "Conversion completed: $tp."
                        )
                    }
                }
            }
        } finally {
            // Deletion runs even when conversion throws, and the caller then reports the throwable
            // as TRANSCODE_ERROR.
            if (deleteFlag) {
                deleteFiles(files)
            }
        }
        val listenerRef: DownloadProgressListener? = mh.listener
        // Completion is reported only when conversion finished without throwing.
        listenerRef?.launchTask(100)
        return convertedUrls
    }

    /**
     * Missing files are skipped, and a failure on one file is logged without stopping the rest.
     */
    fun deleteFiles(files: List<String>) {
        for (f in files) {
            try {
                val file = File(f)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Throwable) {
                AppHelper.warnMessage("delete file $f failed", 4, null, e)
            }
        }
    }

    // Reports the first null among the first `size` elements
    fun requireNonNullAt(size: Int, array: Array<Any?>) {
        // A size larger than array.size throws an index exception once i passes the last element,
        // unless a null is found first.
        for (i in 0 until size) {
            if (array[i] == null) {
                Checks.nullValue("at index $i")
                break
            }
        }
    }
}
