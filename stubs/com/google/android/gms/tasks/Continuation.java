// Stand-in for Play services Tasks' Continuation (com.google.android.gms:play-services-tasks, an AAR): called members only.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
