/*
 * Declares a boolean flag, on by default, for the background-engagement sessions fix.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final BooleanSetting backgroundEngagementFix = FlagFactory.builder.booleanFlag("measurement.client.sessions.enable_fix_background_engagement", true);
}
