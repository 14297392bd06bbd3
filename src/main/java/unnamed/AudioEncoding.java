package unnamed;

/** The encoding of audio samples: 16-bit little-endian PCM, or AAC. */
public enum AudioEncoding {
    PCM_S16LE,
    AAC
}
