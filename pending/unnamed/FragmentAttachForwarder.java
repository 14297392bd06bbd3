package unnamed;

public final class FragmentAttachForwarder implements FragmentOnAttachListener {
    public final Fragment host;

    public FragmentAttachForwarder(Fragment fragment) {
        this.host = fragment;
    }

    @Override // unnamed.FragmentOnAttachListener
    public final void a(Fragment fragment) {
        this.host.onAttachFragment(fragment);
    }
}
