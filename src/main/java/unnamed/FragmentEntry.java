package unnamed;

import java.util.ArrayList;

/** A fragment back-stack entry: the list of FragmentOp it applied. */
public final class FragmentEntry {
    public final ArrayList ops = new ArrayList();
}
