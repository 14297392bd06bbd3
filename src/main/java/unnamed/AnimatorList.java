package unnamed;

import android.animation.Animator;

import java.util.ArrayList;

/** The animators running now, across transitions. */
public final class AnimatorList extends ArrayList<Animator> {
}
