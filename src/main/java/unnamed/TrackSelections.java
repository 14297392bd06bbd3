package unnamed;

import java.util.Collections;
import java.util.List;

/** The selected track of each renderer, by renderer index; null where none is selected. */
public final class TrackSelections {
    public final List<Object> selections;

    public TrackSelections(List<Object> selections) {
        this.selections = Collections.unmodifiableList(selections);
    }
}
