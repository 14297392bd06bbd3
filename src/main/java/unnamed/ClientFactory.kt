/*
 * Builds a FormattedEvent from an EventSource by combining the source's own fields with a parsed
 * description. The type code picks which EventExtra payload is built. The comma-separated image
 * list supplies the resource name, the resolution, the cover URL and the CoverImage list made by
 * resolveEntries. categoryFlags turns AI label names into bit flags when the source reports no
 * video types.
 */
package unnamed

import kotlinx.serialization.json.Json

// Detection category name -> bit flag
val categoryFlags: Map<String, Int> = mapOf(
    "person" to 1,
    "pet" to 2,
    "vehicle" to 4,
    "package" to 8,
    "animal" to 16,
    "bird" to 32,
    "bird_squirrel" to 64
)

/**
 * Convert raw EventSource fields into a [FormattedEvent]:
 *  - parse the description JSON into an EventDescription
 *  - parse the raw stream params into a List<StreamParam>
 *  - resolve resolution, URL list, resource name
 *  - build the type-specific EventExtra payload
 */
suspend fun formatEvent(
    embedName: String,
    source: EventSource,
    isLastPage: Boolean
): DeviceEvent {
    // A missing description becomes an empty JSON object; a parse failure is logged and the empty
    // object is parsed instead, so every later step has a description to read.
    val descJson = source.descriptionJson() ?: "{}"
    val desc: EventDescription = try {
        parseEventDescription(descJson)
    } catch (e: Exception) {
        SdkLogger.log("[EventFormatter] Failed to parse event description: $descJson, error: ${Throwables.describe(e)}", 6, null, null)
        parseEventDescription("{}")
    }

    val paramsRaw = source.streamParamsRaw()
    // Null or empty raw params give null, which makes resolveEntries build each CoverImage without
    // a stream param.
    val params: List<DeviceVideoParams>? = if (paramsRaw.isNullOrEmpty()) null else StreamParam.parse(paramsRaw)

    val pack = MomentFlagsHolder.fromValue(source.typeCode())

    val payload: EventExtra = when (pack) {
        MomentFlagsHolder.AI_DETECTION,
        MomentFlagsHolder.MOTION,
        MomentFlagsHolder.VIDEO_MOTION_TS -> {
            var videoTypes = source.videoTypes()
            // The mask is rebuilt from labels only when the source reports 0. Labels "person" and
            // "vehicle" give 1 or 4 = 5; unknown names add 0, and an empty label list leaves 0.
            if (videoTypes == 0 && !desc.aiLabels.isNullOrEmpty()) {
                val allLabels = mutableListOf<AiDetectedLabel>()
                desc.aiLabels.values.forEach { allLabels.addAll(decodeAiLabels(it)) }
                videoTypes = allLabels
                    .map { categoryFlags[it.name] ?: 0 }
                    .reduceOrNull { acc, i -> acc or i } ?: 0
            }
            val videoAiList = desc.aiLabels
            val extraInfo = source.extraInfo()
            val type = desc.reasoningIds

            // The storage info is built from the description's storage fields.
            val metaPayload = desc.videoStorageInfo()
            var displayTitle = desc.imageDir
            // Without an image dir, the image path up to its first slash is used, so "abc/x.jpg" gives
            // "abc"; a path with no slash is used whole.
            if (displayTitle == null) {
                val coverName = source.imagePath()
                displayTitle = if (coverName != null) {
                    val slash = coverName.indexOf('/')
                    if (slash != -1) coverName.substring(0, slash) else coverName
                } else null
            }
            val videoPayload = EventPayload(
                videoTypes,
                videoAiList,
                extraInfo,
                type,
                metaPayload,
                displayTitle
            )
            EventExtra(videoPayload)
        }
        MomentFlagsHolder.LOWBATTERY,
        MomentFlagsHolder.LEAVEWORD,
        MomentFlagsHolder.LEAVEWORD_PRINTSCREEN,
        MomentFlagsHolder.INCOMING_CALL_ACCEPT,
        MomentFlagsHolder.INCOMING_CALL_FAILD,
        MomentFlagsHolder.INCOMING_CALL_NOANSWER,
        MomentFlagsHolder.INCOMING_PIR,
        MomentFlagsHolder.INCOMING_PIR_CALL_ACCEPT,
        MomentFlagsHolder.INCOMING_PIR_CALL_FAILD,
        MomentFlagsHolder.INCOMING_PIR_CALL_NOANSWER -> {
            // A missing period counts as 0 and a missing answered flag as no video.
            val videoDuration = desc.period ?: 0
            val hasVideo = desc.answered ?: false
            val videoMeta = desc.videoStorageInfo()
            val videoDataPayload = VideoEventData(
                videoDuration = videoDuration,
                videoExist = hasVideo,
                meta = videoMeta,
                ossPicData = desc.ossPicData,
                ossVideoData = desc.ossVideoData,
                ossPath = desc.ossPath,
                ossUrl = desc.ossUrl
            )
            EventExtra(videoData = videoDataPayload)
        }
        MomentFlagsHolder.ALARM -> {
            val alarmMeta = desc.videoStorageInfo()
            val alarmPayload = AlarmEventData(meta = alarmMeta)
            EventExtra(alarmData = alarmPayload)
        }
        else -> EventExtra()
    }

    val resHintsRaw = source.imageList()
    // A null image list keeps resHints null, so resolveEntries returns null rather than an empty
    // list.
    val resHints = resHintsRaw?.split(",")

    var resourceName = source.resourceName()
    if (resourceName == null) {
        // Without a resource name from the source, it is taken from the image path, or else from
        // the first hint.
        val resource = source.imagePath() ?: resHints?.firstOrNull()
        resourceName = extractNvcValue(resource)
    }

    // Resolution is taken from the first hint whose name parses, then from the image path, then
    // from the query in embedName.
    var resolution: Resolution? = null
    if (resHints != null) {
        val iter = resHints.iterator()
        while (iter.hasNext()) {
            val hint = iter.next()
            resolution = parseDimensionsFromName(hint)
            if (resolution != null) break
        }
    }
    if (resolution == null) {
        val res = source.imagePath()
        resolution = if (res != null) parseDimensionsFromName(res) else null
        if (resolution == null) resolution = resolutionFromQuery(embedName)
    }

    // With two entries, prefer the one carrying the "_0." marker
    val imageUrl: String? = if (resHints != null && resHints.size == 2) {
        // Only a list of exactly two hints is searched: "a_1.jpg,a_0.jpg" picks "a_0.jpg", and
        // with no marker the first entry is used; other sizes use the image path.
        resHints.firstOrNull { it.contains("_0.") } ?: resHints.firstOrNull() ?: source.imagePath()
    } else {
        source.imagePath()
    }
    val picUrl = normalizeMediaUrl(imageUrl)

    val time = source.time()
    var eventName = source.eventId()
    if (eventName == null) {
        // Without an event id from the source, the description's alarmId is used, then alarmID,
        // then an empty string.
        eventName = desc.alarmId ?: desc.alarmID ?: ""
    }
    // Without an explicit state, uploaded events are NORMAL and the rest WAIT_UPLOAD.
    val alarmState = source.state() ?: if (source.isUploaded()) AlarmStatus.NORMAL.value else AlarmStatus.WAIT_UPLOAD.value
    val flags = source.typeCode()
    // The name is built only when there is an image URL, preferring its normalized form and using
    // the first stream param if any.
    val name2 = if (imageUrl != null) {
        ResolvedNameFactory.create(picUrl ?: imageUrl, params?.firstOrNull(), resolution)
    } else null
    // CoverImageUrl is passed as a function and applied to every hint in resolveEntries to give
    // each CoverImage its first field.
    val keepLastPositionFlag = CoverImageUrl
    val urlList = resolveEntries(resHints, params, resolution, keepLastPositionFlag, resourceName)

    return FormattedEvent(
        embedName = embedName,
        time = time,
        eventId = eventName,
        state = alarmState,
        pic = picUrl,
        video = imageUrl,
        name = name2,
        urls = urlList,
        typeCode = flags,
        modul = source.modul(),
        status = source.status(),
        resourceName = resourceName,
        videoData = payload,
        streamParams = params,
        acc = source.acc(),
        streamParamsRaw = paramsRaw,
        activateTag = source.activateTag()
    )
}

