// Stand-in for androidx.window.core.BuildConfig (Jetpack WindowManager, an AAR Maven can't use): the
// library's build settings; a release build verifies quietly.
package androidx.window.core;

public final class BuildConfig {
    public static final BuildConfig INSTANCE = new BuildConfig();

    private final VerificationMode verificationMode = VerificationMode.QUIET;

    private BuildConfig() {
    }

    public VerificationMode getVerificationMode() {
        return verificationMode;
    }
}
