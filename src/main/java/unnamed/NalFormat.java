package unnamed;

/**
 * How NalUnit.toBytes frames a NAL unit: None writes header and payload alone, AnnexB puts the
 * 00 00 00 01 start code before them, AvcC a four-byte length prefix.
 */
public enum NalFormat {
    None,
    AnnexB,
    AvcC
}
