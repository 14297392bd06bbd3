package unnamed;

import java.util.ArrayList;

/** Runs pending fragment transitions for the given back-stack records (isRecordPop tells, per record, whether it pops). */
public interface TransitionRunner {
    boolean runTransitions(ArrayList records, ArrayList isRecordPop);
}
