package unnamed

/** A page of a device's continuous-recording clips as GET cvrList answers it (DeviceContinuousVideoRecordingListResponseSerializer). */
typealias DeviceContinuousVideoRecordingListResponse = DataEnvelope
