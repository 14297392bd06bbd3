package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type (raw, as SuspendLambdaBase's Function is) under the app's name
 * (SdkTaskCoroutine, SettingsComparator).
 */
public interface BinaryFunction extends Function2 {
}
