package unnamed;

import androidx.fragment.app.Fragment;

/** The app's fragments as its fragment operations and lifecycle records hold them: an androidx Fragment. */
public class FragmentHost extends Fragment {
}
