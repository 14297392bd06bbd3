/*
 * Command value that carries a device serial number and a request type, returns them through the
 * base accessors, and defines equality and hashing over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BleDeviceScanWiFiCommand extends BaseCommand {
   public final String serialNumber;
   public final RequestType method;

   public BleDeviceScanWiFiCommand(String serialNumber, RequestType method) {
      super();
      this.serialNumber = serialNumber;
      this.method = method;
   }

   @Override
   public RequestType getMethod() {
      return this.method;
   }

   @Override
   public String getSerialNumber() {
      return this.serialNumber;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BleDeviceScanWiFiCommand)) {
         return false;
      } else {
         BleDeviceScanWiFiCommand command = (BleDeviceScanWiFiCommand)other;
         if (!Intrinsics.areEqual(this.serialNumber, command.serialNumber)) {
            return false;
         } else {
            // The request type is compared by reference, while the serial number gets a null-safe
            // value check.
            return this.method == command.method;
         }
      }
   }

   @Override
   public int hashCode() {
      // Computes serialNumber.hashCode() * 31 + method.hashCode() and calls both directly, so a
      // null in either field throws here.
      int hash = this.serialNumber.hashCode() * 31;
      RequestType method = this.method;
      return method.hashCode() + hash;
   }

   @Override
   public String toString() {
      return "BleDeviceScanWiFiCommand(serialNumber=" + this.serialNumber + ", method=" + this.method + ')';
   }
}
