package unnamed

/**
 * The answer to a start- or stop-record request under the name LivePlayer and SensorSource give
 * it: the same PlaybackResponse the media sources return (code or sensor id, error, file path,
 * converted files).
 */
typealias RecordResult = PlaybackResponse
