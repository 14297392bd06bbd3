/*
 * Handles Android permission results for a Flutter plugin and completes the matching pending
 * coroutine request. It finds PermissionManagerHolder.instance, logs the request code, permissions
 * and results, then finds the PermissionRequest for the code in pendingRequests and removes it. It
 * resumes the request's continuation with success when every result is granted. Otherwise it
 * resumes with a denial exception, or with a canceled exception when either array is empty.
 */
package unnamed;

import io.flutter.plugin.common.PluginRegistry;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;

import com.netviewtech.sdk.permission.AppPermissionDeniedAlwaysException;
import com.netviewtech.sdk.permission.AppPermissionDeniedException;
import com.netviewtech.sdk.permission.RequestPermissionCanceledException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

public final class PermissionResultCallback implements PluginRegistry.RequestPermissionsResultListener {

   public final SdkPlugin host;


   public PermissionResultCallback(SdkPlugin host) {
      this.host = host;
   }

   @Override
   public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      permissions.getClass();
      grantResults.getClass();
      PermissionManager callback = PermissionManagerHolder.instance;
      // Every path returns true, including when there is no manager or no pending request for this
      // code.
      if(callback == null) {
         return true;
      } else {
         LinkedHashMap pending = (LinkedHashMap)callback.pendingRequests;
         List permissionList = ArraysKt.toList(permissions);
         List results;
         // Results are boxed into a List only for the log message: empty input gives EmptyList,
         // and one result gives a single-element list.
         if(grantResults.length != 0) {
            if(grantResults.length != 1) {
               ArrayList resultList = new ArrayList(grantResults.length);

               for(int result : grantResults) {
                  Integer boxed = Integer.valueOf(result);
                  resultList.add(boxed);
               }

               results = resultList;
            } else {
               results = CollectionsKt.listOf(Integer.valueOf(grantResults[0]));
            }
         } else {
            results = EmptyList.INSTANCE;
         }

         StringBuilder message = new StringBuilder("requestCode:");
         message.append(requestCode);
         message.append(", permissions:");
         message.append(permissionList);
         message.append(", grantResults:");
         message.append(results);
         SdkLogger.debugMessage(6, message.toString(), (Throwable)null);
         // The int request code is boxed to an Integer key, the same key type used by remove
         // below.
         PermissionRequest request = (PermissionRequest)pending.get(requestCode);
         if(request == null) {
            return true;
         } else {
            PermissionType spec = request.type;
            Continuation continuation = (CancellableContinuation)request.holder.continuation;
            // The entry is removed before resuming, so a later result with the same code finds
            // nothing to complete.
            pending.remove(Integer.valueOf(requestCode));
            if(grantResults.length != 0 && permissions.length != 0) {
               int count = grantResults.length;

               // The first non-granted result decides the outcome. For example, [GRANTED, DENIED]
               // fails at index 1. When shouldShowRequestPermissionRationale is true for that
               // permission the error is AppPermissionDeniedException, otherwise
               // AppPermissionDeniedAlwaysException. Because permissions is indexed with
               // grantResults' bounds, it must be at least as long as grantResults.
               for(int index = 0; index < count; ++index) {
                  if(grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                     continue;
                  }

                  Object error;
                  if(ActivityCompat.shouldShowRequestPermissionRationale((Activity)callback.getBindingState().getActivity(), permissions[index])) {
                     spec.getClass();
                     error = new AppPermissionDeniedException((String)null);
                  } else {
                     spec.getClass();
                     error = new AppPermissionDeniedAlwaysException((String)null);
                  }

                  continuation.resumeWith(new Failure((Throwable)error));
                  return true;
               }

               // Reached only when every entry equals PERMISSION_GRANTED; the continuation resumes
               // with Unit.
               continuation.resumeWith(Unit.INSTANCE);
               return true;
            } else {
               // Empty arrays, which Android delivers when a request is interrupted, resume the
               // continuation with RequestPermissionCanceledException.
               spec.getClass();
               RequestPermissionCanceledException canceled = new RequestPermissionCanceledException((String)null);
               continuation.resumeWith(new Failure(canceled));
               return true;
            }
         }
      }
   }
}
