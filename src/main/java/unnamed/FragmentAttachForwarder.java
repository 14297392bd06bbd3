package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachForwarder implements FragmentOnAttachListener {
    public final Fragment host;

    public FragmentAttachForwarder(Fragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        this.host.onAttachFragment(fragment);
    }
}
