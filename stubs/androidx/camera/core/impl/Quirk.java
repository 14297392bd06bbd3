// Stand-in for androidx.camera.core.impl.Quirk (CameraX, an AAR Maven can't use): the marker every
// device quirk implements.
package androidx.camera.core.impl;

public interface Quirk {
}
