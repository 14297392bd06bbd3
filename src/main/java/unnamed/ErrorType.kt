package unnamed

/**
 * Kind of a streaming channel error, carried as ErrorEvent.details (LanChannel, SessionState).
 * ErrorEventSerializer looks its serializer up by class, which gives the enum serializer.
 */
enum class ErrorType {
    ConnectionError,
    AuthenticationFailed,
    ProtocolError
}
