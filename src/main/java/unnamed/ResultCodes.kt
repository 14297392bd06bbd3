package unnamed

/** The ApiResultCode with this value, or null when no code has it. */
fun Int.toResultCode(): ApiResultCode? = ApiResultCode.entries.firstOrNull { it.value == this }
