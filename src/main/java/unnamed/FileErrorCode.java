package unnamed;

/** Why a file operation failed. */
public enum FileErrorCode {
    /** The file could not be created or opened. */
    AccessDenied,
    /** The file could not be closed. */
    CloseFailed,
    /** The parent directories could not be created. */
    MakeDirsFailed,
    /** An existing file could not be replaced. */
    OverwriteFailed
}
