// Stand-in for androidx.camera.core.impl.SessionProcessor (CameraX, an AAR Maven can't use): the app
// only names its class (as the value class of a config option).
package androidx.camera.core.impl;

public interface SessionProcessor {
}
