/*
 * Decides once, at class load, whether the device counts as a Fire TV: true only for manufacturer
 * "Amazon" with model AFTM or AFTB.
 */
package unnamed;

public abstract class FireTvDetector {
   public static final boolean IS_FIRE_TV;

   static {
      boolean isFireTv;
      if("Amazon".equals(MediaUtil.manufacturer)) {
         String model = MediaUtil.model;
         if("AFTM".equals(model) || "AFTB".equals(model)) {
            isFireTv = true;
         } else {
            isFireTv = false;
         }
      } else {
         isFireTv = false;
      }
      IS_FIRE_TV = isFireTv;
   }
}
