package unnamed;

/** A runtime permission the RTC client asks its permission checker for. */
public enum RequestPermission {
    RecordAudio
}
