/*
 * Lookup table from each AudioChannelLayout ordinal to a switch case number 1 to 6, built once
 * when the class loads.
 */
package unnamed;

public abstract class CameraChannelMapping {
    public static final int[] $SwitchMap$unnamed$AudioChannelLayout;

    static {
        // Sized to the enum as it is at runtime; ordinals not set stay 0, so a switch on them
        // falls to its default, e.g. CHANNEL_5_1 maps to 6.
        int[] ordinals = new int[AudioChannelLayout.values().length];
        // Constants missing at runtime are skipped.
        try {
            ordinals[AudioChannelLayout.CHANNELS_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioChannelLayout.CHANNELS_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioChannelLayout.CHANNELS_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioChannelLayout.CHANNEL_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioChannelLayout.CHANNEL_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioChannelLayout.CHANNEL_5_1.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AudioChannelLayout = ordinals;
    }
}
