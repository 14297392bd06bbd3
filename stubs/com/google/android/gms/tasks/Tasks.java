// Stand-in for Play services Tasks' Tasks (com.google.android.gms:play-services-tasks, an AAR): called members only.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    /** A task already completed with result. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
