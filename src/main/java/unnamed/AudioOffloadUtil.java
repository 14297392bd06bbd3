package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadUtil {
	/**
	 * Unsupported formats get the shared jo0.d. Otherwise a value is built with a set and c from
	 * isStreamMuted.
	 */
	public static jo0 getOffloadInfo(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean isStreamMuted) {
		if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
			return jo0.d;
		} else {
			io0 offloadModeSupportBuilder = new io0();
			offloadModeSupportBuilder.a = true;
			offloadModeSupportBuilder.c = isStreamMuted;

			return offloadModeSupportBuilder.a();
		}
	}
}
