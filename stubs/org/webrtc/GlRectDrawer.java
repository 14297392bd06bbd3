// Stand-in for org.webrtc.GlRectDrawer (WebRTC Android SDK, an AAR no Maven registry serves): the
// drawer A4xMediaManager hands EglRenderer.init; nothing draws behind it.
package org.webrtc;

public class GlRectDrawer {
}
