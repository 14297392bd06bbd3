package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

/*
 * The short names AppServiceHelper's FCM auto-init role uses for members of Firebase's FirebaseMessaging
 * and FirebaseApp (the stand-ins in stubs/com/google/firebase).
 */

/** The app the messaging instance belongs to. */
val FirebaseMessaging.a: FirebaseApp
    get() = firebaseApp

/** Fails if the app was deleted; called before reading the app's context. */
fun FirebaseApp.a() = checkNotDeleted()

/** The app's application context. */
val FirebaseApp.a: Context
    get() = applicationContext

/** Whether data collection is on by default: the auto-init answer when nothing sets it explicitly. */
fun FirebaseApp.k(): Boolean = isDataCollectionDefaultEnabled()
