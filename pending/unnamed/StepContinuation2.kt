/*
 * Adapts pipeline interceptor steps to a two-argument suspend block: each function builds the
 * block's arguments from the PipelineContext (its context value, its subject, a handler wrapped
 * around the context, or its proceed function), calls the block and returns Unit. Two steps run
 * context.proceed() first and hand any failure to the block, rethrowing whatever throwable it
 * returns. One step replaces the pipeline subject with the block's ContentBase result through
 * proceedWith. The remaining steps only call the block, so any further proceeding is left to the
 * block or the pipeline.
 */
package unnamed

import io.ktor.util.pipeline.PipelineContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

private suspend fun handleErrorContext(
    receiver: HttpResponse,
    context: PipelineContext<Any, Any>,
    continuation: suspend (Any?, Any?) -> Any?
): Any? {
    // The handler gets the whole pipeline context; the block receives it first and the current
    // subject second.
    val handler = ErrorHandler(context)

    continuation(
        handler,
        context.subject
    )

    return Unit
}

// Replaces the subject with the block's result, if it returned one.
private suspend fun stepContentBase(
    context: PipelineContext<Any, Any>,
    continuation: suspend (Any?, Any?) -> Any?
): Any? {
    val beforeInterceptor = context.context
    // The subject must be a ContentBase or the cast throws; a null result returns early, so
    // proceedWith is skipped and the subject stays as it was.
    val response = continuation(
        beforeInterceptor,
        context.subject as ContentBase) as ContentBase? ?: return Unit

    context.proceedWith(response)

    return Unit
}

// A failure of the rest of the pipeline goes to the block, which may hand back a throwable to rethrow.
private suspend fun stepHttpClientCall(
    context: PipelineContext<Any, Any>,
    continuation: suspend (Any?, Any?) -> Any?
): Any? {
    // On success the try yields null, so nothing is rethrown; if the block returns null for a
    // failure, that failure is swallowed and the step ends normally.
    val throwable = try {
        context.proceed()
        null
    } catch (t: Throwable) {
        continuation((context.context as h75).c(), t) as Throwable?
    }

    // The throw happens outside the catch, so a rethrown throwable is not passed to the block a
    // second time.
    if (throwable != null) throw throwable

    return Unit
}

private suspend fun stepResponseContainer(
    container: x95,
    context: PipelineContext<Any, Any>,
    continuation: suspend (Any?, Any?) -> Any?
): Any? {
    val beforeInterceptor = context.context

    continuation(
        BodyHandler(context),
        beforeInterceptor
    )

    return Unit
}

// A failure of the rest of the pipeline goes to the block, which may hand back a throwable to rethrow.
private suspend fun stepHttpRequestBuilder(
    context: PipelineContext<Any, Any>,
    continuation: suspend (Any?, Any?) -> Any?
): Any? {
    try {
        context.proceed()
    } catch (t: Throwable) {
        // The context value is cast to HttpRequestBuilder only once proceeding has failed, so a
        // successful pipeline never performs this cast.
        val beforeInterceptor = context.context as HttpRequestBuilder

        val throwable = continuation(
            RequestHolder(beforeInterceptor),
            t
        ) as Throwable?

        if (throwable != null) throw throwable
    }

    return Unit
}

private suspend fun stepRequestData(
    context: PipelineContext<Any, Any>,
    continuation: suspend (Any?, Any?) -> Any?
): Any? {
    val beforeInterceptor = context.subject
    val bh = RequestHandler(context)

    continuation(bh, beforeInterceptor)

    return Unit
}

private suspend fun stepResponseHandler(
    context: PipelineContext<Any, Any>,
    continuation: suspend (Any?, Any?) -> Any?
): Any? {
    val get = context.context
    val res = ResponseHandler(context)

    continuation(res, get)

    return Unit
}

private suspend fun stepProceed(
    proceedPrivate: PipelineContext<Any, Any>,
    continuation: suspend (Any?, Any?) -> Any?
): Any? {
    val interceptor = proceedPrivate.context
    // A bound reference lets the block decide when, or whether, the rest of the pipeline runs.
    val function = proceedPrivate::proceed

    continuation(interceptor, function)

    return Unit
}
