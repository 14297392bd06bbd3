/*
 * Wraps one atomic counter that starts at zero; neither constructor does anything else.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectionCounter {

	public final AtomicInteger activeCount = new AtomicInteger(0);

	public ConnectionCounter(DefaultConstructorMarker marker) {}

	public ConnectionCounter() {}
}
