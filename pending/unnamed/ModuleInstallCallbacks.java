/*
 * Receives binder callbacks for module install requests under the IModuleInstallCallbacks
 * descriptor and completes a TaskCompletionSource from them. handleTransaction reads a Status and,
 * depending on the transaction code, a second parcelable, then passes both to
 * ModuleInstallNotifier.deliverResult. The callbackType fixed at construction decides which code
 * is accepted: type 0 takes code 1 and type 1 takes code 2. The other pairing throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallCallbacks extends RemoteInterfaceStub implements IInterface {
   public final int callbackType;
   public final TaskCompletionSource callback;

   /**
    * The checker argument is not stored; only the listener and the type are kept.
    */
   public ModuleInstallCallbacks(ModuleChecker2 checker, TaskCompletionSource listener, int type) {
      super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
      this.callbackType = type;
      this.callback = listener;
   }

   @Override
   public final boolean handleTransaction(int code, Parcel parcelIn, Parcel parcelOut) {
      TaskCompletionSource listener = this.callback;
      int type = this.callbackType;
      switch (code) {
         case 1: {
            Status status = (Status) ParcelUtils.readParcelable(parcelIn, Status.CREATOR);
            FlagCountParcelable countParcelable = (FlagCountParcelable) ParcelUtils.readParcelable(parcelIn, FlagCountParcelable.CREATOR);
            // Each branch reads every value it expects and finishes the parcel before acting on
            // the type, so the read position is settled even when the type then throws.
            ParcelUtils.finish(parcelIn);
            switch (type) {
               case 0:
                  ModuleInstallNotifier.deliverResult(status, countParcelable, listener);
                  return true;
               default:
                  throw new UnsupportedOperationException();
            }
         }
         case 2: {
            Status status2 = (Status) ParcelUtils.readParcelable(parcelIn, Status.CREATOR);
            ModuleInstallResult moduleInstallResult = (ModuleInstallResult) ParcelUtils.readParcelable(parcelIn, ModuleInstallResult.CREATOR);
            ParcelUtils.finish(parcelIn);
            switch (type) {
               case 1:
                  ModuleInstallNotifier.deliverResult(status2, moduleInstallResult, listener);
                  return true;
               default:
                  throw new UnsupportedOperationException();
            }
         }
         case 3:
            Status status3 = (Status) ParcelUtils.readParcelable(parcelIn, Status.CREATOR);
            ModuleInstallInfo info = (ModuleInstallInfo) ParcelUtils.readParcelable(parcelIn, ModuleInstallInfo.CREATOR);
            ParcelUtils.finish(parcelIn);
            // Codes 3 and 4 read their data and then call Assertions.fail. If that call returns,
            // the transaction is reported as not handled.
            Assertions.fail();
            return false;
         case 4:
            Status status4 = (Status) ParcelUtils.readParcelable(parcelIn, Status.CREATOR);
            ParcelUtils.finish(parcelIn);
            Assertions.fail();
            return false;
      }
      // Any other code returns false without reading the parcel.
      return false;
   }
}
