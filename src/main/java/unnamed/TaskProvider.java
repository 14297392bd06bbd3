/*
 * Defines one method, getTask, which supplies a ktor Headers value.
 */
package unnamed;

import io.ktor.http.Headers;

public interface TaskProvider {
   Headers getTask();
}
