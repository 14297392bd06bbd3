// Stand-in for Play services Tasks' OnSuccessListener (com.google.android.gms:play-services-tasks, an AAR): called members only.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
