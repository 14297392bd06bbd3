// Stand-in for Play services Tasks' OnFailureListener (com.google.android.gms:play-services-tasks, an AAR): called members only.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
