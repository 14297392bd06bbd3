/*
 * Lookup table mapping each Bitmap.CompressFormat ordinal to a switch case: PNG gives 1, WEBP
 * gives 2 and other formats 0; a platform lacking a constant leaves its entry 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class CompressFormatMap {
	public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

	static {
		int[] ordinals = new int[Bitmap.CompressFormat.values().length];
		try {
			ordinals[Bitmap.CompressFormat.PNG.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Bitmap.CompressFormat.WEBP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$android$graphics$Bitmap$CompressFormat = ordinals;
	}
}
