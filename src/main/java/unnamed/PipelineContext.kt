package unnamed

/**
 * The context of a ktor pipeline interceptor (subject, context, proceed/proceedWith), as the
 * request and response interceptors take it, untyped.
 */
typealias PipelineContext = io.ktor.util.pipeline.PipelineContext<Any, Any>
