/*
 * Coroutine Job that can also resolve a value or return a default.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface ValueResolver extends Job {
    Object resolve(Continuation ic);
    
    Object getDefault();
}
