package unnamed;

/**
 * What a video stream's SPS says (ParameterSetParser): the picture's width and height, its crop
 * region, and its frame rate (target holds the frames per second), null when the SPS gives none.
 */
public final class CodecConfig {
    public final int width;
    public final int height;
    public final CropRegion crop;
    public final FrameRate frameRate;

    public CodecConfig(int width, int height, CropRegion crop, FrameRate frameRate) {
        this.width = width;
        this.height = height;
        this.crop = crop;
        this.frameRate = frameRate;
    }
}
