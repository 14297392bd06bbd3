package unnamed

/**
 * Builds an RTSP request's headers (a copy of media3's RtspHeaders.Builder): the payload collects
 * each header name's values in the order added; RtspRequestHeaders makes the headers from it. The role the merged
 * MultiTypeHandler held as kind 19, moved out of it; a library copy that nothing in the app makes yet.
 */
class RtspHeadersBuilder {

    @JvmField
    var payload: Any? = Repository(13, false)

    /**
     * The payload is a Repository before addHeader runs, which casts to it. The first string must
     * not be null, and Session is added only when given.
     */
    constructor(s: String?, s1: String?, i: Int) {
        addHeader("User-Agent", s!!)
        addHeader("CSeq", i.toString())
        if (s1 != null) {
            addHeader("Session", s1)
        }
    }

    /**
     * Both name and value are trimmed of leading and trailing characters up to and including
     * space; the name is then passed through RtspRequestHeaders.a.
     */
    fun addHeader(s: String?, s1: String?) {
        val w = payload as Repository
        val s2 = RtspRequestHeaders.a(s!!.trim { it <= ' ' })
        val s3 = s1!!.trim { it <= ' ' }
        ngb.a(s2, s3)
        var w1 = w.target as HeaderValuesMap?
        if (w1 == null) {
            w1 = HeaderValuesMap.a()
            w.target = w1
        }
        // Values accumulate per name, so a repeated header keeps every value in the order added.
        var values = w1!!.get(s2) as GrowableListBuilder?
        if (values == null) {
            ngb.b(4, "expectedSize")
            values = GrowableListBuilder(4)
            var w3 = w.target as HeaderValuesMap?
            if (w3 == null) {
                w3 = HeaderValuesMap.a()
                w.target = w3
            }
            w3!!.put(s2, values)
        }
        values.c(s3)
    }

    fun addHeaderLines(list: List<String?>) {
        var i = 0
        while (i < list.size) {
            val s = list[i]
            val a = MediaUtil.SDK_INT
            // The split limit of 2 keeps later colons in the value: "Range:npt=0-" gives "Range"
            // and "npt=0-". Lines without a colon are skipped, and a null line throws.
            val ss = s!!.split(Regex(":\\s?"), 2)
            if (ss.size == 2) {
                addHeader(ss[0], ss[1])
            }
            i++
        }
    }
}
