package unnamed

import com.google.android.gms.tasks.OnCompleteListener

/** Play services' task-completion listener, as EventApiHandler implements it (any result type). */
typealias TaskCompleteListener = OnCompleteListener<Any?>
