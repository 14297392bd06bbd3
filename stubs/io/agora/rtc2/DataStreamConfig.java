// Stand-in for io.agora.rtc2.DataStreamConfig (Agora RTC SDK, an AAR Maven can't use): how a data
// stream of a channel delivers its messages. Only the members the app sets.
package io.agora.rtc2;

public class DataStreamConfig {
    public boolean syncWithAudio;
    public boolean ordered;

    public DataStreamConfig() {
    }
}
