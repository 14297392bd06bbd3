/*
 * Instances of one class fill several small interface roles, picked by an integer kind set at
 * construction, though only apply reads that kind. The class supplies a preference summary, a
 * pass-through mapping, a wall clock and an empty sample sink. It also loads a shared value in
 * BootstrapChecker's static fields at most once, guarded by that class's two locks.
 */
package unnamed;

import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.Preference.SummaryProvider;

import com.netvue.smarthome.R;

import java.io.IOException;

public final class StreamConverter implements Resettable, InputConnectionProvider, Releasable, KeyHandle, Initializable, Clock, FrameListenerSource, ValueSupplier, Mapper, SummaryProvider {

    /**
     * Shared instances use 1 to 3, and the options constructor always sets 5.
     */
    public final int kind;
    public static StreamConverter cachedInstance;
    public static final StreamConverter IDENTITY = new StreamConverter(1);
    public static final StreamConverter PASSTHROUGH = new StreamConverter(2);
    public static final StreamConverter BYTE_ARRAY_IDENTITY = new StreamConverter(3);

    public StreamConverter(int kind) { this.kind = kind; }

    public StreamConverter(ConverterOptions options) {
        this.kind = 5;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // getEntry is null or empty when nothing is selected, so the summary falls back to the
        // localized not-set text and is never blank.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    @Override
    public Object apply(Object obj) {
        // Every kind returns the input unchanged, but kind 3 casts it to byte[] first, so a
        // non-null input of another type throws ClassCastException.
        switch (this.kind) {
            case 3: {
                byte[] it = (byte[]) obj;
                return obj;
            }
            default:
                return obj;
        }
    }

    @Override
    public void initialize() throws IOException {
        // initLock is held for the whole method, so concurrent callers wait and then return once
        // initialized is set.
        synchronized (BootstrapChecker.initLock) {
            Object stateLock = BootstrapChecker.stateLock;
            synchronized (stateLock) {
                if (BootstrapChecker.initialized) {
                    return;
                }
            }
            // The load runs outside stateLock so readers of the state are not blocked. If it
            // throws IOException, initialized stays false and a later call retries.
            long loadedValue = BootstrapChecker.loadValue();
            synchronized (stateLock) {
                // The value and the flag are set together under stateLock, so a reader never sees
                // the flag without the value.
                BootstrapChecker.loadedValue = loadedValue;
                BootstrapChecker.initialized = true;
            }
            return;
        }
    }

    @Override
    public LocalState applyFilter(LocalState localState, FrameInfo frameInfo) {
        throw null;
    }

    @Override
    public FrameState processFrame(FrameState currentFrame, FrameInfo frameInfo) {
        throw null;
    }

    @Override
    public FrameState convertFrame(FrameState inputFrame, FrameInfo frameInfo) {
        throw null;
    }

    @Override
    public void handleCallback(Event event) {
    }

    @Override
    public SampleSink createSampleSink(int displayWidth, int displayHeight) {
        // The display dimensions are ignored.
        return new NullSampleSink();
    }

    @Override
    public String describe() {
        return "expected an Int value";
    }

    @Override
    public long getTimeMillis() {
        // This is wall-clock time, which jumps if the system clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }
}
