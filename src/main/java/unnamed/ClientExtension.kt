package unnamed

import io.ktor.client.plugins.ResponseValidator
import io.ktor.client.plugins.api.ClientHook

/**
 * A ktor client hook (io.ktor.client.plugins.api.ClientHook) whose handler is a ResponseValidator:
 * installing it into an HttpClient runs the validator on each received response
 * (ConfigValueProvider adds a "BeforeReceive" phase before HttpReceivePipeline.State for it).
 */
interface ClientExtension : ClientHook<ResponseValidator>
