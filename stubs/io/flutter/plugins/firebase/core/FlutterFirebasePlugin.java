/*
 * Stand-in for io.flutter.plugins.firebase.core.FlutterFirebasePlugin of the firebase_core Flutter
 * plugin (an Android library no registry serves as a jar): the interface Firebase Flutter plugins
 * implement. Only the member the app uses: the shared thread pool plugins run their work on.
 */
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
    /** The pool Firebase plugins run their background work on. */
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
