/*
 * Maps each ScrollMode ordinal to a dense case number from 1 to 4 for switch statements; a
 * constant missing at run time is caught and its slot stays 0.
 */
package unnamed;

public abstract class ScrollModeSwitchMap {
	public static final int[] $SwitchMap$unnamed$ScrollMode = new int[ScrollMode.values().length];

	static {
		try {
			$SwitchMap$unnamed$ScrollMode[ScrollMode.ALWAYS.ordinal()] = 1;
		}catch(NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ScrollMode[ScrollMode.IF_CONTENT_SCROLLS.ordinal()] = 2;
		}catch(NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ScrollMode[ScrollMode.NEVER.ordinal()] = 3;
		}catch(NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$ScrollMode[ScrollMode.UNKNOWN.ordinal()] = 4;
		}catch(NoSuchFieldError e) {
		}
	}
}
