package unnamed;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * One recorder of the record plugin, made by "create" under the Flutter side's recorder id: records the
 * microphone into a file with MediaRecorder, and can pause, resume, stop (keeping the file) or cancel (deleting it).
 */
public final class RecorderWrapper {
    public MediaRecorder recorder;
    public String path;
    public boolean paused;

    public boolean isRecording() {
        return recorder != null;
    }

    /** Starts recording into path (AAC in an MPEG-4 file), stopping a recording already running first. */
    public void start(String path, int bitRate, int sampleRate, int numChannels) throws IOException {
        stop();
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioEncodingBitRate(bitRate);
        recorder.setAudioSamplingRate(sampleRate);
        recorder.setAudioChannels(numChannels);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            throw e;
        }
        this.recorder = recorder;
        this.path = path;
        this.paused = false;
    }

    public void pause() {
        if (recorder != null && !paused) {
            recorder.pause();
            paused = true;
        }
    }

    public void resume() {
        if (recorder != null && paused) {
            recorder.resume();
            paused = false;
        }
    }

    /** Stops the recording and returns the path of its file, or null when none was running. */
    public String stop() {
        MediaRecorder recorder = this.recorder;
        if (recorder == null) {
            return null;
        }
        this.recorder = null;
        paused = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when no data was recorded; the file is kept as it is
        }
        recorder.release();
        return path;
    }

    /** Stops the recording and deletes its file. */
    public void cancel() {
        String file = stop();
        if (file != null) {
            new java.io.File(file).delete();
        }
    }
}
