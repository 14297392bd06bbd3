/*
 * Chooses the process-wide Tracer once, at class load: an IdleTracer when the enable-idle-tracing
 * switch is on, otherwise a plain Tracer. The switch is looked up in PropertyStore's flags map
 * under the store's lock, or through N.MsCvypjU when that map is null.
 */
package unnamed;

import internal.J.N;

import java.util.HashMap;

public abstract class TracingHolder {
  public static final Tracer tracer;

  static {
    PropertyStore store = PropertyStore.INSTANCE;
    HashMap flags = store.flags;
    boolean enableIdleTracing;
    if (flags == null) {
      enableIdleTracing = N.MsCvypjU("enable-idle-tracing");
    } else {
      synchronized (store) {
        enableIdleTracing = flags.containsKey("enable-idle-tracing");
      }
    }
    if (enableIdleTracing) {
      tracer = new IdleTracer();
    } else {
      tracer = new Tracer();
    }
  }
}
