package unnamed;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import android.animation.Animator;
import android.view.animation.Animation;

import java.util.HashMap;
import java.util.Map;

/**
 * Two uses. Built from a Repository (kind 14), it answers the "flutter/keyboard" channel: on
 * getKeyboardState it replies with a copy of the pressed keys the repository holds (a map of
 * physical to logical key), or an empty map when it holds none; other methods are not
 * implemented. Built from an Animation (with a flag and kind 18) or an Animator, it holds the
 * animation a fragment transition runs.
 */
public final class AnimationOrKeyboardHandler implements MethodChannel.MethodCallHandler {
    public final Repository keyboard;
    public final Animation animation;
    public final Animator animator;
    public final boolean flag;
    public final int kind;

    public AnimationOrKeyboardHandler(Repository keyboard) {
        this.keyboard = keyboard;
        this.animation = null;
        this.animator = null;
        this.flag = false;
        this.kind = 14;
    }

    public AnimationOrKeyboardHandler(Animation animation, boolean flag, int kind) {
        this.keyboard = null;
        this.animation = animation;
        this.animator = null;
        this.flag = flag;
        this.kind = kind;
    }

    public AnimationOrKeyboardHandler(Animator animator) {
        this.keyboard = null;
        this.animation = null;
        this.animator = animator;
        this.flag = false;
        this.kind = 0;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"getKeyboardState".equals(call.method)) {
            result.notImplemented();
            return;
        }
        Object state = keyboard == null ? null : keyboard.target;
        Map<Object, Object> pressed = new HashMap<>();
        if (state instanceof Map) {
            pressed.putAll((Map<?, ?>) state);
        }
        result.success(pressed);
    }
}
