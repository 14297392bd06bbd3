// Stand-in for io.agora.rtc2.RecorderInfo (Agora RTC SDK, an AAR Maven can't use): only the members
// the app calls. Progress of a recording: the file, its duration and size.
package io.agora.rtc2;

public class RecorderInfo {
    public String fileName;
    public int durationMs;
    public int fileSize;

    public RecorderInfo() {
    }

    public RecorderInfo(String fileName, int durationMs, int fileSize) {
        this.fileName = fileName;
        this.durationMs = durationMs;
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "RecorderInfo{fileName='" + fileName + "', durationMs=" + durationMs + ", fileSize=" + fileSize + "}";
    }
}
