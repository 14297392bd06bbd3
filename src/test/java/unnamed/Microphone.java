package unnamed;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The phone's microphone for the run command and the job tests: Robolectric's AudioRecord answers each read
 * at once, so a recording of one second took as many reads as the CPU allows (hundreds of megabytes); here
 * each read of PCM 16-bit waits as long as a 16 kHz mono microphone takes to fill it, and gives silence.
 */
final class Microphone {
    private Microphone() {
    }

    /** From now on each read of the app's AudioRecord waits for its samples, as on a phone. */
    static void pace() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // 16,000 samples of 2 bytes a second: 32 bytes a millisecond.
                    Thread.sleep(Math.max(1, sizeInBytes / 32));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
    }
}
