package unnamed

/**
 * formatEvent's cover-image URL of one image hint of an event (the first commit builds it as a
 * suspend lambda of a merged class, kind 2, whose body the code does not show): the hint as the
 * event list gives it, an http(s) URL or a "bucket:key" reference, which Flutter resolves through
 * nv_event_manager's getCDNResourceUrl. The normalized form goes beside it as coverImageOriginUrl.
 */
object CoverImageUrl : suspend (String) -> String {
    override suspend fun invoke(hint: String): String = hint
}
