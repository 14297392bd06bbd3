/*
 * Declares the calls of a measurement service as an Android IInterface, so an implementation can
 * sit on either side of a binder connection. Most calls take a ResultCallback and return nothing;
 * the rest hand back a list, string, byte array or result object directly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementServiceApi extends IInterface {
   void registerListener(RecordingParams params, ResultCallback callback);

   void setConditionalEvent(ResultCallback callback, ConditionalEventData data, EventCallback eventCallback);

   void registerCallback(ResultCallback callback, RegistrationCallback registrationCallback);

   /**
    * Takes a ResultCallback and also returns an AppInstanceIdResult directly, unlike the void
    * calls.
    */
   AppInstanceIdResult getAppInstanceId(ResultCallback callback);

   void resetAnalyticsData(ResultCallback callback);

   /**
    * One of the calls without a ResultCallback; its raw List goes straight back to the caller.
    */
   List getUserProperties(String first, String second, String third, boolean flag);

   List getConditionalUserProperties(String first, String second, ResultCallback callback);

   /**
    * Returns the procedure's output as raw bytes instead of reporting through a callback.
    */
   byte[] runProcedure(String name, ProcedureData data);

   void submitBatch(ProcedureData data, ResultCallback callback);

   void unregisterAll(ResultCallback callback);

   void logEventAtTime(long time, String first, String second, String third);

   String getAppInstanceIdString(ResultCallback callback);

   void setUserProperty(UserPropertyData data, ResultCallback callback);

   List getConditionalUserPropertiesByName(String first, String second, String third);

   void logBundle(Bundle bundle, ResultCallback callback);

   void startSession(ResultCallback callback);

   void endSession(ResultCallback callback);

   void clearStorage(ResultCallback callback);

   List fetchUserProperties(String first, String second, boolean flag, ResultCallback callback);

   /**
    * Takes two callbacks besides the bundle: the shared ResultCallback and a separate
    * EventRequestCallback.
    */
   void requestEvents(ResultCallback callback, Bundle bundle, EventRequestCallback requestCallback);

   void flushQueue(ResultCallback callback);

   void beginSession(ResultCallback callback);
}
