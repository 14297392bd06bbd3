package unnamed;

/** One operation of a FragmentEntry, on a fragment (null when the op has none). */
public final class FragmentOp {
    public final FragmentHost fragment;

    public FragmentOp(FragmentHost fragment) {
        this.fragment = fragment;
    }
}
