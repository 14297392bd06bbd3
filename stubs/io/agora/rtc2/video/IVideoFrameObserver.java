// Stand-in for io.agora.rtc2.video.IVideoFrameObserver (Agora RTC SDK, an AAR Maven can't use): the
// observer of raw video frames an engine is given. The app calls none of its callbacks itself, and no
// engine runs here to deliver frames, so it declares none.
package io.agora.rtc2.video;

public interface IVideoFrameObserver {
}
