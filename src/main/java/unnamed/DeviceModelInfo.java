/*
 * Immutable description of what a device model supports, decoded by kotlinx.serialization. The
 * model name is required and the other ten fields are optional. The serialization constructor
 * takes a bit mask of the fields that were present and fills each absent one with its own default.
 * equals, hashCode and toString cover all eleven fields, so decoded instances with equal values
 * behave as equal keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceModelInfo {
   public static final DeviceModelInfoCompanion Companion = new DeviceModelInfoCompanion();
   /**
    * Required: the constructor reports its absence as a missing field, and hashCode calls hashCode
    * on it directly.
    */
   public final String modelName;
   public final String streamProtocol;
   public final String liveApp;
   public final String recApp;
   /**
    * A boxed Boolean can hold null only when the input supplies null; an absent value gets a
    * default in the constructor.
    */
   public final Boolean canStandby;
   public final String keepAliveProtocol;
   public final Boolean canRotate;
   public final String audioCodecType;
   public final Boolean whiteLight;
   public final Boolean devicePersonDetect;
   public final Boolean supportMotionTrack;

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls
      // as equal; the method returns false at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceModelInfo)) {
         return false;
      } else {
         DeviceModelInfo that = (DeviceModelInfo)other;
         if (!Intrinsics.areEqual(this.modelName, that.modelName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamProtocol, that.streamProtocol)) {
            return false;
         } else if (!Intrinsics.areEqual(this.liveApp, that.liveApp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recApp, that.recApp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.canStandby, that.canStandby)) {
            return false;
         } else if (!Intrinsics.areEqual(this.keepAliveProtocol, that.keepAliveProtocol)) {
            return false;
         } else if (!Intrinsics.areEqual(this.canRotate, that.canRotate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.audioCodecType, that.audioCodecType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.whiteLight, that.whiteLight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.devicePersonDetect, that.devicePersonDetect)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.supportMotionTrack, that.supportMotionTrack);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields with the usual multiplier 31, counting null as 0, so the result agrees
      // with equals.
      int result = this.modelName.hashCode();
      result = result * 31 + (this.streamProtocol == null ? 0 : this.streamProtocol.hashCode());
      result = result * 31 + (this.liveApp == null ? 0 : this.liveApp.hashCode());
      result = result * 31 + (this.recApp == null ? 0 : this.recApp.hashCode());
      result = result * 31 + (this.canStandby == null ? 0 : this.canStandby.hashCode());
      result = result * 31 + (this.keepAliveProtocol == null ? 0 : this.keepAliveProtocol.hashCode());
      result = result * 31 + (this.canRotate == null ? 0 : this.canRotate.hashCode());
      result = result * 31 + (this.audioCodecType == null ? 0 : this.audioCodecType.hashCode());
      result = result * 31 + (this.whiteLight == null ? 0 : this.whiteLight.hashCode());
      result = result * 31 + (this.devicePersonDetect == null ? 0 : this.devicePersonDetect.hashCode());
      return result * 31 + (this.supportMotionTrack != null ? this.supportMotionTrack.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed prefix differs from the class name, and one label reads audioCodectype;
      // anything that reads this text must match these strings exactly.
      builder.append("A4xDeviceModelInfo(modelName=");
      builder.append(this.modelName);
      builder.append(", streamProtocol=");
      builder.append(this.streamProtocol);
      builder.append(", liveApp=");
      builder.append(this.liveApp);
      builder.append(", recApp=");
      builder.append(this.recApp);
      builder.append(", canStandby=");
      builder.append(this.canStandby);
      builder.append(", keepAliveProtocol=");
      builder.append(this.keepAliveProtocol);
      builder.append(", canRotate=");
      builder.append(this.canRotate);
      builder.append(", audioCodectype=");
      builder.append(this.audioCodecType);
      builder.append(", whiteLight=");
      builder.append(this.whiteLight);
      builder.append(", devicePersonDetect=");
      builder.append(this.devicePersonDetect);
      builder.append(", supportMotionTrack=");
      builder.append(this.supportMotionTrack);
      builder.append(")");
      return builder.toString();
   }

   public DeviceModelInfo(int seen0, String modelName, String streamProtocol, String liveApp, String recApp, Boolean canStandby, String keepAliveProtocol, Boolean canRotate, String audioCodecType, Boolean whiteLight, Boolean devicePersonDetect, Boolean supportMotionTrack) {
      // Bit 1 stands for modelName; when it is clear, throwMissingFields is called with this
      // type's descriptor and no fields are assigned.
      if (1 != (seen0 & 1)) {
         DescriptorUtils.throwMissingFields(seen0, 1, DeviceModelInfoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.modelName = modelName;
         // The remaining bits follow field order, 2 for streamProtocol through 1024 for
         // supportMotionTrack; for example, seen0 = 17 keeps modelName and the given canStandby,
         // and every other field falls back to its default.
         if ((seen0 & 2) == 0) {
            this.streamProtocol = null;
         } else {
            this.streamProtocol = streamProtocol;
         }

         if ((seen0 & 4) == 0) {
            this.liveApp = null;
         } else {
            this.liveApp = liveApp;
         }

         if ((seen0 & 8) == 0) {
            this.recApp = null;
         } else {
            this.recApp = recApp;
         }

         if ((seen0 & 16) == 0) {
            // When absent, canStandby and whiteLight default to TRUE; canRotate,
            // devicePersonDetect and supportMotionTrack default to FALSE; the string fields
            // default to null.
            this.canStandby = Boolean.TRUE;
         } else {
            this.canStandby = canStandby;
         }

         if ((seen0 & 32) == 0) {
            this.keepAliveProtocol = null;
         } else {
            this.keepAliveProtocol = keepAliveProtocol;
         }

         if ((seen0 & 64) == 0) {
            this.canRotate = Boolean.FALSE;
         } else {
            this.canRotate = canRotate;
         }

         if ((seen0 & 128) == 0) {
            this.audioCodecType = null;
         } else {
            this.audioCodecType = audioCodecType;
         }

         if ((seen0 & 256) == 0) {
            this.whiteLight = Boolean.TRUE;
         } else {
            this.whiteLight = whiteLight;
         }

         if ((seen0 & 512) == 0) {
            this.devicePersonDetect = Boolean.FALSE;
         } else {
            this.devicePersonDetect = devicePersonDetect;
         }

         if ((seen0 & 1024) == 0) {
            this.supportMotionTrack = Boolean.FALSE;
         } else {
            this.supportMotionTrack = supportMotionTrack;
         }

      }
   }
}
