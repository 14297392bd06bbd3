package unnamed;

import kotlin.jvm.functions.Function4;

/** Kotlin's Function4 (a three-argument suspend lambda with its continuation, or a plain four-argument function) under the name the app's files use. */
public interface FlowEmitter extends Function4<Object, Object, Object, Object, Object> {
}
