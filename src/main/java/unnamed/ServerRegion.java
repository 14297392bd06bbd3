package unnamed;

/**
 * The server region a real-time engine connects to; Global allows every region.
 */
public enum ServerRegion {
    None,
    China,
    NorthAmerica,
    Europe,
    Asia,
    Japan,
    India,
    Global
}
