package unnamed

/**
 * checkNativeLibraryExists (BridgeSuspendTask label 6, moved out): loads the native library "name";
 * 1 when it loads, 0 on a link error, -1 without a name.
 */
class NativeLibraryCheck(
    val argument: Any?,
) : suspend (Any?) -> Any? {
    /** The form the bridge modules build it in: NativeLibraryCheck(2, null). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this(null)

    override suspend fun invoke(param: Any?): Any? {
        return NativeLibraryCheck(param).invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        return run {
                val map = argument as Map<String, Any?>?
                val soName = map?.get("name") as String?
                SdkEnvironment.runtime.ensureReady()
                if (soName != null && soName.isNotEmpty()) {
                    try {
                        // loadLibrary takes the bare name, so "libfoo.so" becomes "foo". Returns 1
                        // when loaded and 0 on a link error.
                        System
                            .loadLibrary(
                                soName.removePrefix("lib")
                                    .removeSuffix(".so")
                            )
                        1
                    } catch (e: UnsatisfiedLinkError) {
                        BridgeLogger.shared.report(
                            "Failed to load native lib $soName, err: ${e.stackTraceToString()}.",
                            null,
                            6
                        )
                        0
                    }
                } else {
                    -1
                }
        }
    }
}
