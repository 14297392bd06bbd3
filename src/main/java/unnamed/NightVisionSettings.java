package unnamed;

/**
 * The night-vision group of a device settings document (Target.nightVision): the light source and the
 * night-vision switch, each null until set (BabyCryDetectionTimerCache variants 8 and 9).
 * CHOSEN: a group of its own; no other settings group of Target has this shape (an Integer and a Boolean).
 */
public final class NightVisionSettings {
    public Integer lightSource;
    public Boolean switchOn;

    /** A group with nothing set. */
    public NightVisionSettings() {
    }
}
