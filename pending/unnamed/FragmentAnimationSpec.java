/*
 * Chooses and loads the enter or exit transition for one fragment state change and caches the
 * outcome after the first call. loadAnimation reads the fragment's pop or normal enter/exit id and
 * then clears the fragment's ids. It then tries, in order, the fragment's onCreateAnimation, its
 * onCreateAnimator, and finally a resource, falling back to default resources chosen by transition
 * code when no id was set. A resource loads as a view Animation when its type is anim, and
 * otherwise as an Animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.netvue.smarthome.R;

public final class FragmentAnimationSpec extends xp2 {
    /**
     * True for a pop, which selects the pop enter/exit animations instead of the normal ones.
     */
    public final boolean pop;
    /**
     * Set once loadAnimation has finished; from then on cachedAnimation is returned, even when it
     * is null.
     */
    public boolean loaded;
    public AnimationOrKeyboardHandler cachedAnimation;

    public FragmentAnimationSpec(ru8 state, boolean pop) {
        super(state);
        this.pop = pop;
    }

    public final AnimationOrKeyboardHandler loadAnimation(Context context) {
        if (this.loaded) {
            return this.cachedAnimation;
        } else {
            final ru8 state = (ru8)this.g;
            final bq4 fragment = state.c;
            // The state counts as entering only when its value is VISIBLE; every other value is
            // treated as exiting.
            final boolean isAdded = state.a == vu8.VISIBLE;
            final int nextTransition = fragment.getNextTransition();
            AnimationOrKeyboardHandler result = null;
            final int transitionResId;
            // Four cases: pop and entering uses popEnter, pop and exiting uses popExit, and
            // otherwise enter or exit.
            if (this.pop) {
                if (isAdded) {
                    transitionResId = fragment.getPopEnterAnim();
                } else {
                    transitionResId = fragment.getPopExitAnim();
                }
            } else if (isAdded) {
                transitionResId = fragment.getEnterAnim();
            } else {
                transitionResId = fragment.getExitAnim();
            }
            // All four ids are reset after they are read, so a later transition on this fragment
            // does not reuse them.
            fragment.setAnimations(0, 0, 0, 0);
            ViewGroup container = fragment.mContainer;
            if (container != null) {
                if (container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
                    fragment.mContainer.setTag(R.id.visible_removing_fragment_view_tag, null);
                }
            }
            container = fragment.mContainer;
            // When the container has a LayoutTransition, no animation is created and result stays
            // null.
            if (container == null || container.getLayoutTransition() == null) {
                Animation transitionAnimation = fragment.onCreateAnimation(nextTransition, isAdded, transitionResId);
                if (transitionAnimation != null) {
                    // The fragment's own onCreateAnimation takes priority over onCreateAnimator
                    // and over any resource.
                    result = (new AnimationOrKeyboardHandler(transitionAnimation, false, 18));
                } else {
                    final Animator transitionAnimator = fragment.onCreateAnimator(nextTransition, isAdded, transitionResId);
                    if (transitionAnimator != null) {
                        result = (new AnimationOrKeyboardHandler(transitionAnimator));
                    } else {
                        int resourceId = transitionResId;
                        // The transition code is used only when the fragment set no id. For
                        // example, nextTransition 4099 while entering picks fragment_fade_enter,
                        // and 8194 while exiting picks fragment_close_exit.
                        if (transitionResId == 0) {
                            if (nextTransition != 0) {
                                resourceId = -1;
                                switch (nextTransition) {
                                    case 4097:
                                        if (isAdded)
                                            resourceId = R.animator.fragment_open_enter;
                                        else
                                            resourceId = R.animator.fragment_open_exit;
                                        break;
                                    // Codes 4100 and 8197 take their id from the platform's
                                    // activity open or close animation attribute through gxb.a
                                    // instead of using a bundled animator.
                                    case 4100:
                                        if (isAdded)
                                            resourceId = gxb.a(context, android.R.attr.activityOpenEnterAnimation);
                                        else
                                            resourceId = gxb.a(context, android.R.attr.activityOpenExitAnimation);
                                        break;
                                    case 4099:
                                        if (isAdded)
                                            resourceId = R.animator.fragment_fade_enter;
                                        else
                                            resourceId = R.animator.fragment_fade_exit;
                                        break;
                                    case 8194:
                                        if (isAdded)
                                            resourceId = R.animator.fragment_close_enter;
                                        else
                                            resourceId = R.animator.fragment_close_exit;
                                        break;
                                    case 8197:
                                        if (isAdded)
                                            resourceId = gxb.a(context, android.R.attr.activityCloseEnterAnimation);
                                        else
                                            resourceId = gxb.a(context, android.R.attr.activityCloseExitAnimation);
                                        break;
                                }
                            }
                        }
                        if (resourceId != 0) {
                            // The resource type name picks the loader: anim resources go through
                            // AnimationUtils, and any other type goes to AnimatorInflater.
                            boolean useAnimationLoader = "anim".equals(context.getResources().getResourceTypeName(resourceId));
                            boolean loadedAsAnimation = false;
                            if (useAnimationLoader) {
                                try {
                                    final Animation animation = AnimationUtils.loadAnimation(context, resourceId);
                                    if (animation != null) {
                                        result = (new AnimationOrKeyboardHandler(animation, false, 18));
                                    }
                                    // Set even when loadAnimation returns null, so an anim
                                    // resource that loaded without error is not retried as an
                                    // Animator.
                                    loadedAsAnimation = true;
                                } catch (Resources.NotFoundException e) {
                                    // A missing resource is rethrown at once instead of being
                                    // tried as an Animator.
                                    throw e;
                                } catch (RuntimeException e) {
                                    // not loadable as an Animation, try it as an Animator
                                }
                            }
                            // Reached for non-anim resources, or for anim resources whose
                            // Animation load threw a RuntimeException other than
                            // NotFoundException.
                            if (!loadedAsAnimation) {
                                try {
                                    final Animator animator = AnimatorInflater.loadAnimator(context, resourceId);
                                    if (animator != null) {
                                        result = (new AnimationOrKeyboardHandler(animator));
                                    }
                                } catch (RuntimeException e) {
                                    // For an anim resource, both loaders have now failed, so the
                                    // error propagates.
                                    if (useAnimationLoader) {
                                        throw e;
                                    }

                                    // A non-anim resource that AnimatorInflater rejects gets one
                                    // last try as an Animation; an exception thrown here is not
                                    // caught.
                                    final Animation animation = AnimationUtils.loadAnimation(context, resourceId);
                                    if (animation != null) {
                                        result = (new AnimationOrKeyboardHandler(animation, false, 18));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Cached on every path that completes, including when nothing was found.
            this.cachedAnimation = result;
            this.loaded = true;
            return result;
        }
    }

}
