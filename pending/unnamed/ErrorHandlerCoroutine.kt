/*
 * Wraps the throwable as a service error, logs it with the interceptors and request, and returns
 * it.
 */
package unnamed

suspend fun handleErrorCoroutine(
    ctx: HttpRequestData,
    throwable: Throwable,
    interceptors: MutableList<ResponseInterceptor>
): Throwable {
    val serviceError = throwable.wrapThrowable()
    Logger.log(interceptors, serviceError, ctx)
    return serviceError
}
