package unnamed;

/**
 * What a block is blocked by: a device or a source.
 */
public enum BlockType {
    BlockDevice,
    BlockSource
}
