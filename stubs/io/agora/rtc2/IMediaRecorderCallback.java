// Stand-in for io.agora.rtc2.IMediaRecorderCallback (Agora RTC SDK, an AAR Maven can't use): only the
// members the app implements. A media recorder reports its state and progress here.
package io.agora.rtc2;

public interface IMediaRecorderCallback {
    void onRecorderStateChanged(String channelId, int uid, int state, int reason);

    void onRecorderInfoUpdated(String channelId, int uid, RecorderInfo info);
}
