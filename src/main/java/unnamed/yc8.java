package unnamed;

import io.ktor.client.request.ResponseAdapter;

/** Adapts a response to another type (ktor's ResponseAdapter); names the type of HttpRequestHelpers's attribute key. */
public interface yc8 extends ResponseAdapter {
}
