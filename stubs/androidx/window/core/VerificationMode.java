// Stand-in for androidx.window.core.VerificationMode (Jetpack WindowManager, an AAR Maven can't use): how
// the library reports a failed check: STRICT throws, LOG logs, QUIET stays silent.
package androidx.window.core;

public enum VerificationMode {
    STRICT,
    LOG,
    QUIET
}
