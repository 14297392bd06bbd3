/*
 * Holds one animation step's id, optional interpolator, duration and mutable raw progress, and
 * maps that progress through the interpolator when one is set.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationStep {
    public final int id;
    public final Interpolator interpolator;
    public final long duration;
    public float progress;

    public AnimationStep(int id, Interpolator interpolator, long duration) {
        this.id = id;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getMaxProgress() {
        return 1.0F;
    }

    public long getDuration() {
        return duration;
    }

    public float getInterpolatedProgress() {
        Interpolator interp = interpolator;
        // With a null interpolator the raw progress is returned as is, so a linear step needs no
        // interpolator.
        return interp != null ? interp.getInterpolation(progress) : progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getId() {
        return id;
    }
}
