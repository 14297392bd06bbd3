package unnamed

/** One stats report delivered by a peer connection (the StatsReportHolder the stats callback wraps). */
typealias StatsReport = StatsReportHolder
