package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

/**
 * Records 16-bit PCM from the microphone: start (or startRecording) opens the recorder at the given
 * sample rate and channel count and reads it on a thread of its own, handing each chunk read, as a
 * PcmChunk stamped with the elapsed-realtime milliseconds it was read at, to callback; stop ends the
 * reading and releases the recorder. The name names the reading thread.
 */
public final class AudioRecorder {
    /** The samples of one chunk: 20 ms at the sample rate. */
    private static final int CHUNK_MS = 20;

    public final String name;
    public volatile ConfigBlock callback;
    private AudioRecord record;
    private Thread reader;
    private volatile boolean running;

    public AudioRecorder(String name) {
        this.name = name;
    }

    public void start(int sampleRate, int channels) {
        startRecording(sampleRate, channels);
    }

    /** Starts reading; does nothing when already recording. Throws IllegalStateException when the microphone cannot be opened. */
    public synchronized void startRecording(int sampleRate, int channels) {
        if (this.running) {
            return;
        }
        int channelMask = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int minSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        int chunkBytes = sampleRate * channels * 2 * CHUNK_MS / 1000;
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelMask,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, chunkBytes * 4));
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IllegalStateException(this.name + ": the microphone could not be opened");
        }
        audioRecord.startRecording();
        this.record = audioRecord;
        this.running = true;
        Thread thread = new Thread(() -> readLoop(audioRecord, sampleRate, channels, chunkBytes), this.name);
        this.reader = thread;
        thread.start();
    }

    private void readLoop(AudioRecord audioRecord, int sampleRate, int channels, int chunkBytes) {
        while (this.running) {
            byte[] data = new byte[chunkBytes];
            int read = audioRecord.read(data, 0, chunkBytes);
            if (read < 0) {
                boolean mine;
                synchronized (this) {
                    mine = this.record == audioRecord;
                    if (mine) {
                        this.running = false;
                        this.record = null;
                        this.reader = null;
                    }
                }
                if (mine) {
                    audioRecord.stop();
                    audioRecord.release();
                }
                break;
            }
            if (read == 0) {
                continue;
            }
            if (read < chunkBytes) {
                byte[] part = new byte[read];
                System.arraycopy(data, 0, part, 0, read);
                data = part;
            }
            ConfigBlock target = this.callback;
            if (target != null) {
                target.invoke(new PcmChunk(SystemClock.elapsedRealtime(), data, sampleRate, channels, 16));
            }
        }
    }

    /** Stops reading and releases the microphone; does nothing when not recording. */
    public void stop() {
        AudioRecord audioRecord;
        Thread thread;
        synchronized (this) {
            if (!this.running) {
                return;
            }
            this.running = false;
            audioRecord = this.record;
            thread = this.reader;
            this.record = null;
            this.reader = null;
        }
        audioRecord.stop();
        try {
            thread.join(1000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.release();
    }
}
