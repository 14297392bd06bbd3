/*
 * Maps each DecodeMode ordinal to case numbers 1 to 3 for Auto, Software and Hardware; a constant
 * missing at run time leaves 0.
 */
package unnamed;

public abstract class DecodeModeSwitchMap {
	public static final int[] $SwitchMap$unnamed$DecodeMode;

	static {
		int[] is = new int[DecodeMode.values().length];
		try {
			is[DecodeMode.Auto.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[DecodeMode.Software.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[DecodeMode.Hardware.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$DecodeMode = is;
	}
}
