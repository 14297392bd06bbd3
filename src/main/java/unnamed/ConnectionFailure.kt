package unnamed

import com.google.android.gms.common.ConnectionResult

/** The failed connection's result that ConnectionFailedListener receives (Play services' ConnectionResult). */
typealias ConnectionFailure = ConnectionResult
