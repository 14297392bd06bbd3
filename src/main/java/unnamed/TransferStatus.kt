package unnamed

/** How fetching a remote file went (RemoteFileInfoStatus), as a failed transfer reports it. */
typealias TransferStatus = RemoteFileInfoStatus
