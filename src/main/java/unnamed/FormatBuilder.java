package unnamed;

import java.util.List;

public final class FormatBuilder {

  public String id;

  public String label;

  public int roleFlags;

  public int selectionFlags;

  public int bitrate;

  public int peakBitrate;

  public int accessibilityChannel;

  public String codecs;

  public String containerMimeType;

  public String sampleMimeType;

  public TrackMetadata metadata;

  public int maxInputSize;

  public int width;

  public int height;

  public float frameRate;

  public int rotationDegrees;

  public float pixelWidthHeightRatio;

  public byte[] projectionData;

  public int stereoMode;

  public ColorInfo colorInfo;

  public int channelCount;

  public int sampleRate;

  public int pcmEncoding;

  public int encoderDelay;

  public int encoderPadding;

  public int sampleRateFormat;

  public int tileCountHorizontal;

  public List initializationData;

  public DrmInitData drmInitData;

  public long subsampleOffsetUs;

  public String language;

  public int channelMask;

  public int drmType;

  public int cueStyle;

  public ImmutableList tags;

  public FormatBuilder() {
    this.tags = RegularImmutableList.EMPTY;
    this.width = -1;
    this.height = -1;
    this.frameRate = -1.0f;
    this.pixelWidthHeightRatio = 1.0f;
    this.stereoMode = -1;
    this.channelCount = -1;
    this.sampleRate = -1;
    this.subsampleOffsetUs = Long.MAX_VALUE;
    this.encoderDelay = -1;
    this.encoderPadding = -1;
    this.tileCountHorizontal = -1;
    this.sampleRateFormat = -1;
    this.channelMask = -1;
    this.selectionFlags = -1;
    this.pcmEncoding = 1;
    this.cueStyle = -1;
    this.maxInputSize = -1;
    this.accessibilityChannel = 0;
  }

  // Leaves every field at its Java default.
  public FormatBuilder(int dummy) {}
}
