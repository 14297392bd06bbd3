// Stand-in for io.agora.rtc2.RtcEngineConfig (Agora RTC SDK, an AAR Maven can't use): the settings an
// engine is created with. Only the members the app sets and reads.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public int mAreaCode = -1;
    public int mChannelProfile = 1;
    public int mAudioScenario = 0;
    public boolean mDomainLimit;
    public boolean mAutoRegisterAgoraExtensions = true;
    public IRtcEngineEventHandler mEventHandler;
    public LogConfig mLogConfig = new LogConfig();

    public RtcEngineConfig() {
    }

    public LogConfig getLogConfig() {
        return mLogConfig;
    }

    /** Where and how much the SDK logs. */
    public static class LogConfig {
        public String filePath;
        public int fileSizeInKB = -1;
        public int level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO);

        public LogConfig() {
        }
    }
}
