package unnamed;

/** The kind of a report queued by ReportExceptionKt.report. */
public enum ReportType {
    ErrorReport
}
