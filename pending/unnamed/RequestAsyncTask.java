/*
 * Runs one o15 request off the calling thread as an AsyncTask, passes its list result to
 * onPostExecute and logs any exception at debug level. doInBackground passes the request to m68.k.
 * If that fails, it stores the Exception in the exception field instead of throwing, and
 * onPostExecute reads the field after the background step ends. onPreExecute attaches a Handler to
 * the request if it has none. Each callback first asks CrashShieldHandler whether this object is
 * flagged as crashing and returns early if so, and sends any other Throwable to handleThrowable.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class RequestAsyncTask extends AsyncTask {

    public final o15 request;
    public Exception exception;

    public RequestAsyncTask(o15 request) {
        this.request = request;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            Void[] voids = (Void[]) params;
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // getClass() acts as a null check: a null params array throws here, is handled
                    // by the catch below, and gives a null result with exception left unset.
                    voids.getClass();
                    try {
                        o15 request = this.request;
                        // A null request throws inside the inner try, so it is stored in exception
                        // just like a failure of the call itself.
                        request.getClass();
                        String ignored = m15.j;
                        return m68.k(request);
                    } catch (Exception e) {
                        this.exception = e;
                        return null;
                    }
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, this);
                }
            }
            return null;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            List list = (List) result;
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return;
            }
            try {
                Exception error = this.exception;
                if (error == null) {
                    // The result is null-checked only when no error was recorded; a null list then
                    // goes to the catch, and super.onPostExecute is skipped.
                    list.getClass();
                }
                super.onPostExecute(list);
                if (error != null) {
                    String format = String.format("onPostExecute: exception encountered during request: %s", Arrays.copyOf(new Object[]{error.getMessage()}, 1));
                    xa4 instance = xa4.a;
                    Log.d("RequestAsyncTask", format);
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
            }
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
        }
    }

    @Override
    public final void onPreExecute() {
        o15 request = this.request;
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                super.onPreExecute();
                xa4 instance = xa4.a;
                if (request.g == null) {
                    // Reuse the current looper on handler threads, otherwise post to the main looper
                    request.g = Thread.currentThread() instanceof HandlerThread ? new Handler()
                            : new Handler(Looper.getMainLooper());
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
            }
        }
    }

    @Override
    public final String toString() {
        return "{RequestAsyncTask:  connection: null, requests: " + this.request + "}";
    }
}
