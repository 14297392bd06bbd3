// Stand-in for Play services Tasks' RuntimeExecutionException (com.google.android.gms:play-services-tasks, an AAR).
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
