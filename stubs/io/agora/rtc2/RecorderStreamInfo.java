// Stand-in for io.agora.rtc2.RecorderStreamInfo (Agora RTC SDK, an AAR Maven can't use): only the
// members the app calls. Names the channel, user and stream a media recorder records.
package io.agora.rtc2;

public class RecorderStreamInfo {
    public String channelId;
    public int uid;
    public int type;

    public RecorderStreamInfo() {
    }

    public RecorderStreamInfo(String channelId) {
        this.channelId = channelId;
    }

    public RecorderStreamInfo(String channelId, int uid) {
        this.channelId = channelId;
        this.uid = uid;
    }

    public RecorderStreamInfo(String channelId, int uid, int type) {
        this.channelId = channelId;
        this.uid = uid;
        this.type = type;
    }

    @Override
    public String toString() {
        return "RecorderStreamInfo{channelId='" + channelId + "', uid=" + uid + ", type=" + type + "}";
    }
}
