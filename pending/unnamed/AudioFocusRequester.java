/*
 * Keeps audio attributes copied from the host plus a focus request built from them, and forwards
 * focus requests and releases to the audio manager of the host's service. The constructor copies
 * the host's attributes and then builds the request. A focusGain of zero leaves no request at all,
 * which hasFocus reports as false, so abandonFocus then skips the audio manager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AudioFocusRequester extends AudioFocusBase {
    public xn0 audioAttributes;
    public FocusRequest focusRequest;
    public final AudioHost host;
    public final LazyTagProvider listener;
    public final ActionHandler renderer;

    public AudioFocusRequester(final AudioHost host, final LazyTagProvider listener, final ActionHandler renderer) {
        this.host = host;
        this.listener = listener;
        this.renderer = renderer;
        this.audioAttributes = host.audioAttributes;
        this.updateFocusRequest();
    }

    @Override
    public xn0 getAudioAttributes() {
        return this.audioAttributes;
    }

    @Override
    public Function0 getListener() {
        return this.listener;
    }

    @Override
    public ConfigBlock getRenderer() {
        return this.renderer;
    }

    @Override
    public AudioHost getHost() {
        return this.host;
    }

    @Override
    public void abandonFocus() {
        if (this.hasFocus()) {
            this.getHost().service.getAudioManager().abandonAudioFocus(this.focusRequest);
        }
    }

    @Override
    public boolean hasFocus() {
        return this.focusRequest != null;
    }

    @Override
    public void requestFocus() {
        // The manager's return value goes to setFocusResult, and the attributes' focusGain is
        // passed along with the request.
        this.setFocusResult(this.getHost().service.getAudioManager().requestAudioFocus(this.focusRequest, 3, this.audioAttributes.focusGain));
    }

    /**
     * Only stores the new attributes; focusRequest still reflects the old focusGain until
     * updateFocusRequest runs again.
     */
    @Override
    public void setAudioAttributes(final xn0 audioAttributes) {
        this.audioAttributes = audioAttributes;
    }

    @Override
    public void updateFocusRequest() {
        FocusRequest focusRequest;
        if (this.audioAttributes.focusGain == 0) {
            focusRequest = null;
        }
        else {
            focusRequest = new FocusRequest(this, 1);
        }
        this.focusRequest = focusRequest;
    }
}