/**
 * Build CoverImage list from resolution hints and stream params.
 */
suspend fun resolveEntries(
    resHints: List<String>?,
    streamParams: List<DeviceVideoParams>?,
    resolution: Resolution?,
    keepLastPositionFlag: CoverImageUrl,
    resourceName: String?
): List<CoverImage>? {
    // Null hints give null and an empty hint list gives an empty list, so callers can tell the two
    // apart.
    if (resHints == null) return null
    if (resHints.isEmpty()) return emptyList()

    // When params are missing or their count differs from the hints, say 3 hints and 2 params, no
    // pairing is tried and every name is built from the hint and resolution alone.
    if (streamParams == null || resHints.size != streamParams.size) {
        return resHints.map { hint ->
            val normalized = normalizeMediaUrl(hint)
            val stripped = keepLastPositionFlag.invoke(hint)
            val name = ResolvedNameFactory.create(normalized ?: hint, resolution = resolution)
            CoverImage(stripped, normalized, name, resourceName)
        }
    }

    // With equal counts, hint i is paired with stream param i when its name is built.
    return (resHints.indices).map { i ->
        val param = streamParams[i]
        val hint = resHints[i]
        val normalized = normalizeMediaUrl(hint)
        val stripped = keepLastPositionFlag.invoke(hint)
        val name = ResolvedNameFactory.create(normalized ?: hint, param, resolution)
        CoverImage(stripped, normalized, name, resourceName)
    }
}
