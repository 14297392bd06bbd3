package unnamed

/**
 * Whether this dotted version is newer than [other]. The parts are compared as numbers, left to
 * right ("1.10.0" is newer than "1.3.1"); a missing or non-numeric part counts as 0, so "1.3" and
 * "1.3.0" are equal. No version (null) is newer than none.
 */
fun String?.gt(other: String): Boolean = this != null && compareDottedVersions(this, other) > 0

private fun compareDottedVersions(a: String, b: String): Int {
    val left = a.trim().split('.')
    val right = b.trim().split('.')
    for (i in 0 until maxOf(left.size, right.size)) {
        val l = left.getOrNull(i)?.toIntOrNull() ?: 0
        val r = right.getOrNull(i)?.toIntOrNull() ?: 0
        if (l != r) {
            return l.compareTo(r)
        }
    }
    return 0
}
