// Stand-in for Play services Tasks' OnCanceledListener (com.google.android.gms:play-services-tasks, an AAR): called members only.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
