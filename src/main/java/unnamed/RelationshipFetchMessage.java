package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * RelationshipState.closeChannel's debug message: which device's sharing relationships are fetched (moved out of
 * the merged LazyMessageFormatter, kind 2).
 */
public final class RelationshipFetchMessage implements Function0 {
    public final RelationshipState state;
    public final String key;

    public RelationshipFetchMessage(RelationshipState state, String key) {
        this.state = state;
        this.key = key;
    }

    @Override
    public Object invoke() {
        return StringFormat.format2Strings("fetch relationships for ", state.getLabel(), "(", key, ")");
    }
}
