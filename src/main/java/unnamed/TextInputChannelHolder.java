package unnamed;

/**
 * The "flutter/textinput" channel's state: handler is the PlatformHandler calls go to, null until
 * one is set.
 */
public final class TextInputChannelHolder {
    public Object handler;
}
