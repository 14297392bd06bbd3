package unnamed;

import io.ktor.http.Headers;

/**
 * Ktor's Headers under the name the code gives it: the headers of one form part (FormPart.headers).
 */
public interface d45 extends Headers {
}
