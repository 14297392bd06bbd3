/*
 * Immutable holder that pairs a DelayProvider with a SuspendLambdaBase, stored exactly as passed.
 */
package unnamed;

public final class ConfigPair2 {
    public final DelayProvider source;
    public final SuspendLambdaBase target;

    public ConfigPair2(DelayProvider delayProvider, SuspendLambdaBase suspendLambdaBase) {
        this.source = delayProvider;
        this.target = suspendLambdaBase;
    }
}
