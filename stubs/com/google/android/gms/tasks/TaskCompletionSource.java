// Stand-in for Play services Tasks' TaskCompletionSource (com.google.android.gms:play-services-tasks, an AAR):
// the called members only. Its task completes once; listeners added before completion run when it
// completes, listeners added after run at once, each on the executor given (inline when none).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class TaskCompletionSource<TResult> {
    private final CompletionTask<TResult> task = new CompletionTask<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.complete(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public void setException(Exception e) {
        if (!task.complete(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }

    static final class CompletionTask<T> extends Task<T> {
        private static final Executor INLINE = Runnable::run;
        private final Object lock = new Object();
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private boolean canceled;
        private T result;
        private Exception exception;

        boolean complete(T value, Exception error, boolean cancel) {
            List<Runnable> toRun;
            synchronized (lock) {
                if (complete) {
                    return false;
                }
                complete = true;
                canceled = cancel;
                result = value;
                exception = error;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : toRun) {
                r.run();
            }
            return true;
        }

        private Task<T> whenDone(Executor executor, Runnable action) {
            Executor ex = executor == null ? INLINE : executor;
            Runnable dispatch = () -> ex.execute(action);
            synchronized (lock) {
                if (!complete) {
                    pending.add(dispatch);
                    return this;
                }
            }
            dispatch.run();
            return this;
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && !canceled && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            synchronized (lock) {
                return canceled;
            }
        }

        @Override
        public T getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (canceled) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (exception != null) {
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
            synchronized (lock) {
                if (complete && exception != null && exceptionType.isInstance(exception)) {
                    throw exceptionType.cast(exception);
                }
            }
            return getResult();
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            return addOnCompleteListener(null, listener);
        }

        @Override
        public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
            return whenDone(executor, () -> listener.onComplete(this));
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            return addOnSuccessListener(null, listener);
        }

        @Override
        public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
            return whenDone(executor, () -> {
                if (isSuccessful()) {
                    listener.onSuccess(result);
                }
            });
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            return addOnFailureListener(null, listener);
        }

        @Override
        public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
            return whenDone(executor, () -> {
                Exception e = getException();
                if (e != null) {
                    listener.onFailure(e);
                }
            });
        }

        @Override
        public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
            return whenDone(executor, () -> {
                if (isCanceled()) {
                    listener.onCanceled();
                }
            });
        }

        @Override
        public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
            CompletionTask<R> next = new CompletionTask<>();
            whenDone(executor, () -> {
                try {
                    next.complete(continuation.then(this), null, false);
                } catch (Exception e) {
                    next.complete(null, e, false);
                }
            });
            return next;
        }

        @Override
        public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
            CompletionTask<R> next = new CompletionTask<>();
            whenDone(executor, () -> {
                try {
                    Task<R> inner = continuation.then(this);
                    if (inner == null) {
                        next.complete(null, new NullPointerException("Continuation returned null"), false);
                    } else {
                        inner.addOnCompleteListener(null, done -> forward(done, next));
                    }
                } catch (Exception e) {
                    next.complete(null, e, false);
                }
            });
            return next;
        }

        @Override
        public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
            return onSuccessTask(null, continuation);
        }

        @Override
        public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
            CompletionTask<R> next = new CompletionTask<>();
            whenDone(executor, () -> {
                if (isCanceled()) {
                    next.complete(null, null, true);
                    return;
                }
                Exception failure = getException();
                if (failure != null) {
                    next.complete(null, failure, false);
                    return;
                }
                try {
                    Task<R> inner = continuation.then(result);
                    if (inner == null) {
                        next.complete(null, new NullPointerException("Continuation returned null"), false);
                    } else {
                        inner.addOnCompleteListener(null, done -> forward(done, next));
                    }
                } catch (Exception e) {
                    next.complete(null, e, false);
                }
            });
            return next;
        }

        private static <R> void forward(Task<R> done, CompletionTask<R> next) {
            if (done.isCanceled()) {
                next.complete(null, null, true);
            } else if (done.getException() != null) {
                next.complete(null, done.getException(), false);
            } else {
                next.complete(done.getResult(), null, false);
            }
        }
    }
}
