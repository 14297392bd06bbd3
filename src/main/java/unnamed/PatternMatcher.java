package unnamed;

import java.util.ArrayList;

/** A list being built: the pair builder (StreamLambdas kind 3) adds to items, its caller reads them. */
public final class PatternMatcher {
    public final ArrayList items = new ArrayList<>();

    public void add(Object item) {
        this.items.add(item);
    }
}
