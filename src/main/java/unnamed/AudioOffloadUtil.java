package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadUtil {
	/**
	 * Unsupported formats get the shared AudioOffloadSupport.d. Otherwise a value is built with a set and c from
	 * isStreamMuted.
	 */
	public static AudioOffloadSupport getOffloadInfo(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean isStreamMuted) {
		if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
			return AudioOffloadSupport.d;
		} else {
			AudioOffloadSupportBuilder offloadModeSupportBuilder = new AudioOffloadSupportBuilder();
			offloadModeSupportBuilder.a = true;
			offloadModeSupportBuilder.c = isStreamMuted;

			return offloadModeSupportBuilder.a();
		}
	}
}
