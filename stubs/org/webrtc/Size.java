// Stand-in for org.webrtc.Size (WebRTC Android SDK, an AAR no Maven registry serves): a width and height.
package org.webrtc;

public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
