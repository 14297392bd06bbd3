// Stand-in for Play services Tasks' OnCompleteListener (com.google.android.gms:play-services-tasks, an AAR): called members only.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
