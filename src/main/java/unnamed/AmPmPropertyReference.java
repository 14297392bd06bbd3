/*
 * Exposes the amPm property of AmPmHolder as a reflective mutable property reference; get and set
 * cast the receiver to AmPmHolder and call its getAmPm and setAmPm.
 */
package unnamed;

import kotlinx.datetime.format.AmPmMarker;

public final class AmPmPropertyReference extends MutablePropertyReference1Impl {
   @Override
   public final Object get(Object receiver) {
      return ((AmPmHolder)receiver).getAmPm();
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((AmPmHolder)receiver).setAmPm((AmPmMarker)value);
   }

   public AmPmPropertyReference(Class owner, String name, String signature) {
      super(owner, name, signature);
   }

   public static final AmPmPropertyReference AM_PM_PROPERTY = new AmPmPropertyReference(AmPmHolder.class, "amPm", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;");
}
